// Stand-in for NetworkTrackerEvents of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.session;

public enum NetworkTrackerEvents {
    MEDIATION_NETWORK_DEFAULTED
}

// Stand-in for AdColonyZone of the AdColony SDK, which no registry serves (members keep the obfuscated names
// the adapter calls). 
package com.adcolony.sdk;

public class AdColonyZone {
    private final String zoneId;

    public AdColonyZone(String zoneId) { this.zoneId = zoneId; }
}

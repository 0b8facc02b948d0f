// Stand-in for FormAdNetwork of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the server-to-server network.
package com.tellalin.sdk.adnetworks;

public class FormAdNetwork extends AdNetwork {
    public boolean isFormCampaign(String offerId) { return false; }
}

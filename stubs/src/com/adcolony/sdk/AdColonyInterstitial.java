// Stand-in for AdColonyInterstitial of the AdColony SDK, which no registry serves (members keep the obfuscated names
// the adapter calls). An interstitial that was never filled.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private AdColonyInterstitialListener listener;
    private boolean expired;

    /** Shows the ad. */
    public boolean a() { return false; }

    /** Sets (or, with null, clears) the listener. */
    public void a(AdColonyInterstitialListener listener) { this.listener = listener; }

    /** Whether the ad has expired. */
    public boolean d() { return expired; }
}

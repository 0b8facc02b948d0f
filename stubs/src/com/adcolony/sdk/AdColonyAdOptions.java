// Stand-in for AdColonyAdOptions of the AdColony SDK, which no registry serves (members keep the obfuscated names
// the adapter calls). Holds the options.
package com.adcolony.sdk;

public class AdColonyAdOptions {
    boolean confirmationDialog;
    boolean resultsDialog;
    AdColonyUserMetadata metadata;

    public AdColonyAdOptions a(boolean enabled) { confirmationDialog = enabled; return this; }

    public AdColonyAdOptions b(boolean enabled) { resultsDialog = enabled; return this; }

    public AdColonyAdOptions a(AdColonyUserMetadata metadata) { this.metadata = metadata; return this; }
}

// Stand-in for PartnerConfiguration of the comScore SDK, which no registry serves.
package com.comscore;

public class PartnerConfiguration {
    public static class Builder {
        private String partnerId;
        private String externalClientId;

        public Builder partnerId(String id) { partnerId = id; return this; }

        public Builder externalClientId(String id) { externalClientId = id; return this; }

        public PartnerConfiguration build() { return new PartnerConfiguration(partnerId, externalClientId); }
    }

    private final String partnerId;
    private final String externalClientId;

    PartnerConfiguration(String partnerId, String externalClientId) {
        this.partnerId = partnerId;
        this.externalClientId = externalClientId;
    }
}

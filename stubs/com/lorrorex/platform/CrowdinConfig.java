// Stand-in for the Crowdin over-the-air translations SDK (renamed com.lorrorex.platform, not served;
// an outside translation-distribution service): which distribution to use, and whether to sync it
// when the SDK starts.
package com.lorrorex.platform;

public final class CrowdinConfig {
    final String distributionHash;
    final boolean initSyncEnabled;

    private CrowdinConfig(String distributionHash, boolean initSyncEnabled) {
        this.distributionHash = distributionHash;
        this.initSyncEnabled = initSyncEnabled;
    }

    public static class Builder {
        private String distributionHash;
        private boolean initSyncEnabled = true;

        public Builder withDistributionHash(String distributionHash) {
            this.distributionHash = distributionHash;
            return this;
        }

        public Builder withInitSyncDisabled() {
            initSyncEnabled = false;
            return this;
        }

        public CrowdinConfig build() {
            return new CrowdinConfig(distributionHash, initSyncEnabled);
        }
    }
}

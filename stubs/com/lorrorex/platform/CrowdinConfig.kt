// Stand-in for the Crowdin over-the-air translations SDK (renamed com.lorrorex.platform, not served;
// an outside translation-distribution service): which distribution to use, and whether to sync it
// when the SDK starts.
package com.lorrorex.platform

class CrowdinConfig private constructor(val distributionHash: String?, val isInitSyncEnabled: Boolean) {

    class Builder {
        private var distributionHash: String? = null
        private var isInitSyncEnabled = true

        fun withDistributionHash(distributionHash: String): Builder = apply { this.distributionHash = distributionHash }

        fun withInitSyncDisabled(): Builder = apply { isInitSyncEnabled = false }

        fun build(): CrowdinConfig = CrowdinConfig(distributionHash, isInitSyncEnabled)
    }
}

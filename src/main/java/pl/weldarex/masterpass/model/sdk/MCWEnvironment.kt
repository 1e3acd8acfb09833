package pl.weldarex.masterpass.model.sdk

/**
 * Represents environment to which sdk is connecting to
 */
enum class MCWEnvironment {
    /**
     * Test (FT) environment
     */
    TEST,
    /**
     * Release (prod) environment
     */
    RELEASE
}

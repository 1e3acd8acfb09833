/*
 * Persists SDK pairing state, API tokens, endpoint, merchant details, the last-used card and a
 * card CVV in SharedPreferences through delegated properties, each under its own key. Tokens and
 * the CVV pass through MCWEncryptionManager with a per-value alias. saveTokens encrypts into
 * accessToken and refreshToken, and token and tokenRefresh decrypt them back, so callers read
 * those getters rather than the raw fields. clearConfiguration resets session data but leaves the
 * base URL, merchant fields, verifyCard and testMode as they are.
 */
package pl.weldarex.masterpass.utils

import android.content.SharedPreferences

import pl.weldarex.masterpass.utils.extension.boolean_
import pl.weldarex.masterpass.utils.extension.long_
import pl.weldarex.masterpass.utils.extension.string

class MCWConfiguration(
    sharedPreferences: SharedPreferences,
    private val encryptionManager: MCWEncryptionManager
) {

    var isSdkPairedWithMerchant: Boolean by sharedPreferences.boolean_(initialValue = false, sharedPreferenceKey = "isSdkPairedWithMerchant")

    // Token used to make API requests
    var accessToken: String by sharedPreferences.string(initialValue = "", sharedPreferenceKey = SHARED_PREFS_ACCESS_TOKEN_KEY)

    // Token used to refresh accessToken
    var refreshToken: String by sharedPreferences.string(initialValue = "", sharedPreferenceKey = SHARED_PREFS_REFRESH_TOKEN_KEY)

    /**
     * INVALID_CARD_ID (-1) marks that no card has been used, and clearConfiguration restores it.
     */
    var lastUsedCardId: Long by sharedPreferences.long_(initialValue = INVALID_CARD_ID, sharedPreferenceKey = LAST_USED_CARD_ID)

    // URL used to make API requests
    var baseApiUrl: String by sharedPreferences.string(initialValue = "", sharedPreferenceKey = SHARED_PREFS_BASE_API_URL)

    var merchantId: String by sharedPreferences.string(initialValue = "", sharedPreferenceKey = SHARED_PREFS_MERCHANT_ID)

    var merchantName: String by sharedPreferences.string(initialValue = "", sharedPreferenceKey = SHARED_PREFS_MERCHANT_NAME)

    // Cached card CVV, stored encrypted like the tokens
    private var encryptedCardCvv: String by sharedPreferences.string(initialValue = "", sharedPreferenceKey = CARD_CVV)
    /**
     * Both directions go through encryption under CARD_CVV_ALIAS, and a null result from either
     * call becomes an empty string.
     */
    var cardCvv: String
        get() = encryptionManager.decrypt(encryptedCardCvv, CARD_CVV_ALIAS) ?: ""
        set(value) { encryptedCardCvv = encryptionManager.encrypt(value, CARD_CVV_ALIAS) ?: "" }

    var verifyCard: Boolean by sharedPreferences.boolean_(initialValue = false, sharedPreferenceKey = "isVerifyCard")

    var testMode: Boolean by sharedPreferences.boolean_(initialValue = false, sharedPreferenceKey = "testMode")

    /**
     * If encrypt returns null for either token, including for a null refreshToken, an empty string
     * is stored instead.
     */
    fun saveTokens(accessToken: String, refreshToken: String?) {
        this.accessToken = encryptionManager.encrypt(accessToken, ACCESS_TOKEN_ALIAS) ?: ""
        this.refreshToken = encryptionManager.encrypt(refreshToken, REFRESH_TOKEN_ALIAS) ?: ""
    }

    /**
     * Decrypts the ciphertext held in accessToken under ACCESS_TOKEN_ALIAS, and falls back to an
     * empty string when decrypt returns null.
     */
    val token: String get() = encryptionManager.decrypt(accessToken, ACCESS_TOKEN_ALIAS) ?: ""

    val tokenRefresh: String get() = encryptionManager.decrypt(refreshToken, REFRESH_TOKEN_ALIAS) ?: ""

    /**
     * The tokens are blanked as raw strings without encryption, whereas cardCvv goes through its
     * encrypting setter.
     */
    fun clearConfiguration() {
        accessToken = ""
        refreshToken = ""
        lastUsedCardId = INVALID_CARD_ID
        cardCvv = ""
        isSdkPairedWithMerchant = false
    }

    /**
     * Only the CVV is cleared, so lastUsedCardId keeps its value.
     */
    fun clearCreditCardData() {
        cardCvv = ""
    }

    /**
     * Renaming a key makes the delegates read a new preference, so values saved under the old key
     * are no longer read.
     */
    companion object {
        const val SHARED_PREFS_ACCESS_TOKEN_KEY = "qhwglruquwhgqklwuhegqlukewhg"
        const val SHARED_PREFS_REFRESH_TOKEN_KEY = "rgjqdjhakfjhlkjsdhfdf"
        const val SHARED_PREFS_BASE_API_URL = "xczmcxzlasldklasdsalsda"
        const val LAST_USED_CARD_ID = "lsadlawqpqweqeweqweqwewq"
        const val SHARED_PREFS_MERCHANT_ID = "zxqweqwelqweklqweklqwkle"
        const val SHARED_PREFS_MERCHANT_NAME = "lpsadksadcxzkczxkasdds"
        const val INVALID_CARD_ID = -1L
        const val CARD_CVV = "zxcxzmzxcmczmxcmzcxmczx"
        const val ACCESS_TOKEN_ALIAS = "pnqiwcrpnqreiwcnupoqweru"
        const val REFRESH_TOKEN_ALIAS = "adsfadcrpnqreiwcnupoqweru"
        const val CARD_CVV_ALIAS = "zxcvbnmcrpnqreiwcnupoqweru"
    }
}

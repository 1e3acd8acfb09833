/*
 * Turns an MCWErrorStatus into the string resource shown to the user and reports whether the
 * status means the session has ended. The reset-password mapping overrides three statuses and
 * passes the rest to the general mapping, so both fall back to the unknown-error message.
 */
@file:JvmName("MCWErrorStatusKt")

package pl.weldarex.masterpass.error

import pl.weldarex.masterpass.R

/**
 * Any status without its own branch, such as USER_NOT_LOGGED_IN or CANCELED_REQUEST, gets the same
 * unknown-error text as UNKNOWN, so a new enum value shows that text until it gets a branch.
 */
fun MCWErrorStatus.getErrorStatusResId(): Int {
    return when (this) {
        MCWErrorStatus.INVALID_PASSWORD -> R.string.error_invalid_password
        MCWErrorStatus.ERROR_BAD_SMS_CODE,
        MCWErrorStatus.ERROR_INVALID_SMS_PASSWORD -> R.string.error_invalid_sms_code
        MCWErrorStatus.USER_ALREADY_EXISTS -> R.string.error_user_already_exists
        MCWErrorStatus.CANT_FIND_USER -> R.string.error_cant_find_user
        MCWErrorStatus.ERROR_NETWORK_CONNECTION -> R.string.error_alert_no_internet_connection
        MCWErrorStatus.UNKNOWN -> R.string.error_alert_unknown_error
        MCWErrorStatus.CARD_ALREADY_EXISTS -> R.string.error_card_already_exists
        else -> R.string.error_alert_unknown_error
    }
}

/**
 * During password reset, INVALID_PASSWORD is shown as an invalid SMS code and not as an invalid
 * password.
 */
fun MCWErrorStatus.getResetPasswordErrorStatusResId(): Int {
    return when (this) {
        MCWErrorStatus.INVALID_PASSWORD,
        MCWErrorStatus.ERROR_BAD_SMS_CODE,
        MCWErrorStatus.ERROR_INVALID_SMS_PASSWORD -> R.string.error_invalid_sms_code
        else -> getErrorStatusResId()
    }
}

fun MCWErrorStatus.isSessionExpiredErrorStatus(): Boolean =
    this == MCWErrorStatus.USER_NOT_LOGGED_IN ||
            this == MCWErrorStatus.ERROR_TOKEN_EXPIRED ||
            this == MCWErrorStatus.TOKEN_ALREADY_EXISTS ||
            this == MCWErrorStatus.TOKEN_ALREADY_INACTIVE

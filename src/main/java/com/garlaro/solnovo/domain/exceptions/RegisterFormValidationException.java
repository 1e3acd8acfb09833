/*
 * A checked exception that reports which registration checks failed, as five independent flags set
 * once in the constructor: e-mail, password, rules consent, personal-data consent and phone.
 */
package com.garlaro.solnovo.domain.exceptions;

public class RegisterFormValidationException extends Exception {
    private final boolean mInvalidEmail;
    private final boolean mInvalidPassword;
    private final boolean mNoRulesChecked;
    private final boolean mNoPersonalDataProcessingChecked;
    private final boolean mInvalidPhone;

    /**
     * The arguments are positional booleans in the order e-mail, password, rules, data processing,
     * phone. Swapping two still compiles but reports the wrong field.
     */
    public RegisterFormValidationException(boolean invalidEmail, boolean invalidPassword, boolean noRulesChecked,
                                           boolean noPersonalDataProcessingChecked, boolean invalidPhone) {
        mInvalidEmail = invalidEmail;
        mInvalidPassword = invalidPassword;
        mNoRulesChecked = noRulesChecked;
        mNoPersonalDataProcessingChecked = noPersonalDataProcessingChecked;
        mInvalidPhone = invalidPhone;
    }

    public boolean isInvalidEmail() {
        return mInvalidEmail;
    }

    public boolean isInvalidPassword() {
        return mInvalidPassword;
    }

    public boolean isNoRulesChecked() {
        return mNoRulesChecked;
    }

    public boolean isNoPersonalDataProcessingChecked() {
        return mNoPersonalDataProcessingChecked;
    }

    public boolean isInvalidPhone() {
        return mInvalidPhone;
    }
}

/*
 * Validates form input: email, password, names, zip codes, phone numbers and nip values.
 * Country-specific rules are chosen by comparing a language shortcut with the shortcuts held by
 * UserSettings. UserSettings also supplies the selected shipping method, whose rules can replace
 * the zip-code pattern and drive the phone error check. Zip-code checks return an Rx Single
 * because the Ro rule asks a LocationRepository for a region, while the other checks return plain
 * booleans. The name, zip-code, phone and nip checks reject input that contains a question mark,
 * except for zip codes checked against an online pattern.
 */
package com.garlaro.solnovo.domain.utils;

import android.util.Patterns;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.PhoneValidationErrorMessage;
import com.garlaro.solnovo.domain.model.ShippingDeliveryDataRules;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.ShippingPhoneNumberPrefix;
import com.garlaro.solnovo.domain.repository.LocationRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class ValidationUtils {

    private static final String PLUS = "+";
    private final static String PHONE_TYPE_MOBILE = "mobile";
    private final static String PHONE_TYPE_FIXED = "fixed";
    private final static String PHONE_TYPE_PAGER = "pager";

    /**
     * Supplies both the per-country language shortcuts and the selected shipping method that the
     * zip-code check consults.
     */
    private final UserSettings mUserSettings;

    @Inject
    public ValidationUtils(UserSettings userSettings) {
        mUserSettings = userSettings;
    }

    public static final String FORBIDDEN_SIGN = "?";

    public boolean isEmailValid(String email) {
        // Null is rejected here because the matcher call would throw on it.
        if (email == null) {
            return false;
        }

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean isPasswordValid(String password) {
        // Requires at least one uppercase letter, one lowercase letter and one digit, no
        // whitespace, and eight or more characters. "Abcdefg1" passes, while "abcdefg1" and "Abc
        // defg1" fail.
        String pattern = "^(?=.*?\\p{Lu})(?=.*?\\p{Ll})(?=.*?\\d)\\S{8,}$";

        return password.matches(pattern);
    }

    public boolean isNameValid(String name) {
        // Length is taken without trimming, so an empty name fails but a name of only spaces
        // passes.
        return name.length() > 0 && !name.contains(FORBIDDEN_SIGN);
    }

    public Single<Boolean> isZipCodeFormatValid(String zipCode, String languageShortcut, LocationRepository locationRepository) {

        // Any missing link among the shipping method, its rules, the zip-code rule or that rule's
        // pattern sends the check to the per-language legacy rules.
        ShippingMethod shippingMethod = mUserSettings.getSelectedShipping();
        ShippingDeliveryDataRules rules = null;

        if (shippingMethod != null) {
            rules = shippingMethod.shippingDeliveryDataRules();
        }

        if (rules == null || rules.zipCode() == null || rules.zipCode().validationPattern() == null) {
            return isZipCodeFormatValidLegacy(zipCode, languageShortcut, locationRepository);
        } else {
            return isZipCodeFormatValidUsingOnlinePattern(zipCode, languageShortcut, locationRepository, rules.zipCode().validationPattern());
        }
    }

    public Single<Boolean> isZipCodeFormatValidUsingOnlinePattern(String zipCode, String languageShortcut, LocationRepository locationRepository, String zipCodeRegularExpression) {
        String value = zipCode;
        String zipCodePattern = zipCodeRegularExpression;

        // String.matches needs the whole zip code to match the pattern. For Ro a match is not
        // enough, because the code must also resolve to a region.
        if (value.matches(zipCodePattern)) {
            if (languageShortcut.equals(mUserSettings.getRoLanguageShortcut())) {
                return isRoZipCodeFormatValid(zipCode, locationRepository);
            } else {
                return Single.just(true);
            }
        } else {
            return Single.just(false);
        }
    }

    private Single<Boolean> isZipCodeFormatValidLegacy(String zipCode, String languageShortcut, LocationRepository locationRepository) {
        // The question mark is rejected before any country rule runs, and a language with no rule
        // accepts any zip code.
        if (zipCode.contains(FORBIDDEN_SIGN)) {
            return Single.just(false);
        }

        if (languageShortcut.equals(mUserSettings.getPlLanguageShortcut())) {
            return isPLZipCodeFormatValid(zipCode);
        } else if (languageShortcut.equals(mUserSettings.getCsLanguageShortcut()) || languageShortcut.equals(mUserSettings.getSkLanguageShortcut())) {
            return isCsSkZipCodeFormatValid(zipCode);
        } else if (languageShortcut.equals(mUserSettings.getRoLanguageShortcut())) {
            return isRoZipCodeFormatValid(zipCode, locationRepository);
        } else if (languageShortcut.equals(mUserSettings.getBgLanguageShortcut())) {
            return isBGZipCodeFormatValid(zipCode);
        } else if (languageShortcut.equals(mUserSettings.getHuLanguageShortcut())) {
            return isHUZipCodeFormatValid(zipCode);
        }

        return Single.just(true);
    }

    private Single<Boolean> isRoZipCodeFormatValid(String zipCode, LocationRepository locationRepository) {
        // Lookup errors become a null region, so both a failed lookup and an empty one yield false
        // rather than an error signal.
        return locationRepository.getRegion(zipCode).onErrorReturn(throwable -> null)
                .flatMap(region -> Single.just(region != null));
    }

    public Single<Boolean> isPLZipCodeFormatValid(String zipCode) {
        // Each '#' stands for one digit: "00-950" matches "##-###" and "00950" matches "#####".
        String[] countryCodeFormats = new String[]{"##-###", "#####", "## ###"};

        try {
            for (String codeFormat : countryCodeFormats) {
                if (checkAgainstPattern(zipCode, codeFormat)) {
                    return Single.just(true);
                }
            }
            return Single.just(false);
        } catch (NullPointerException e) {
            return Single.just(false);
        }
    }

    public Single<Boolean> isCsSkZipCodeFormatValid(String zipCode) {
        // Same approach as the PL check with a 3-2 grouping, so "110 00" matches "### ##".
        String[] countryCodeFormats = new String[]{"###-##", "#####", "### ##"};

        try {
            for (String codeFormat : countryCodeFormats) {
                if (checkAgainstPattern(zipCode, codeFormat)) {
                    return Single.just(true);
                }
            }
            return Single.just(false);
        } catch (NullPointerException e) {
            return Single.just(false);
        }
    }

    public Single<Boolean> isBGZipCodeFormatValid(String zipCode) {
        try {
            // Exactly four digits, with no separators allowed.
            if (checkAgainstPattern(zipCode, "####")) {
                return Single.just(true);
            }
            return Single.just(false);
        } catch (NullPointerException e) {
            return Single.just(false);
        }
    }

    public Single<Boolean> isHUZipCodeFormatValid(String zipCode) {
        try {
            // Same four-digit rule as the BG check.
            if (checkAgainstPattern(zipCode, "####")) {
                return Single.just(true);
            }
            return Single.just(false);
        } catch (NullPointerException e) {
            return Single.just(false);
        }
    }

    private boolean checkAgainstPattern(CharSequence text, CharSequence pattern) {
        // The lengths must be equal first, so the charAt calls below never run past the end of the
        // text.
        if (text.length() != pattern.length()) {
            return false;
        }
        for (int i = 0; i < pattern.length(); ++i) {
            char zChar = text.charAt(i);
            // Pattern characters other than '#' must appear literally. '#' accepts any character
            // that Character.isDigit accepts.
            if (pattern.charAt(i) != '#') {
                if (zChar != pattern.charAt(i)) {
                    return false;
                }
            } else if (!Character.isDigit(zChar)) {
                return false;
            }
        }
        return true;
    }

    public boolean isPhoneNumberFormatValid(String phoneNumber, String languageShortcut) {
        if (phoneNumber.contains(FORBIDDEN_SIGN)) {
            return false;
        }

        if (languageShortcut.equals(mUserSettings.getPlLanguageShortcut()) ||
                languageShortcut.equals(mUserSettings.getRoLanguageShortcut())) {
            return isPLROPhoneNumberFormatValid(phoneNumber);
        } else if (languageShortcut.equals(mUserSettings.getCsLanguageShortcut()) ||
                languageShortcut.equals(mUserSettings.getSkLanguageShortcut())) {
            return isCZSKPhoneNumberFormatValid(phoneNumber);
        } else if (languageShortcut.equals(mUserSettings.getBgLanguageShortcut())) {
            return isBGPhoneNumberFormatValid(phoneNumber);
        } else if (languageShortcut.equals(mUserSettings.getHuLanguageShortcut())) {
            return isHUPhoneNumberFormatValid(phoneNumber);
        }

        // A language with no rule rejects the number, unlike the zip-code and nip checks, which
        // accept it.
        return false;
    }

    private boolean isPLROPhoneNumberFormatValid(String phoneNumber) {
        // Without a plus the number must be nine characters, and with one it must be twelve in
        // total. In both cases ".\\d+" lets the first character be anything and needs digits after
        // it, so "+48123456789", twelve characters long, passes.
        return !phoneNumber.startsWith(PLUS) && phoneNumber.length() == 9 && phoneNumber.matches(".\\d+")
                || phoneNumber.startsWith(PLUS) && phoneNumber.length() == 12 && phoneNumber.substring(1).matches(".\\d+");
    }

    private boolean isCZSKPhoneNumberFormatValid(String phoneNumber) {
        // Same shape as the PL/RO rule, but the plus form is thirteen characters long, such as
        // "+420123456789".
        return !phoneNumber.startsWith(PLUS) && phoneNumber.length() == 9 && phoneNumber.matches(".\\d+")
                || phoneNumber.startsWith(PLUS) && phoneNumber.length() == 13 && phoneNumber.substring(1).matches(".\\d+");
    }

    private boolean isBGPhoneNumberFormatValid(String phoneNumber) {
        // Same lengths as the CZ/SK rule: nine characters without the plus and thirteen with it.
        return !phoneNumber.startsWith(PLUS) && phoneNumber.length() == 9 && phoneNumber.matches(".\\d+")
                || phoneNumber.startsWith(PLUS) && phoneNumber.length() == 13 && phoneNumber.substring(1).matches(".\\d+");
    }

    private boolean isHUPhoneNumberFormatValid(String phoneNumber) {
        // Accepts eight or nine characters without the plus, and eleven or twelve with it.
        return !phoneNumber.startsWith(PLUS) && (phoneNumber.length() == 9 || phoneNumber.length() == 8) && phoneNumber.matches(".\\d+")
                || phoneNumber.startsWith(PLUS) && (phoneNumber.length() == 12 || phoneNumber.length() == 11) && phoneNumber.substring(1).matches(".\\d+");
    }

    public boolean isFieldValid(String field) {
        return field.trim().isEmpty() || field.contains(FORBIDDEN_SIGN);
    }

    public boolean isEmpty(String field) {
        // Input made only of whitespace counts as empty.
        return field.trim().isEmpty();
    }

    public boolean isValidNip(String nip, String shortcut) {
        if (nip.contains(FORBIDDEN_SIGN)) {
            return false;
        } else if (shortcut.equals(mUserSettings.getCsLanguageShortcut())) {
            return isValidNipCs(nip);
        } else if (shortcut.equals(mUserSettings.getPlLanguageShortcut())) {
            return isValidNipPl(nip);
        } else if (shortcut.equals(mUserSettings.getSkLanguageShortcut())) {
            return isValidNipSk(nip);
        } else if (shortcut.equals(mUserSettings.getRoLanguageShortcut())) {
            return isValidNipRo(nip);
        } else if (shortcut.equals(mUserSettings.getBgLanguageShortcut())) {
            return isValidNipBg(nip);
        } else if (shortcut.equals(mUserSettings.getHuLanguageShortcut())) {
            return isValidNipHu(nip);
        }

        // A language with no rule accepts any value that has no question mark.
        return true;
    }

    private boolean isValidNipRo(String nip) {
        String trimmedNip = trimInput(nip);

        // Only the length is checked after spaces and hyphens are removed: two to ten characters.
        return trimmedNip.length() <= 10 && trimmedNip.length() >= 2;
    }

    public boolean isValidNipPl(String nip) {
        String trimmedNip = trimInput(nip);

        // Ten decimal digits are needed before the checksum runs.
        if (trimmedNip.length() != 10 || !trimmedNip.matches("\\p{Nd}+")) {
            return false;
        }

        // Worked example: "123-456-32-18" trims to "1234563218". The weighted sum of the first
        // nine digits is 6+10+21+8+15+24+15+12+7 = 118, and 118 % 11 = 8, which equals the last
        // digit, so the value passes.
        int[] weight = {6, 5, 7, 2, 3, 4, 5, 6, 7};
        int sum = 0;
        // The last character is the control digit.
        int controlNumber = Integer.valueOf(trimmedNip.substring(trimmedNip.length() - 1));

        for (int i = 0; i < weight.length; i++) {
            // Every character has already been checked to be a digit, along with the length.
            sum += (Integer.valueOf(String.valueOf(trimmedNip.charAt(i))) * weight[i]);
        }

        int mod = sum % 11;
        int checkDigit = mod == 10 ? 0 : mod;

        return (checkDigit == controlNumber);
    }

    public boolean isValidNipSk(String nip) {
        // This check and the Cs, Bg and Hu variants look only at the trimmed length, never at
        // which characters are present.
        String trimmedNip = trimInput(nip);

        return trimmedNip.length() == 10;
    }

    public boolean isValidNipCs(String nip) {
        String trimmedNip = trimInput(nip);

        return trimmedNip.length() <= 12 && trimmedNip.length() >= 8;
    }

    public boolean isValidNipBg(String nip) {
        String trimmedNip = trimInput(nip);

        return trimmedNip.length() <= 10 && trimmedNip.length() >= 9;
    }

    public boolean isValidNipHu(String nip) {
        String trimmedNip = trimInput(nip);

        return trimmedNip.length() == 8;
    }

    private String trimInput(String nip) {
        // Removes every space and hyphen, so "123-456 78" becomes "12345678". Other whitespace,
        // such as tabs, stays.
        return nip.replaceAll(" ", "").replace("-", "");
    }

    /**
     * Returns null when the number passes every check. Otherwise it returns a message holding a
     * string resource and, for type errors, the list of allowed type resources. The checks run in
     * this order: presence, calling-code support, parsing, exact E.164 equality, then number type.
     */
    public PhoneValidationErrorMessage getPhoneValidationErrorMessage(String phoneNumber, String callingCode,
                                                                      ShippingDeliveryDataRules shippingDeliveryDataRules,
                                                                      String countryShortcut) {
        if (callingCode == null || callingCode.isEmpty() || phoneNumber == null || phoneNumber.isEmpty()) {
            return PhoneValidationErrorMessage.create(R.string.common_error_phone, null);
        }

        ArrayList<ShippingPhoneNumberPrefix> supportedPrefixes = null;

        if (shippingDeliveryDataRules != null && shippingDeliveryDataRules.phoneNumber() != null
                && shippingDeliveryDataRules.phoneNumber().prefixes() != null) {
            supportedPrefixes = shippingDeliveryDataRules.phoneNumber().prefixes();
        }

        PhoneNumberUtil myPhone = PhoneNumberUtil.getInstance();
        boolean isCallingCodeSupported = false;

        if (shippingDeliveryDataRules != null && shippingDeliveryDataRules.phoneNumber() == null) {
            // Rules that exist but carry no phone rule restrict the calling code to the one for
            // countryShortcut. For example, "pl" becomes "PL", whose code is 48, so only "+48"
            // passes.
            String callingCodeFromAppSetting = PLUS + myPhone.getCountryCodeForRegion(countryShortcut.toUpperCase());

            isCallingCodeSupported = callingCodeFromAppSetting.compareTo(callingCode) == 0;
        } else if (supportedPrefixes != null && !supportedPrefixes.isEmpty()) {

            // A non-empty prefix list needs callingCode to match one entry exactly.
            for (ShippingPhoneNumberPrefix prefixObject : supportedPrefixes) {
                if (prefixObject.prefix().compareTo(callingCode) == 0) {
                    isCallingCodeSupported = true;
                    break;
                }
            }
        } else {
            // With no rules at all, or with phone rules that have no prefixes, any calling code is
            // accepted.
            isCallingCodeSupported = true;
        }

        if (!isCallingCodeSupported) {
            return PhoneValidationErrorMessage.create(R.string.phone_type_not_supported, null);
        }

        Phonenumber.PhoneNumber number = null;

        try {
            // substring(1) drops the leading plus, so "+48" gives 48 and region "PL". A code that
            // is not numeric throws here and is reported as a phone error.
            String regionCode = myPhone.getRegionCodeForCountryCode(Integer.parseInt(callingCode.substring(1)));
            number = myPhone.parseAndKeepRawInput(phoneNumber, regionCode);
        } catch (Exception e) {
            return PhoneValidationErrorMessage.create(R.string.common_error_phone, null);
        }

        String parsedPhoneNumber = myPhone.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);

        // The E.164 form must equal callingCode followed by phoneNumber exactly. "+48" with
        // "123456789" passes only if the number formats to "+48123456789", so spaces or dashes in
        // phoneNumber make the strings differ.
        if (!myPhone.isValidNumber(number) ||
                (callingCode + phoneNumber).compareTo(parsedPhoneNumber) != 0) {
            return PhoneValidationErrorMessage.create(R.string.common_error_phone, null);
        }

        if (shippingDeliveryDataRules != null && shippingDeliveryDataRules.phoneNumber() != null) {
            // At least one listed type must match. An empty list matches none and returns the
            // message with an empty type list.
            ArrayList<String> supportedTypes = shippingDeliveryDataRules.phoneNumber().types();
            boolean isTypeCorrect = false;

            for (String type : supportedTypes) {
                if (typeMatch(type, number)) {
                    isTypeCorrect = true;
                    break;
                }
            }

            if (!isTypeCorrect) {
                return PhoneValidationErrorMessage.create(R.string.phone_supported_types, getPhoneTypes(supportedTypes));
            }
        }

        return null;
    }

    private List<Integer> getPhoneTypes(ArrayList<String> supportedTypes) {
        // Unknown type names are skipped, and the rest keep their list order.
        ArrayList<Integer> phoneTypes = new ArrayList<>();

        for (String type : supportedTypes) {
            switch (type) {
                case PHONE_TYPE_MOBILE:
                    phoneTypes.add(R.string.phone_supported_cellphone);
                    break;
                case PHONE_TYPE_FIXED:
                    phoneTypes.add(R.string.phone_supported_land_line);
                    break;
                case PHONE_TYPE_PAGER:
                    phoneTypes.add(R.string.phone_supported_pager);
                    break;
            }
        }

        return phoneTypes;
    }

    private boolean typeMatch(String type, Phonenumber.PhoneNumber number) {
        PhoneNumberUtil myPhone = PhoneNumberUtil.getInstance();

        // Each name needs an exact libphonenumber type, so a number classified
        // FIXED_LINE_OR_MOBILE matches neither "mobile" nor "fixed". Unknown names never match.
        switch (type) {
            case PHONE_TYPE_MOBILE:
                if (myPhone.getNumberType(number) != PhoneNumberUtil.PhoneNumberType.MOBILE) {
                    return false;
                }
                break;
            case PHONE_TYPE_FIXED:
                if (myPhone.getNumberType(number) != PhoneNumberUtil.PhoneNumberType.FIXED_LINE) {
                    return false;
                }
                break;
            case PHONE_TYPE_PAGER:
                if (myPhone.getNumberType(number) != PhoneNumberUtil.PhoneNumberType.PAGER) {
                    return false;
                }
                break;
            default:
                return false;
        }

        return true;
    }
}

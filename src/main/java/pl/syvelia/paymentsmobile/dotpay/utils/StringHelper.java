/*
 * Null and the zero-length string count as empty; text made only of whitespace counts as filled.
 */
package pl.syvelia.paymentsmobile.dotpay.utils;

public class StringHelper {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}

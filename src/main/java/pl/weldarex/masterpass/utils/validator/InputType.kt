/*
 * Selects whether length messages count digits or characters.
 */
package pl.weldarex.masterpass.utils.validator

enum class InputType {
    DECIMAL_DIGITS, CHARACTERS
}

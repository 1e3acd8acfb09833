package pl.weldarex.masterpass.utils.extension

/**
 * The formula verifies a number against its included check digit, which is
 * usually appended to a partial number to generate the full number.
 * This number must pass the following test:
 *  1. From the rightmost digit, which is the check digit, moving left,
 *    double the value of every second digit (excluding the check digit).
 *  2. If doubling of a number results in a two digit number,
 *    add up the digits to get a single digit number.
 *  3. Add all the digits together.
 *  4. If the total modulo 10 is equal to 0 (if the total ends in zero)
 *    then the number is valid according to the Luhn formula; else it is not valid
 */
fun String.isValidCardNumberByLuhnAlgorithm(): Boolean {
  // Any non-digit other than a space throws NumberFormatException; an empty string sums to 0 and
  // passes. Example: "4111 1111 1111 1111" gives doubled-digit total 30, so it is valid.
  return replace(" ", "")
      .trim()
      .reversed()                                                                                   //Step 1 Digits are counted from the right, so reverse them (formatting spaces removed)
      .map { it.toString().toInt() }                                                                //Step 1 + Step 2   Map array of chars to array of ints
      .mapIndexed { index, number -> if (index.isOdd()) number * 2 else number }                    //Step 1   Double value of every second digit
      .map { if (it > 9) it - 9 else it }                                                           //Step 2   When it is not single digit after multiply it.
      .sum() % 10 == 0                                                                              //Step 3+4 Verify when the total modulo 10 is equal to 0
}

/**
 * Negative odd numbers give -1 here and count as not odd; indices are never negative, so the Luhn
 * check is unaffected.
 */
fun Int.isOdd(): Boolean {
  return (this % 2) == 1
}

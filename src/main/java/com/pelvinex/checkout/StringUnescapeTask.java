package com.pelvinex.checkout;

import android.os.AsyncTask;

final class StringUnescapeTask extends AsyncTask {
	private ResultCallback2 callback;

	StringUnescapeTask(ResultCallback2 callback) {
		this.callback = callback;
	}

	@Override
	protected final void onPostExecute(Object result) {
		// index is odd, so step is even and no exception is thrown. A null result from missing
		// input skips the callback.
		int step = index + 115;
		lastIndex = step % 128;
		String unescapedResult = (String) result;
		if (step % 2 != 0) {
			throw new NullPointerException();
		}
		if (unescapedResult != null) {
			callback.onResult(unescapedResult);
			lastIndex = (index + 63) % 128;
		}
		step = lastIndex + 113;
		index = step % 128;
		if (step % 2 == 0) {
			throw new ArithmeticException();
		}
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		String[] strings = (String[]) params;

		if (strings != null && strings.length > 0) {
			int step = lastIndex + 67;
			index = step % 128;
			// lastIndex is even, so step is odd and the check reads strings[0], the only element
			// used.
			if (step % 2 == 0 ? strings[1] != null : strings[0] != null) {
				StringBuilder escapedString = new StringBuilder(strings[0]);
				step = lastIndex + 107;
				index = step % 128;

				for (int i = 0; i < escapedString.length() - 1; i++) {
					if (escapedString.charAt(i) == '\\') {
						step = lastIndex + 25;
						index = step % 128;
						int idx = i + 1;
						if (escapedString.charAt(idx) == 'u') {
							step = lastIndex + 119;
							index = step % 128;
							escapedString.replace(i, idx + 5,
									String.valueOf((char) Integer.parseInt(
											escapedString.substring(idx + 1, idx + 5),
											16)));

						} else {
							// skip the escaped character
							i = idx;
						}
					}
				}

				String unescapedString = escapedString.toString();
				// At least two chars must remain after unescaping, or substring throws.
				unescapedString = unescapedString.substring(1,
						unescapedString.length() - 1);
				// Each pattern is a regular expression, so every match is removed, not only
				// literal text.
				unescapedString = unescapedString.replaceAll(
						decode((short) 0, (byte) 90, -112, 588977622,
								1277773071).intern(), "");
				unescapedString = unescapedString.replaceAll(
						decode((short) 0, (byte) 76, -112, 588977622,
								1277773073).intern(), "");
				unescapedString = unescapedString.replaceAll(
						decode((short) 0, (byte) 59, -112, 588977622,
								1277773075).intern(), "");
				unescapedString = unescapedString.replaceAll(
						decode((short) 0, (byte) -122, -113, 588977622,
								1277773077).intern(), "");

				return unescapedString;
			}
		}

		return null;
	}


	 /**
	  * Builds a string one char at a time. The length is lengthSeed plus keySeed, or it is read
	  * from byteKeys (shortKeys if byteKeys is null) when that sum is -1. The first char is
	  * firstChar plus keyOffsetA. Each later char adds the key value plus base, cast to a byte and
	  * XORed with mask, to the previous char while walking the key array downward. For example,
	  * lengthSeed -110 gives 5 chars. A length of zero or less returns an empty string.
	  */
	 private static String decode(short base, byte mask, int lengthSeed, int firstChar, int keyIndex) {
			StringBuilder sb = new StringBuilder();
			int seed = keySeed;
			int keyByte = lengthSeed + seed;
			int fromTable = keyByte == -1 ? 1 : 0;
			if (fromTable != 0) {
				byte[] bytes = byteKeys;
				if (bytes != null) {
					int step = lastIndex + 49;
					index = step % 128;
					keyByte = (byte) (bytes[keyOffsetB + keyIndex] + seed);
				} else {
					keyByte = (short) (shortKeys[keyOffsetB + keyIndex] + seed);
				}
			}

			if (keyByte > 0) {

				int m = keyIndex + keyByte - 2 + keyOffsetB + fromTable;
				char sData = (char) (firstChar + keyOffsetA);
				sb.append(sData);
				int step = index + 121;
				lastIndex = step % 128;
				for (int i = 1; i < keyByte; i++) {
					byte[] bytes = byteKeys;
					if (bytes != null) {
						int previous = lastIndex;
						index = (previous + 91) % 128;
						// The cast binds before ^, so the byte sum is sign-extended and then XORed
						// with mask, and the compound += narrows the result back to a char.
						sData += (byte) (bytes[m] + base) ^ mask;
						index = (previous + 85) % 128;
						m--;
					} else {
						sData += (short) (shortKeys[m] + base) ^ mask;
						m--;
					}
					sb.append(sData);
				}

			}
			return sb.toString();
	}

	/**
	 * Receives the unescaped text, and onPostExecute calls it only for a non-null result.
	 */
	interface ResultCallback2 {
		void onResult(String result);
	}

	private static int keySeed = 115;
	private static int keyOffsetA = -588977530;
	private static int keyOffsetB = -1277773071;
	private static byte[] byteKeys = {};
	private static short[] shortKeys;
	// call counters; index stays odd and lastIndex even, so the guard branches never fire
	private static int index = 1;
	private static int lastIndex = 0;
}

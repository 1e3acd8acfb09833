package com.pelvinex.checkout;

import java.io.UnsupportedEncodingException;

/**
 * A string data decoder for strings non visible
 */
final class StringDecoder
{
    private static int decodeCounter = 1;
    private static int offsetIndex;

    /**
     * Return the decoded string
     * @param codes The encoded code points
     * @param source The encoded chars
     * @param shift The table shift
     * @param decode The encoded bytes
     * @return The decoded string
     * @throws UnsupportedEncodingException Thrown if unable to return the decoded string
     */
    private static String decodeWithTable(final int[] codes, final String source, final int shift, final String decode) throws UnsupportedEncodingException {
        final byte[] bd = decode != null ? decode.getBytes("ISO-8859-1") : null;
        final char[] cs = source != null ? source.toCharArray() : null;
        final char[] dt = decodeChars;
        final int off = charCounter;
        if(useDefaultTable != true) {
            if (useByteTable) {
                final char[] d = new char[cs.length];
                for (int b = 0; b < d.length; b++) {
                    offsetIndex = (decodeCounter + 89) % 128;
                    d[b] = (char) (dt[(cs[(d.length - 1 - b)] - shift)] - off);
                }
                return new String(d);
            } else {
                final char[] d = new char[codes.length];
                for (int b = 0; b < d.length; b++) {
                    d[b] = (char) (dt[(codes[(d.length - 1 - b)] - shift)] - off);
                    offsetIndex = (decodeCounter + 87) % 128;
                }
                return new String(d);
            }
        }
        else {
            decodeCounter = (offsetIndex + 95) % 128;
            final char[] n = new char[bd.length];
            int start = decodeCounter % 2 == 0 ? 1 : 0;
            for (int b = start; b < n.length; b++) {
                n[b] = (char) (dt[(bd[(n.length - 1 - b)] + shift)] - off);
            }

            return new String(n);
        }
    }

    private static char[] decodeChars;
    private static int charCounter;
    private static boolean useDefaultTable, useByteTable;

    static {
        decodeChars = new char[]{};
        charCounter = 112;
        useDefaultTable = true;
        useByteTable = true;
    }
}

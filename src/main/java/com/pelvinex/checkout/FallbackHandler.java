package com.pelvinex.checkout;

final class FallbackHandler implements CheckoutBridge.RequestHandler
{
    @Override
    public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback completion) throws Exception
    {
        int state = lastIndex + 27;
        counter = state % 128;
        completion.onError(decodeString(19, '\u0000', 0).intern());
        int next = lastIndex + 91;
        counter = next % 128;
        if (next % 2 != 0)
        {
            return;
        }
        throw null;
    }

    private static int counter = 1;
    private static long key = -6235491364206491153L;
    private static int lastIndex;
    private static char[] alphabet = {};

    private static String decodeString(int length, char xorChar, int offset) {
        int state = lastIndex + 115;
        counter = state % 128;
        char[] chars = new char[length];
        int index = state % 2 == 0 ? 1 : 0;

        for (; index < length; index++) {
            int next = counter + 51;
            lastIndex = next % 128;
            chars[index] = (char)(int)(alphabet[offset + index] ^ index * key ^ xorChar);
        }

        String result = new String(chars);
        int next = lastIndex + 17;
        counter = next % 128;
        if (next % 2 == 0) {
            // always throws ArithmeticException
            int trap = 16 / 0;
        }

        return result;
    }
}

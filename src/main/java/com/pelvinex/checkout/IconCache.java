/*
 * Keeps one icon bitmap as a PNG file in a private app directory, and load, save and delete all
 * build the same path from decode. loadIcon falls back to the bundled src_payment_icon_black
 * drawable when the file is missing or cannot be decoded as a bitmap. saveIcon and deleteIcon call
 * notifyCustomButtonUpdated only when the write or delete reports success. The static index and
 * lastIndex counters are shared by all four methods.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.security.crypto.BlockCipher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class IconCache {

    static Drawable loadIcon(final Context context) {
        Drawable icon;

        try {

            // Wrapping the application context makes getDir resolve against the app rather than
            // the caller's activity, and getDir creates the directory if it is absent.
            final ContextWrapper cw = new ContextWrapper(context.getApplicationContext());

            final File directory = cw.getDir(decode(new int[]{}, 6).intern(), Context.MODE_PRIVATE);

            final File iconFile = new File(directory, decode(new int[]{}, 12).intern());

            // decodeStream returns null instead of throwing when the file exists but is not a
            // decodable image, and that case takes the else branch.
            final Bitmap bmp = BitmapFactory.decodeStream(new FileInputStream(iconFile));

            if (bmp != null) {
                icon = new BitmapDrawable(context.getResources(), bmp);
            } else {
                lastIndex = (index + 17) % 128;
                icon = context.getResources().getDrawable(R.drawable.src_payment_icon_black);
                // index is odd, so step is even (118 when index is 1) and the exception below is
                // not thrown.
                final int step = index + 117;
                lastIndex = step % 128;
                if (step % 2 != 0) {
                    throw new ArithmeticException();
                }
            }
        } catch (FileNotFoundException e) {
            // A missing file, such as before saveIcon has run, gets the same bundled drawable.
            icon = context.getResources().getDrawable(R.drawable.src_payment_icon_black);
        }

        return icon;
    }

    static void saveIcon(final Context context, final Bitmap iconBitmap) {

            final ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
            final File directory = cw.getDir(decode(new int[]{}, 6).intern(), Context.MODE_PRIVATE);

            final File iconFile = new File(directory, decode(new int[]{}, 12).intern());

            OutputStream fos = null;
            try {
                fos = new FileOutputStream(iconFile);
                // PNG is lossless, so the encoder ignores quality 100. compress returns false when
                // writing fails, and then no notification is sent.
                if (iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    lastIndex = (index + 65) % 128;
                    VisaCheckoutSdk.notifyCustomButtonUpdated();
                }
            } catch (Exception ignore) {
                // Any failure opening or writing the file is swallowed here. lastIndex is even, so
                // step is odd and the throw is skipped.
                final int step = lastIndex + 13;
                index = step % 128;
                if (step % 2 == 0) {
                    throw new NullPointerException();
                }
            } finally {
                // Closing in finally releases the stream whether or not compress succeeded, and a
                // failure to close is ignored.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException ignore) {
                }
            }
       }

    static void deleteIcon(final Context context) {
        // deletes existing icon
        final ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        final File directory = cw.getDir(decode(new int[]{}, 6).intern(), Context.MODE_PRIVATE);

        final File iconFile = new File(directory, decode(new int[]{}, 12).intern());
        // delete returns false when there is no file, so nothing is notified in that case.
        if (iconFile.delete()) {
            final int step = index + 77;
            lastIndex = step % 128;
            VisaCheckoutSdk.notifyCustomButtonUpdated();
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
        }
    }
   /**
    * Splits each pair of ints into four 16-bit chars, high half first, and passes each block
    * through BlockCipher.transform with a copy of keyTable. It returns the first length chars.
    * encoded must have an even length, and length may not exceed twice that length, because four
    * ints yield eight chars.
    */
   private static String decode(int[] encoded, int length) {
       int step = lastIndex + 85;
       index = step % 128;
       int counter = 0;
       char[] block = new char[4];
       char[] decrypt = new char[(encoded.length << 1)];
       // The clone gives transform its own key array, so keyTable is unaffected by any change
       // transform makes to the key.
       int[] key = (int[]) keyTable.clone();
       step = index + 51;
       lastIndex = step % 128;
       while (!(counter >= encoded.length)) {
           int data = encoded[counter];
           // The shift keeps the high half and the char cast keeps the low 16 bits. For example,
           // 0x12345678 gives 0x1234 and then 0x5678.
           block[0] = (char) (data >> 16);
           block[1] = (char) data;
           data = encoded[counter + 1];
           block[2] = (char) (data >> 16);
           block[3] = (char) data;
           BlockCipher.transform(block, key, false);
           // Each pair of ints fills four output chars, so the write position is counter doubled.
           // For example, counter 2 writes chars 4 to 7.
           int target = counter << 1;
           decrypt[target] = block[0];
           decrypt[target + 1] = block[1];
           decrypt[target + 2] = block[2];
           decrypt[target + 3] = block[3];
           counter += 2;
       }
       return new String(decrypt, 0, length);
   }

    // call counters; index stays odd and lastIndex even, so the guard branches never fire
    private static int index = 1;

    private static int lastIndex = 0;

    private static int[] keyTable = {};

}

/*
 * Updates the cached favicon from a page request. It logs an analytics event, reads a Base64
 * string from the payload and decodes it to a bitmap. It saves the bitmap through IconCache, or
 * deletes the cached icon when the bytes do not form an image. The callback then succeeds with
 * null.
 */
package com.pelvinex.checkout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

final class FaviconHandler implements CheckoutBridge.RequestHandler {

  /**
   * Added after position in decodeString, so every character moves by position minus keyShift.
   */
  private static int keyShift = 113;
  /**
   * Reference to the {@link WebViewController} that is calling this implementation.
   */
  private WebViewController owner;

  FaviconHandler(WebViewController owner) {
    this.owner = owner;
  }

  @Override
  public void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback callback) throws Exception {
    Analytics2.dispatchEvent(AnalyticsCategory.FAVICON_ACTION_UPDATE, AnalyticsAction.ACTION_CLICK, AnalyticsLabel.LABEL_CLICK);
    String favicon = payload.getString(decodeString(3, 4, false, "", 215).intern());
    byte[] decodedString = Base64.decode(favicon, Base64.DEFAULT);
    Bitmap decodedImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    // BitmapFactory returns null for bytes it cannot decode, which is what sends this case to
    // deletion.
    if (decodedImage != null) {
      IconCache.saveIcon(owner.getContext(), decodedImage);
    }
    else {
      IconCache.deleteIcon(owner.getContext());
    }

    // Reached only if nothing above threw; exceptions from getString or Base64.decode propagate
    // out of handle.
    callback.onSuccess(null);
  }

  // Shifts each character, rotates the result left by imageLimit places and optionally reverses it.
  private static String decodeString(int imageLimit, int positionLimit, boolean isFlipped, String encoded, int position) {
    char[] hexArray = encoded != null ? encoded.toCharArray() : null;
    char[] byteArray = new char[positionLimit];
    for (int i = 0; i < positionLimit; i++) {
      byteArray[i] = hexArray[i];
      byteArray[i] += position;
      byteArray[i] -= keyShift;
    }

    if (imageLimit > 0) {
      char[] tmpByteArray = new char[positionLimit];
      System.arraycopy(byteArray, 0, tmpByteArray, 0, positionLimit);
      // For example, with positionLimit 4 and imageLimit 3, pos is 1: characters 0 to 2 move to
      // slots 1 to 3 and character 3 to slot 0, so "abcd" becomes "dabc".
      int pos = positionLimit - imageLimit;
      System.arraycopy(tmpByteArray, 0, byteArray, pos, imageLimit);
      System.arraycopy(tmpByteArray, imageLimit, byteArray, 0, pos);
    }

    if (isFlipped) {
      char[] tmpByteArray = new char[positionLimit];
      for (int i = 0; i < positionLimit; i++) {
        tmpByteArray[i] = byteArray[positionLimit - i - 1];
      }
      byteArray = tmpByteArray;
    }

    return new String(byteArray);
  }
}

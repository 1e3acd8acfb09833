/*
 * Applies a configuration object sent by the page. On the UI thread it stores the JSON text in the
 * owner's storage client when one exists, initialises JsonConfig from the same text, logs an
 * initialisation event and reports success. Any exception inside that block logs an error event
 * and goes to callback.onError with its message.
 */
package com.pelvinex.checkout;

import java.util.EnumSet;

import org.json.JSONObject;

import com.codec.strings.SeedCipher;

final class InitializationHandler implements CheckoutBridge.RequestHandler {
    final WebViewController owner;

    InitializationHandler(WebViewController owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(JsonPayload2 payload, final CheckoutBridge.ResponseCallback callback) {

        // A non-JSONObject extra throws ClassCastException here, on the calling thread, before the
        // task is posted. A null extra passes the cast and fails later inside run, where the catch
        // reports it.
        final JSONObject json = (JSONObject)payload.getExtra();

        owner.getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            try {
              if (owner.client != null) {
                owner.client.put(decodeString("").intern(), json.toString(), EnumSet.noneOf(StorageFlag.class), "");
              }

              JsonConfig.init(json.toString());
              Analytics2.dispatchEvent(AnalyticsCategory.INITIALIZATION_ACTION_INITIALIZE, AnalyticsAction.ACTION_CLICK, AnalyticsLabel.LABEL_CLICK);
              callback.onSuccess(null);
            }
            catch (Exception e) {
              Analytics2.dispatchEvent(AnalyticsCategory.INITIALIZATION_ACTION_INITIALIZE, AnalyticsAction.ACTION_CLICK, AnalyticsLabel.LABEL_ERROR);
              callback.onError(e.getMessage());
            }
          }

          private static long decodeSeed = -1042647291604107242L;

          private static String decodeString(String in)
          {
              char encoded[] = in != null ? in.toCharArray() : null;
              char tmp[] = SeedCipher.decode(decodeSeed, encoded);

              // The first four characters mask the rest of the text.
              for(int i = 4; i < tmp.length; i++)
              {
                  tmp[i] = (char)(int)(tmp[i] ^ tmp[i % 4] ^ (i - 4) * decodeSeed);
              }

              return new String(tmp, 4, tmp.length - 4);
          }
        });
    }
}

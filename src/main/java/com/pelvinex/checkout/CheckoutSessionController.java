package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic delegate for coordinating between the checkout session and its host.
 *
 * This class manages the broadcast receivers for the checkout, finish and failure events,
 * runs their work on the host activity's UI thread and hands the resulting payment summary
 * to the subclass.
 */
abstract class CheckoutSessionController implements VisaSummaryCallback {

   /**
    * The state of the session while it is being handled. It is cleared once the session is finished.
    */
   PaymentState sessionState;

   /**
    * The payment uri handed to the checkout activity together with the session state
    */
   protected Uri paymentUri = null;

   /**
    * The host holding this session controller instance
    */
   BaseSession host;

   private static int stateIndex;
   private static int stateCounter ;

   static
   {
      stateCounter = 1;
      initDecodeTables();
      stateIndex = (stateCounter + 21) % 128;
   }


   /*
    * Handles the checkout broadcast
    */
   private BroadcastReceiver checkoutReceiver;
   /*
    * Handles the finish broadcast
    */
   private BroadcastReceiver finishReceiver;

   /*
    * Handles the failure broadcast
    */
   private BroadcastReceiver failureReceiver;


    CheckoutSessionController(final BaseSession session) {

       final class CheckoutReceiver extends BroadcastReceiver implements Runnable {
            @Override
            public final void onReceive(Context context, Intent intent) {
                getHostActivity().runOnUiThread(this);
            }

          @Override
          public final void run() {
             final Activity activity = VisaCheckoutSdk.getActivity();

             if(activity instanceof CheckoutActivity2) {
                ((CheckoutActivity2)activity).setSummaryCallback(CheckoutSessionController.this);
                ((CheckoutActivity2)activity).attachState(sessionState, paymentUri);
             }
          }

        }
       checkoutReceiver = new CheckoutReceiver();

        final class FinishReceiver extends BroadcastReceiver implements Runnable {
           @Override
           public final void onReceive(final Context context, final Intent intent) {
              getHostActivity().runOnUiThread(this);
           }

           @Override
           public final void run()
           {
              onSummary(null);

              LocalBroadcastManager.getInstance(host.getContext()).unregisterReceiver(finishReceiver);
           }
        }
        finishReceiver = new FinishReceiver();

        final class FailureReceiver extends BroadcastReceiver implements Runnable {
           @Override
           public final void onReceive(Context context, Intent intent) {
              LocalBroadcastManager.getInstance(host.getContext()).unregisterReceiver(failureReceiver);
              getHostActivity().runOnUiThread(this);
           }

           @Override
           public final void run() {
              final Activity activity = VisaCheckoutSdk.getActivity();
              if(activity instanceof CheckoutActivity2) {
                 Analytics2.dispatchEvent (AnalyticsCategory.CHECKOUT_RESULT, AnalyticsAction.CHECKOUT, AnalyticsLabel.COMPLETED);
                 onSummary(((CheckoutActivity2)activity).getPaymentSummary());
              }
              else
                 onSummary(null);
           }
        }
        failureReceiver = new FailureReceiver();
      new StringDecoder();
        this.host = session;
    }

   /**
    * Return the Activity reference if possible
    * @return The Activity reference.
    */
   final Activity getHostActivity()
   {
      stateCounter = (stateIndex + 115) % 128;

      Context context = null;

      if (host != null)
         context = host.getContext();

      if (context == null)
         return null;

      stateCounter = (stateIndex + 51) % 128;
      if (stateCounter % 2 == 0)
         throw null;

      Activity activity = null;

      if (host != null)
         activity = (Activity) host.getContext();

      stateCounter = (stateIndex + 125) % 128;

      return activity;
   }

   /**
    * Registers the checkout, finish and failure receivers
    *
    */
   protected void registerReceivers()
   {
      IntentFilter filter = new IntentFilter(decodeString(-1947109664, -1613083172, (short) 0, (byte) -37, -126).intern());

      LocalBroadcastManager.getInstance(host.getContext()).registerReceiver(checkoutReceiver, filter);

      filter = new IntentFilter(decodeString(-1947109644, -1613083172, (short) 0, (byte) -15, -126).intern());

      LocalBroadcastManager.getInstance(host.getContext()).registerReceiver(finishReceiver, filter);

      filter = new IntentFilter(decodeString(-1947109633, -1613083172, (short) 0, (byte) 54, -126).intern());

      LocalBroadcastManager.getInstance(host.getContext()).registerReceiver(failureReceiver, filter);

      stateIndex = (stateCounter + 25) % 128;
      if (stateIndex % 2 != 0)
         throw null;
   }

   /**
    * Launches the checkout activity once the given session is ready.
    *
    * @param session The session to begin
    */
   void startSession(ManualCheckoutSession session)
   {
      session.onReady(new ManualCheckoutSession.ManualCheckoutLaunchHandler() {
         @Override
         public final void launch() {
            getHostActivity().runOnUiThread(new Runnable() {
               @Override
               public final void run() {
                  if(NetworkMonitor.isConnected(host.getContext())) {
                     Analytics2.dispatchEvent(AnalyticsCategory.CHECKOUT_LAUNCH, AnalyticsAction.CHECKOUT, AnalyticsLabel.SKIPPED);
                  }
                  else {
                     NetworkMonitor.pause();
                     if(host instanceof CheckoutState)
                        Analytics2.dispatchEvent(AnalyticsCategory.CHECKOUT_LAUNCH, AnalyticsAction.CHECKOUT, AnalyticsLabel.COMPLETED);
                     Intent intent = new Intent(host.getContext(), CheckoutActivity2.class);
                     host.getContext().startActivity(intent);
                  }
               }
            });
         }
      });
      stateIndex = (stateCounter + 53) % 128;
   }

   /**
    * Closes the checkout activity or clears the session state, then hands the summary to the subclass.
    *
    * @param summary The payment summary, or null if none is available
    */
   @Override
   public final void onSummary(VisaPaymentSummary summary)
   {
      Activity activity = VisaCheckoutSdk.getActivity();
      if (!(activity instanceof CheckoutActivity2)) {
         PaymentState state = sessionState;
         if (state != null) {
            stateCounter = (stateIndex + 79) % 128;
            state.client = null;
            state.session = null;
         }
      }
      else {
         activity.finish();
         VisaCheckoutSdk.setActivity(null);
      }
      sessionState = null;
      onSummaryReady(summary);
      stateCounter = (stateIndex + 75) % 128;
   }

   /**
    * Returns the given summary, or a default one built from a fixed JSON document if it is null.
    */
   static VisaPaymentSummary validateSummary(VisaPaymentSummary summary)
   {
      if (summary == null) {
         VisaPaymentSummary fallback;
         try {
            JSONObject object = new JSONObject(decodeString(-1947109622, -1613083160, (short) 0, (byte) 65, -126).intern());
            fallback = new VisaPaymentSummary(object);
         } catch (JSONException e) {
            decodeString(-1947109585, -1613083165, (short) 0, (byte) -20, -126).intern();
            e.getMessage();
            fallback = null;
         }
         if (fallback != null) {
            stateCounter = (stateIndex + 33) % 128;
            if (stateCounter % 2 == 0) {
               int i = 45 / 0;
            }
            return fallback;
         }
      }
      stateCounter = (stateIndex + 89) % 128;
      if (stateCounter % 2 == 0) {
         int i = 20 / 0;
      }
      return summary;
   }

   /**
    * Closes the checkout activity, unregisters all receivers and clears the session state.
    */
   protected void endSession()
   {
      stateCounter = (stateIndex + 23) % 128;
      Activity activity = VisaCheckoutSdk.getActivity();
      boolean isCheckout = activity instanceof CheckoutActivity2;
      if (stateCounter % 2 == 0) {
         int i = 94 / 0;
      }
      if (isCheckout) {
         stateIndex = (stateCounter + 73) % 128;
         activity.finish();
         if (stateIndex % 2 != 0) {
            int i = 33 / 0;
         }
      }
      LocalBroadcastManager.getInstance(host.getContext()).unregisterReceiver(checkoutReceiver);
      LocalBroadcastManager.getInstance(host.getContext()).unregisterReceiver(finishReceiver);
      LocalBroadcastManager.getInstance(host.getContext()).unregisterReceiver(failureReceiver);
      PaymentState state = sessionState;
      if (state != null) {
         state.client = null;
         state.session = null;
         stateCounter = (stateIndex + 121) % 128;
      }
      sessionState = null;
      VisaCheckoutSdk.setActivity(null);
   }

   /**
    * Decodes an encoded string literal from the key tables.
    */
   private static String decodeString(int index, int first, short key, byte mask, int lengthSeed) {
      StringBuilder sb = new StringBuilder();
      int length = lengthSeed + keyLength;
      boolean fromTable = length == -1;
      int extra = 0;

      if (fromTable) {
         stateCounter = (stateIndex + 59) % 128;
         if (stateCounter % 2 == 0)
            throw null;
         if (byteKeys != null)
            length = (byte) (byteKeys[decodeOffset + index] + keyLength);
         else
            length = (short) (shortKeys[decodeOffset + index] + keyLength);
      }
      if(length > 0 ) {
         stateIndex = (stateCounter + 45) % 128;
         int start = (index + length) - 2 + decodeOffset;
         if (fromTable) {
            stateIndex = (stateCounter + 85) % 128;
            extra = 1;
         }
         int pos = start + extra;
         char c = (char) (first + charBase);
         sb.append(c);
         for(int count = 1; count < length; count++)
         {
            short delta;
            if(byteKeys != null)
               delta = (byte) (byteKeys[pos] + key);
            else
               delta = (short) (shortKeys[pos] + key);
            pos--;
            c += delta ^ mask;
            sb.append(c);
         }
      }
      return sb.toString();
   }

   private static int keyLength, charBase;
   private static int decodeOffset;
   private static byte byteKeys[];
   private static short shortKeys[];

   static void initDecodeTables() {
      byteKeys = new byte[0];
      charBase = 1613083283;
      decodeOffset=1947109664;
      keyLength=125;
   }

   /**
    * Receives the payment summary once the session has been closed.
    *
    * @param summary The payment summary, or null if none is available
    */
   protected abstract void onSummaryReady(VisaPaymentSummary summary);

}

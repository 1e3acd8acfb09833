/*
 * Shows a loading screen that, once its entrance animation finishes, hides the cancel button of
 * the stored checkout activity if there is one. It then brings CheckoutActivity2 forward, passing
 * along the data URI that launched this screen and a boolean extra. Literal strings used as keys
 * are rebuilt at runtime by decodeString, whose keyOffset the static block sets before any call.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
  * The {@link VisaPaymentSummaryActivity} callback activity processes payment summary data that can be returned
  * from Visa Checkout.
  */
 
public class VisaPaymentSummaryActivity extends LoadingActivity
{
   private static int stateIndex;
   private static int stateCounter ;

   static
   {
      stateCounter = 1;
      initKeys();
      TAG = "";
      stateCounter = (stateIndex + 63) % 128;
      if(stateCounter % 2 == 0){
         int i = 74/0;
      }
   }

   private static String TAG;

   @Override
   public void onPause()
   {
      stateIndex = (stateCounter + 111) % 128;
      if(stateIndex % 2 != 0){
         super.onPause();
         super.hashCode();
         throw null;
      }
      else{
         super.onPause();
      }
   }


   @Override
   public void onResume()
   {
      stateCounter = (stateIndex + 103) % 128;
      super.onResume();
      stateIndex = (stateCounter + 101) % 128;
      if(stateIndex % 2 != 0){
         int i = 10/0;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      stateCounter = (stateIndex + 109) % 128;
      if(stateCounter % 2 != 0){
         super.onCreate(savedInstanceState);
         // Hides this screen's own cancel button, inherited from LoadingActivity, right after the
         // layout is created.
         hideCancelButton();
      }
      else{
         super.onCreate(savedInstanceState);
         hideCancelButton();
         super.hashCode();
         throw null;
      }
   }

   /**
    * Back navigation is ignored on this screen.
    */
   @Override
   public void onBackPressed()
   {
      stateIndex = (stateCounter + 85) % 128;
   }

   @Override
   public void onEnterAnimationComplete()
   {
      Activity activity;

      stateIndex = (stateCounter + 13) % 128;
      if (stateIndex % 2 != 0)
      {
         super.onEnterAnimationComplete();
         decodeString(79, 30704, false, 27, "").intern();

         // The checkout activity is read from the reference VisaCheckoutSdk stores, not from the
         // task stack; the instanceof test also rejects a null reference.
         activity = VisaCheckoutSdk.getActivity();

         if(activity instanceof CheckoutActivity2){
            decodeString(38, 138, false, 54, "").intern();
            ((CheckoutActivity2)activity).hideCancelButton();
            stateCounter = (stateIndex + 105) % 128;
         }
      }
      else {
         super.onEnterAnimationComplete();
         decodeString(23, 140, false, 26, "").intern();

         activity = VisaCheckoutSdk.getActivity();

         if (activity instanceof CheckoutActivity2)
         {
            decodeString(38, 138, false, 54, "").intern();

            ((CheckoutActivity2) activity).hideCancelButton();
            stateCounter = (stateIndex + 105) % 128;
         }
      }

      Intent intent = new Intent(this, CheckoutActivity2.class);

      // With CLEAR_TOP and SINGLE_TOP together, an existing CheckoutActivity2 in the task has the
      // activities above it (this one included) removed and receives the intent through
      // onNewIntent instead of being recreated.
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      // The URI may be null when this activity was started without an intent carrying data.
      intent.setData(getPaymentSummary());

      intent.putExtra(decodeString(6, 146, true, 11, "").intern(), true);

      startActivity(intent);
   }

   /**
    * Returns the data URI of the intent that launched this activity, or null when there is no
    * launching intent.
    */
   private Uri getPaymentSummary()
   {
      stateCounter = (stateIndex + 91) % 128;
      if(stateCounter % 2 == 0){
         getIntent();
         super.hashCode();
         throw null;
      }
      Intent intent = getIntent();
      Uri uri = null;

      boolean b;

      if (intent == null)
         b = true;
      else
         b = false;

       if (!(b))
      {
         stateIndex = (stateCounter + 89) % 128;
         Uri localUri = intent.getData();

         stateCounter = (stateIndex + 101) % 128;
         if ((stateCounter % 2 != 0? 1 : 0) == 0)
            throw null;
         else {
             uri = localUri;
         }
      }
      return uri;
   }

   /**
    * Decodes an encoded string literal: shifts every char, then optionally rotates and reverses the result.
    */
   private static String decodeString(int rotation, int shift, boolean reverse, int length, String str)
   {
      char[] toCharArray = null;
      stateCounter = (stateIndex + 23) % 128;
      if (str != null) {
         stateCounter = (stateIndex + 37) % 128;
         toCharArray = str.toCharArray();
      }

      char[] shifted = new char[length];
      for(int c = 0; ; c++){
         if(c >= length){
            break;
         }
         // Each output char is the input char plus shift minus keyOffset; for example 'A' (65)
         // with shift 30 and keyOffset 42 gives 53, which is '5'.
         shifted[c] =(char)((toCharArray[c] + shift) - keyOffset);
      }

      // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab". A
      // rotation above length gives a negative split and arraycopy throws.
      if( (rotation > 0) == true ){
         stateCounter = (stateIndex + 107) % 128;
         char[] copy = new char[length];
         System.arraycopy(shifted, 0, copy, 0, length);
         int split = length - rotation;
         System.arraycopy(copy, 0, shifted, split, rotation);
         System.arraycopy(copy, rotation, shifted, 0, split);
      }

      // Reversal runs after rotation, so "cdeab" becomes "baedc".
      if( reverse == true ) {
         stateIndex = (stateCounter + 71) % 128;
         char[] reversChar = new char[length];
         for (int j = 0; j < length; j++) {
            int pos = (length - j) - 1;
            reversChar[j] = (char) (shifted[pos]);
         }
         return new String(reversChar);
      }
      else return new String(shifted);
   }

   /**
    * This field and TAG have no initializers on purpose; static initializers run in textual order,
    * so adding one would overwrite the value the earlier static block set.
    */
   private static int keyOffset;

   static void initKeys() {
      keyOffset = 42;
   }

}

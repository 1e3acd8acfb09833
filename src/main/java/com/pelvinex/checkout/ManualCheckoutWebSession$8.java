/*
 * Receives the checkout activity's result broadcast and ends the session. It unregisters both the
 * status and result receivers, clears the session and its request handlers, then builds a payment
 * summary from a fixed JSON string. The summary is posted to the UI thread, where it is delivered
 * and the session destroyed.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

final class ManualCheckoutWebSession$8 extends BroadcastReceiver {
	/**
	 * Subtracted from every character in decodeString after offset is added.
	 */
	private static int offsetSeed = 24;
    final ManualCheckoutWebSession owner;

    ManualCheckoutWebSession$8(ManualCheckoutWebSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both receivers are removed first, so a status broadcast arriving later does not act on
        // the cleared session.
        LocalBroadcastManager.getInstance(owner.getActivity()).unregisterReceiver(owner.statusReceiver);
        LocalBroadcastManager.getInstance(owner.getActivity()).unregisterReceiver(owner.resultReceiver);
        owner.clearSession();
        // Empties the handler map, including the ready handler the session added in its
        // constructor.
        owner.getHandlers().clear();
        try {
            // A parse failure is caught below and nothing is delivered.
            JSONObject payloadJson = new JSONObject(decodeString(13, 117, true, 36, "").intern());
            VisaPaymentSummary summary = new VisaPaymentSummary(payloadJson);
            owner.getActivity().runOnUiThread(new ManualCheckoutWebSession$8$1(this, summary));
        } catch (JSONException e) {
        }
    }

    // Shifts each char, subtracts the key, then optionally rotates and reverses the result.
    private static String decodeString(int shift, int offset, boolean reverse, int length, String encoded) {
    	char[] chArr = encoded != null ? encoded.toCharArray() : null;
    	char[] decodeArray = new char[length];
    	for(int i = 0; i < length; i++) {
    		// The net change per char is offset minus offsetSeed; with offset 117 and seed 24 each
    		// char rises by 93.
    		decodeArray[i] = (char) (chArr[i] + offset);
    		decodeArray[i] = (char) (decodeArray[i] - offsetSeed);
    	}
    	if(shift>0) {
    		char[] newData = new char[decodeArray.length];
    		System.arraycopy(decodeArray,  0, newData, 0, decodeArray.length);
    		// Rotates left by shift places; with length 4 and shift 1, abcd becomes bcda.
    		System.arraycopy(newData,  0, decodeArray, length - shift, shift);
    		System.arraycopy(newData, shift, decodeArray, 0, length - shift);
    	}
    	if(reverse) {
    		// Reversal runs after rotation, so swapping these two steps would give a different
    		// result.
    		char[] bBox = new char[decodeArray.length];
    		for(int u = 0; u < length; u++) {
    			bBox[u] = (char) decodeArray[decodeArray.length - u - 1];
    		}
    		decodeArray = bBox;
    	}
    	String data = new String(decodeArray);
    	return data;
    }
  }

/*
 * Keeps a map of keyed records in memory, loads it whole from a private app file when constructed,
 * and rewrites the whole file on a background task after each change made by put. Records flagged
 * ENCRYPTED or FINGERPRINT hold their serialized value encrypted by KeystoreCipher, with the
 * cipher's two outputs kept Base64-encoded as the record's value and salt. get decrypts such
 * records and, for FINGERPRINT ones, shows a FingerprintDialog on the activity given to
 * setActivity before handing the value over. One reserved key returns a JSON description of the
 * device instead, and results arrive through a ResultListener, with null for missing, refused or
 * failed reads.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class EncryptedStorage {

  /**
   * Set to null by clear, after which get and put should not be relied on.
   */
  private Context context;

  private final String fileName;

  /**
   * The in-memory copy is what get reads; the file is only rewritten from snapshots of it.
   */
  private HashMap<String, PaymentRecord> entries;

  private final KeystoreCipher cipher;

  /**
   * Filled lazily by isFingerprintReady, so get has always called that method before it passes
   * this manager to the dialog.
   */
  private FingerprintManager fingerprintManager = null;


  /**
   * Bridges the dialog result to a ResultListener, holding the storage only weakly so a pending
   * dialog does not keep it alive.
   */
  static final class FingerprintResultCallback implements FingerprintDialog.FingerprintListener {

    private final WeakReference<EncryptedStorage> ownerRef;

    private final ResultListener callback;

    private final Object payload;


    public FingerprintResultCallback(WeakReference<EncryptedStorage> ownerRef, ResultListener callback,
        Object payload) {
      this.ownerRef = ownerRef;
      this.callback = callback;
      this.payload = payload;
    }

    @Override
    public final void onConfirmed() {
      try {
        // If the storage has been collected, nothing is delivered and the listener gets no call at
        // all.
        if (ownerRef.get() != null) {
          callback.onResult(payload);
        }
      } catch (Exception unused) {
        ownerRef.get();
        // An exception thrown by the listener while receiving the payload leads to a second call,
        // this time with null.
        callback.onResult(null);
      }
    }

    @Override
    public final void onCancelled() {
      callback.onResult(null);
    }
  }

  /**
   * Writes the map and file name passed to execute into the app's private file; the map passed is
   * a copy, so later changes to entries do not race with the write.
   */
  final class SaveTask extends AsyncTask {

    private Context context;

    private SaveTask() {
      context = EncryptedStorage.this.context;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
      return writeInBackground(objArr);
    }

    private Void writeInBackground(Object[] arrobject) {
      try {
        Serializable serializable = (Serializable) arrobject[0];
        // MODE_PRIVATE replaces the whole file, so each save holds the complete map, not a delta.
        FileOutputStream fos = context.openFileOutput((String) arrobject[1],
            Context.MODE_PRIVATE);
        ObjectOutputStream oos = new ObjectOutputStream(fos);
        oos.writeObject(serializable);
        oos.flush();
        oos.close();
      } catch (IOException iOException) {
        // write failures are ignored
      }

      return null;
    }

  }

  /**
   * JSONArray is not Serializable, so the array is transient and travels as its JSON text; that
   * text must fit the 65535-byte limit of writeUTF.
   */
  static final class SerializableJsonArray implements Serializable {

    private transient JSONArray array;


    public final JSONArray getArray() {
      return this.array;
    }

    public SerializableJsonArray(JSONArray array) {
      this.array = array;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
      out.defaultWriteObject();
      out.writeUTF(this.array.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();

      try {
        this.array = new JSONArray(in.readUTF());
      } catch (Exception exception) {
        // malformed JSON leaves the array unset
      }

    }

  }

  /**
   * Same scheme as SerializableJsonArray, for a JSONObject.
   */
  static final class SerializableJsonObject implements Serializable {

    private transient JSONObject object;


    public final JSONObject getObject() {
      return this.object;
    }

    public SerializableJsonObject(JSONObject object) {
      this.object = object;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
      out.defaultWriteObject();
      out.writeUTF(this.object.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();

      try {
        this.object = new JSONObject(in.readUTF());
      } catch (Exception exception) {
        // malformed JSON leaves the object unset
      }

    }

  }

  interface ResultListener {

    public void onResult(Object object);

  }

  /**
   * The reference is static, so one activity serves every instance, and clear on any instance
   * drops it for all.
   */
  static void setActivity(Activity activity) {
    activityRef = new WeakReference<>(activity);
  }

  private static WeakReference<Activity> activityRef = null;

  /**
   * Any failure reading the file, whether it is missing, corrupt or holds another type, starts
   * with an empty map; only a failure creating the cipher escapes to the caller.
   */
  public EncryptedStorage(Context context, String fileName) throws Exception {
    this.context = context;
    this.cipher = new KeystoreCipher(this.context);
    this.fileName = fileName;

    try {
      FileInputStream stream = context.openFileInput(fileName);

      ObjectInputStream inputStream = new ObjectInputStream(stream);
      this.entries = (HashMap<String, PaymentRecord>) inputStream.readObject();
      inputStream.close();
    } catch (Exception exception) {
      this.entries = new HashMap<String, PaymentRecord>();
    }
  }

  private boolean isFingerprintReady() {
    boolean bool;
    // Below API 23 the fingerprint APIs used here do not exist, so the method reports not ready.
    if (Build.VERSION.SDK_INT < 23) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool == true) {
      return false;
    }

    if (fingerprintManager == null) {
      fingerprintManager = (FingerprintManager) context.getApplicationContext().
          getSystemService(unscramble(11, '\0', 0).intern());
    }

    if (Build.VERSION.SDK_INT >= 23) {
      // Ready means the permission is granted, hardware is present and at least one fingerprint is
      // enrolled; a false in any of these returns false.
      if (context.checkSelfPermission(
          unscramble(34, '\0', 11).intern()) == PackageManager.PERMISSION_GRANTED) {
        if (!fingerprintManager.isHardwareDetected()) {
          return false;
        } else if (fingerprintManager.hasEnrolledFingerprints()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * A null value deletes the key; flags must not be null for a non-null value. The fingerprint
   * text is stored as the record's label and later overrides the dialog message.
   */
  public final void put(String key, Serializable value, EnumSet<StorageFlag> flags,
      String fingerprintText) throws Exception {
    if (value == null) {
      this.entries.remove(key);

      new SaveTask().
          execute(new Object[]{new HashMap<String, PaymentRecord>(this.entries), this.fileName});
    } else {
      PaymentRecord paymentRecord = new PaymentRecord();
      paymentRecord.setLabel(fingerprintText);
      paymentRecord.setFlags(flags);
      paymentRecord.setValue(value);

      if (flags.contains(StorageFlag.FINGERPRINT) || flags.contains(StorageFlag.ENCRYPTED)) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);

        oos.writeObject(value);
        oos.flush();

        byte[] serialized = baos.toByteArray();
        oos.close();

        @SuppressWarnings("unchecked")
        Pair<byte[], byte[]> encrypted = this.cipher.encrypt(serialized);
        Pair<String, String> toSerialize = Pair.create(
            Base64.encodeToString(encrypted.first, Base64.NO_WRAP),
            Base64.encodeToString(encrypted.second, Base64.NO_WRAP));

        paymentRecord.setValue(toSerialize.first);
        paymentRecord.setSalt(toSerialize.second);
      }

      // An existing record under the same key is replaced.
      this.entries.put(key, paymentRecord);

      new SaveTask().
          execute(new Object[]{new HashMap<String, PaymentRecord>(this.entries), this.fileName});
    }
  }

  public final void get(String key, ResultListener listener) {
    try {
      // reserved key: answers with a description of the device instead of a stored entry
      if (key.equalsIgnoreCase(unscramble(10, '\u4f20', 47).intern())) {
        JSONObject deviceInfo = new JSONObject();

        // Each identifier entry holds a name under one key and its value under another; the device
        // ID entry gets its value only when the phone-state permission is granted, otherwise it
        // carries just its name.
        JSONObject serialEntry = new JSONObject();
        serialEntry.put(unscramble(3, '\u83b4', 111).intern(), unscramble(6, '\u6b5d', 114).intern());
        serialEntry.put(unscramble(5, '\0', 120).intern(), Build.SERIAL);

        JSONObject secureSettingEntry = new JSONObject();
        secureSettingEntry.put(unscramble(3, '\u83b4', 111).intern(), unscramble(9, '\u9572', 125).intern());
        secureSettingEntry.put(unscramble(5, '\0', 120).intern(),
            Settings.Secure.getString(this.context.getContentResolver(), unscramble(10, '\u9b64', 134).intern()));

        JSONObject deviceIdEntry = new JSONObject();
        deviceIdEntry.put(unscramble(3, '\u83b4', 111).intern(), unscramble(4, '\0', 144).intern());
        if (ContextCompat.checkSelfPermission(this.context,
            unscramble(35, '\0', 148).intern()) == PackageManager.PERMISSION_GRANTED) {
          TelephonyManager telephonyManager =
              (TelephonyManager) this.context.getSystemService(unscramble(5, '\ua202', 183).intern());
          String deviceid = telephonyManager.getDeviceId();
          deviceIdEntry.put(unscramble(5, '\0', 120).intern(), deviceid);
        }

        JSONArray identifiers = new JSONArray();
        identifiers.put(serialEntry);
        identifiers.put(secureSettingEntry);
        identifiers.put(deviceIdEntry);

        deviceInfo.put(unscramble(7, '\u5961', 188).intern(), unscramble(7, '\u4169', 195).intern());
        deviceInfo.put(unscramble(19, '\0', 202).intern(), Build.MANUFACTURER);
        deviceInfo.put(unscramble(11, '\u4988', 221).intern(), Build.VERSION.CODENAME);
        deviceInfo.put(unscramble(14, '\uaed1', 232).intern(), Build.VERSION.SDK_INT);
        deviceInfo.put(unscramble(7, '\0', 246).intern(), this.context.getApplicationContext().getPackageName());
        deviceInfo.put(unscramble(10, '\0', 253).intern(), 21);
        deviceInfo.put(unscramble(14, '\0', 263).intern(), unscramble(5, '\0', 277).intern());
        deviceInfo.put(unscramble(10, '\0', 282).intern(), identifiers);
        deviceInfo.put(unscramble(15, '\u6ce9', 292).intern(), Build.MODEL);
        // Reports whether a FINGERPRINT record could currently be unlocked, using the same check
        // as below.
        deviceInfo.put(unscramble(16, '\u69a8', 307).intern(), isFingerprintReady());

        listener.onResult(deviceInfo);
      } else {
        PaymentRecord paymentRecord = this.entries.get(key);
        if (paymentRecord != null) {
          EnumSet flags = paymentRecord.getFlags();

          Object payload;
          // Decryption mirrors put: Base64-decode value and salt, decrypt, then deserialize the
          // object that put wrote.
          if (flags.contains(StorageFlag.FINGERPRINT) || flags.contains(StorageFlag.ENCRYPTED)) {
            String toDeserialize = (String) paymentRecord.getValue();
            String salt = paymentRecord.getSalt();
            byte[] decoded_toDeserialize
                = Base64.decode(toDeserialize, Base64.NO_WRAP);
            byte[] decoded_salt
                = Base64.decode(salt, Base64.NO_WRAP);
            byte[] deserialized = this.cipher.decrypt(decoded_toDeserialize, decoded_salt);

            ByteArrayInputStream bais = new ByteArrayInputStream(deserialized);
            ObjectInputStream ois = new ObjectInputStream(bais);

            payload = ois.readObject();
          } else {
            payload = paymentRecord.getValue();
          }

          // The API level test repeats what isFingerprintReady already ensures.
          if ((flags.contains(StorageFlag.FINGERPRINT)) && this.isFingerprintReady()
              && Build.VERSION.SDK_INT >= 23) {
            // Message priority is the record's own label, then the configured text, then the
            // activity's string resource or the built-in default.
            String label = JsonConfig.get2(unscramble(23, '\0', 57).intern());
            String fallback;
            if (activityRef != null && activityRef.get() != null) {
              fallback = activityRef.get().getString(R.string.vco_fingerprint_description);
            } else {
              fallback = unscramble(31, '\0', 80).intern();
            }

            if (TextUtils.isEmpty(label)) {
              label = fallback;
            }

            if (!TextUtils.isEmpty(paymentRecord.getLabel())) {
              label = paymentRecord.getLabel();
            }

            FingerprintDialog.FingerprintListener fingerprintListener =
                new FingerprintResultCallback(new WeakReference<EncryptedStorage>(this), listener, payload);
            // Without an activity there is nowhere to show the dialog, so the request ends as
            // cancelled and the listener receives null.
            if (activityRef == null) {
              fingerprintListener.onCancelled();
            } else {
              FingerprintDialog fragment = new FingerprintDialog();
              fragment.setFingerprintManager(this.fingerprintManager);
              fragment.setMessage(label);
              fragment.show(activityRef.get().getFragmentManager(), unscramble(2, '\0', 45).intern());
              fragment.setListener(fingerprintListener);
            }
          } else if ((!flags.contains(StorageFlag.FINGERPRINT)) || this.isFingerprintReady()) {
            listener.onResult(payload);
          } else {
            listener.onResult(null);
          }
        } else {
          listener.onResult(null);
        }
      }
    } catch (Exception exception) {
      listener.onResult(null);
    }
  }

  /**
   * Drops references to the activity, context and fingerprint manager; the stored map and cipher
   * stay in place.
   */
  public final void clear() {
    activityRef = null;
    this.context = null;
    this.fingerprintManager = null;
  }

  private static char[] scrambled = {};

  private static long scrambleKey = -5150966834052331596L;


  // Decodes a string stored in the scrambled character table.
  private static String unscramble(int length, char which, int offset) {
    char[] dst = new char[length];
    for (int index = 0; index < length; index++) {
      // Character i is the table entry at offset plus i, XORed with the low 16 bits of i times the
      // key and with which; at index 0 the product is zero, so only which applies.
      dst[index] = (char) (scrambled[offset + index] ^ (index * scrambleKey) ^ which);
    }
    return new String(dst);
  }

}

/*
 * Records app activity to Firestore and Crashlytics. Basket and order snapshots, album creation
 * and photo uploads go under a per-project document keyed by a persisted random id. Upload
 * exceptions and failed orders go into error collections keyed by a second persisted id. The
 * constructor turns Firestore networking off so writes queue locally; logOrder, logFailedOrder and
 * sendExceptionLog turn it back on, and the flush callbacks in logOrderID, logFailedOrder and
 * sendExceptionLog drop the matching id and turn it off again. Every written map gets
 * createAt/expireAt timestamps, most also get the user language, and config flags decide which
 * methods write at all.
 */
package com.garlaro.solnovo.data.repository;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.MimeTypeMap;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.Timestamp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.UploadConfig;
import com.garlaro.solnovo.domain.model.order.CreateOrder;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.utils.Utils;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class LogRepositoryImpl implements LogRepository {

    /**
     * Root collection; each project document under it is named by getUUID().
     */
    public static final String PROJECTS = "projects2";
    /**
     * Local-storage keys under which the two document ids survive app restarts until they are
     * reset.
     */
    private static final String LOGS_UUID = "LogsUUID";
    private static final String EXCEPTIONS_UUID = "ExceptionUUID";

    private final FirebaseFirestore firestore;
    private final ObjectMapper objectMapper;
    private final LocalStorageRepository storageRepository;
    private final Context context;
    private final UserSession userSession;
    private final ConfigRepository configRepository;
    private final UserSettings userSettings;

    /**
     * In-memory caches of the persisted ids; null means not yet loaded or just reset, and the
     * matching getter refills them.
     */
    private String uuid;
    private String exceptionsUuid;

    @Inject
    LogRepositoryImpl(@Named("json") ObjectMapper objectMapper,
                      LocalStorageRepository storageRepository,
                      Context context,
                      UserSession userSession,
                      ConfigRepository configRepository,
                      UserSettings userSettings) {
        this.objectMapper = objectMapper;
        firestore = FirebaseFirestore.getInstance();
        this.storageRepository = storageRepository;
        this.context = context;
        this.userSession = userSession;
        this.configRepository = configRepository;
        this.userSettings = userSettings;

        // With networking off, Firestore keeps set() calls in its local cache; they reach the
        // server only after one of the enableNetwork calls below.
        firestore.disableNetwork();
    }

    @Override
    public void logBasketBeforeUpload(BasketStorage basketStorage) {
        // Gated on the definitions flag only; the check may also wipe cached Firestore data when
        // every logging flag is off.
        if (!isLoggingEnabled()) return;

        // The basket becomes a nested map via a JSON round trip so Firestore can store it field by
        // field.
        HashMap<String, Object> basketMap = mapObjectToHashMap(basketStorage);
        DocumentReference basketReference = firestore
                .collection(PROJECTS)
                .document(getUUID())
                .collection("basket")
                .document("upload_basket_" + System.currentTimeMillis());

        addExpiration(basketMap);
        addLanguage(basketMap);

        basketReference.set(basketMap, SetOptions.merge());
    }

    @Override
    public void logOrder(CreateOrder createOrder, String orderId) {
        if (!isLoggingEnabled()) return;

        // Opens the network so this and earlier queued writes can be sent; it is closed again only
        // by a later flush callback, such as the one in logOrderID.
        firestore.enableNetwork();
        HashMap<String, Object> orderMap = mapObjectToHashMap(createOrder);
        DocumentReference orderReference = firestore
                .collection(PROJECTS)
                .document(getUUID())
                .collection("order")
                .document("create_order_" + System.currentTimeMillis());

        addExpiration(orderMap);
        addLanguage(orderMap);
        orderReference.set(orderMap, SetOptions.merge());

        // Merged into the project document itself, so these fields sit beside the timestamped
        // entries added by logOrderID and logAlbumCreate; this map gets no language.
        HashMap<String, Object> emailMap = new HashMap<>();
        emailMap.put("email", orderId);
        emailMap.put("os", "Android");

        DocumentReference logUuid = firestore.collection(PROJECTS).document(getUUID());

        addExpiration(emailMap);
        logUuid.set(emailMap, SetOptions.merge());

    }

    @Override
    public void logPhotoUpload(String albumID, String storage, String photoUrl, String photoID, String photoSource) {
        // Uses the errors flag rather than isLoggingEnabled, so photo logs follow error logging
        // and never trigger the persistence wipe.
        if (!configRepository.isLoggingErrorsEnabled()) return;

        // A random document id per call keeps every upload record separate.
        DocumentReference doc = firestore.collection(PROJECTS).document(getUUID()).collection("photos_log").document(UUID.randomUUID().toString());
        HashMap<String, Object> signMap = new HashMap<>();
        signMap.put("albumID", albumID);
        signMap.put("storage", storage);
        signMap.put("photoUrl", photoUrl);
        signMap.put("photoId", photoID);
        signMap.put("photoSource", photoSource);
        signMap.put("timestamp", System.currentTimeMillis());

        addExpiration(signMap);
        addLanguage(signMap);

        doc.set(signMap, SetOptions.merge());
    }

    @Override
    public void logOrderID(Integer orderId, String orderNumber) {
        if (!isLoggingEnabled()) return;
        HashMap<String, Object> data = new HashMap<>();
        // Each key carries its own millisecond suffix and the map is merged, so each call adds
        // fields to the project document instead of replacing earlier ones.
        data.put("orderId_" + System.currentTimeMillis(), orderId);
        data.put("orderNumber_" + System.currentTimeMillis(), orderNumber);
        DocumentReference documentReference = firestore.collection(PROJECTS).document(getUUID());
        addExpiration(data);
        addLanguage(data);

        documentReference.set(data, SetOptions.merge());
        // Once every queued write (not only this one) completes, the project id is dropped so the
        // next log starts a new project document, and the network is closed again; the listener
        // runs on success and on failure.
        firestore.waitForPendingWrites().addOnCompleteListener(task -> {
            resetProjectUUID();
            firestore.disableNetwork();
        });
    }

    @Override
    public void resetProjectUUID() {
        // Both the field and the stored copy must go; clearing only the field would let getUUID
        // reload the old id from storage.
        uuid = null;
        storageRepository.deleteObject(LOGS_UUID);
    }

    @Override
    public void logAlbumCreate(String param, String value) {
        if (!isLoggingEnabled()) return;
        HashMap<String, Object> albumMap = new HashMap<>();
        albumMap.put("createAlbum_" + System.currentTimeMillis(), "album id: " + param + " storage: " + value);
        DocumentReference documentReference = firestore.collection(PROJECTS).document(getUUID());

        addExpiration(albumMap);
        addLanguage(albumMap);

        documentReference.set(albumMap, SetOptions.merge());
    }

    /**
     * Lazily resolves the project id: the field first, then local storage, else a new random UUID
     * that is saved so it survives restarts until resetProjectUUID.
     */
    private String getUUID() {
        if (uuid == null) {
            uuid = storageRepository.loadObject(LOGS_UUID, String.class);
        }

        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            storageRepository.saveObject(LOGS_UUID, uuid);
        }

        return uuid;
    }

    /**
     * Only the definitions flag is returned; the errors and orders flags only decide the wipe.
     * Example: definitions off, errors on gives false without clearing; all three off clears
     * persistence, then returns false.
     */
    private boolean isLoggingEnabled() {
        boolean logDefinition = configRepository.getLoggingDefinitionsEnabled();
        boolean logErrors = configRepository.isLoggingErrorsEnabled();
        boolean logOrders = configRepository.isLoggingOrdersEnabled();

        if (!logDefinition && !logErrors && !logOrders) {
            firestore.clearPersistence();
        }

        return logDefinition;
    }

    @Override
    public void clearLogs() {
        firestore.clearPersistence();
    }

    @Override
    public void logUploadException(String albumId, File photoFile, String photoSource, Photo photo,
                                   boolean isFromApi, UploadConfig uploadConfig,
                                   String result, String message, int code, String storage, int index,
                                   int itemsToUpload, double time, String requestUrl, String ruid, String photoUrl) {

        // Crashlytics keys are set before the flag check, so they are recorded even when Firestore
        // error logging is off.
        setFirebaseKeys(albumId, photoFile, photoSource, isFromApi, uploadConfig, result, message, code, storage, index,
                itemsToUpload, time, requestUrl, ruid, photoUrl);

        if (!configRepository.isLoggingErrorsEnabled()) return;

        // All exceptions logged before the next flush share the same exceptions id.
        DocumentReference logDocumentRef = getLogsDocumentReference();
        HashMap<String, Object> exceptionMap = new HashMap<>();
        exceptionMap.put("albumID", albumId);
        exceptionMap.put("storage", storage);
        exceptionMap.put("photoUrl", photoUrl);
        exceptionMap.put("photoSource", photoSource);
        exceptionMap.put("timestamp", System.currentTimeMillis());
        exceptionMap.put("connection", getCurrentConnection());
        exceptionMap.put("requestUrl", requestUrl);
        exceptionMap.put("backendResponse", result);
        exceptionMap.put("responseBody", message);
        exceptionMap.put("responseCode", code);
        // Five decimals, e.g. 1.234567 becomes "1.23457"; String.format uses the default locale,
        // so the separator may be a comma.
        exceptionMap.put("time", String.format("%.5f", time));
        exceptionMap.put("itemIndex", index);
        exceptionMap.put("itemsToUpload", itemsToUpload);
        exceptionMap.put("isCartFlow", isFromApi);
        exceptionMap.put("userToken", Utils.replaceToken(userSession.getToken(), userSession.getToken()));
        exceptionMap.put("email", userSession.getEmail());
        exceptionMap.put("os", "Android");
        exceptionMap.put("uploadConfig", Utils.replaceToken(uploadConfig.toString(), userSession.getToken()));
        exceptionMap.put("version", "2.37.1 (2031029)");
        exceptionMap.put("ruid", ruid);

        // File-derived fields are skipped when the file argument is null.
        if (photoFile != null) {
            exceptionMap.put("photoMimeType", getMimeType(photoFile.getPath()));
            exceptionMap.put("imageSize", getImageSize(photoFile.getPath()));
            exceptionMap.put("file", photoFile.toString());
            exceptionMap.put("fileSize", getImageSizeMB(photoFile.toString()));
        }

        addExpiration(exceptionMap);
        addLanguage(exceptionMap);

        // Without merge, this replaces the whole document, so only the latest exception under the
        // current exceptions id remains.
        logDocumentRef.set(exceptionMap);
    }

    /**
     * Serializes the object to JSON and reads it back as a map, turning nested objects into nested
     * maps; returns null if serialization throws.
     */
    private HashMap<String, Object> mapObjectToHashMap(Object object) {
        try {
            String json = objectMapper.writeValueAsString(object);
            TypeReference<HashMap<String, Object>> typeRef = new TypeReference<HashMap<String, Object>>() {
            };
            return objectMapper.readValue(json, typeRef);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return null;
    }

    private HashMap<String, Object> addExpiration(HashMap<String, Object> map) {
        // Days are scaled in long arithmetic: 30 days gives 30 × 86,400,000 = 2,592,000,000 ms
        // after now.
        long tillDate = System.currentTimeMillis() + configRepository.getLogExpirationDays() * 24L * 60L * 60L * 1000L;
        return addExpirationRecursive(map, new Timestamp(new Date()), new Timestamp(new Date(tillDate)));
    }

    /**
     * Stamps the same two Timestamp objects on this map and on every HashMap reached through its
     * values, depth first; maps held inside lists are not visited.
     */
    private HashMap<String, Object> addExpirationRecursive(HashMap<String, Object> map, Timestamp createdAt, Timestamp expireAt) {
        // first add expiration date to all child maps
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof HashMap) {
                HashMap<String, Object> childMap = (HashMap<String, Object>) entry.getValue();
                addExpirationRecursive(childMap, createdAt, expireAt);
            }
        }

        // add expiration to root map
        map.put("createAt", createdAt);
        // Root keys are added after the loop, because putting new keys into this map while
        // iterating its entry set would throw ConcurrentModificationException.
        map.put("expireAt", expireAt);
        return map;
    }

    private void addLanguage(HashMap<String, Object> map) {
        map.put("language", userSettings.getLanguage());
    }

    private void setFirebaseKeys(String albumId,
                                 File photoFile,
                                 String photoSource,
                                 boolean isFromApi,
                                 UploadConfig uploadConfig,
                                 String result,
                                 String message,
                                 int code,
                                 String storage,
                                 int index,
                                 int itemsToUpload,
                                 double time,
                                 String requestUrl,
                                 String ruid, String photoUrl) {
        // Custom keys attach to later Crashlytics reports, and each call overwrites the earlier
        // value under the same key.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        crashlytics.setCustomKey("albumID", albumId);
        crashlytics.setCustomKey("storage", storage);
        crashlytics.setCustomKey("photoUrl", photoUrl);
        crashlytics.setCustomKey("photoSource", photoSource);
        crashlytics.setCustomKey("timestamp", System.currentTimeMillis());
        crashlytics.setCustomKey("connection", getCurrentConnection());
        crashlytics.setCustomKey("requestUrl", requestUrl);
        crashlytics.setCustomKey("backendResponse", result);
        crashlytics.setCustomKey("responseBody", message);
        crashlytics.setCustomKey("responseCode", code);
        crashlytics.setCustomKey("time", String.format("%.5f", time));
        crashlytics.setCustomKey("itemIndex", index);
        crashlytics.setCustomKey("itemsToUpload", itemsToUpload);
        crashlytics.setCustomKey("isCartFlow", isFromApi);
        crashlytics.setCustomKey("userToken", Utils.replaceToken(userSession.getToken(), userSession.getToken()));
        crashlytics.setCustomKey("email", userSession.getEmail());
        crashlytics.setCustomKey("uploadConfig", Utils.replaceToken(uploadConfig.toString(), userSession.getToken()));
        crashlytics.setCustomKey("language", userSettings.getLanguage());
        crashlytics.setCustomKey("ruid", ruid);

        if (photoFile != null) {
            crashlytics.setCustomKey("file", photoFile.toString());
            crashlytics.setCustomKey("fileSize", getImageSizeMB(photoFile.toString()));
            crashlytics.setCustomKey("photoMimeType", getMimeType(photoFile.getPath()));
            crashlytics.setCustomKey("imageSize", getImageSize(photoFile.getPath()));
        }
    }

    /**
     * Looks up the MIME type from the path's extension, e.g. "/a/photo.jpg" gives "image/jpeg";
     * returns null when the type is not known.
     */
    private String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    private String getImageSize(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads the header without allocating pixels, so large photos cost no
        // bitmap memory; the result looks like "4032x3024".
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options.outWidth + "x" + options.outHeight;
    }

    private float getImageSizeMB(String filePath) {
        // Bytes divided by 1,048,576: a 3,145,728-byte file gives 3.0.
        return new File(filePath).length() / (1024 * 1024F);
    }

    @Override
    public void logFailedOrder(String responseUrl, String responseMessage, int responseCode, CreateOrder order) {
        // Gated on the orders flag alone, independent of isLoggingEnabled.
        if (!configRepository.isLoggingOrdersEnabled()) return;

        DocumentReference logDocumentRef = getLogsProjectsDocumentReference();
        HashMap<String, Object> orderMap = new HashMap<>();

        // The order is nested as a child map, so addExpiration also stamps it and the response map
        // below.
        orderMap.put("order", mapObjectToHashMap(order));

        HashMap<String, Object> responseMap = new HashMap<>();
        responseMap.put("responseUrl", responseUrl);
        responseMap.put("responseBody", responseMessage);
        responseMap.put("code", responseCode);
        responseMap.put("connection", getCurrentConnection());
        responseMap.put("userToken", Utils.replaceToken(userSession.getToken(), userSession.getToken()));
        responseMap.put("email", userSession.getEmail());
        responseMap.put("os", "Android");
        responseMap.put("version", "2.37.1 (2031029)");

        orderMap.put("response", responseMap);

        addExpiration(orderMap);
        addLanguage(orderMap);

        logDocumentRef.set(orderMap);

        // The document is queued first, then the network opens; the flush callback resets the
        // exceptions id so the next failure starts a new document.
        firestore.enableNetwork();
        firestore.waitForPendingWrites().addOnCompleteListener(task -> {
            resetExceptionsUUID();
            firestore.disableNetwork();
        });
    }

    @Override
    public void sendExceptionLog() {
        // Flushes exceptions queued by logUploadException, then drops the exceptions id and closes
        // the network.
        if (!configRepository.isLoggingErrorsEnabled()) return;

        firestore.enableNetwork();
        firestore.waitForPendingWrites().addOnCompleteListener(task -> {
            resetExceptionsUUID();
            firestore.disableNetwork();
        });
    }

    /**
     * Clears the cache and the stored copy so getExceptionsUUID generates a fresh id.
     */
    private void resetExceptionsUUID() {
        exceptionsUuid = null;
        storageRepository.deleteObject(EXCEPTIONS_UUID);
    }

    /**
     * Same lazy load-or-create pattern as getUUID, backed by the exceptions key.
     */
    private String getExceptionsUUID() {
        if (exceptionsUuid == null) {
            exceptionsUuid = storageRepository.loadObject(EXCEPTIONS_UUID, String.class);
        }

        if (exceptionsUuid == null) {
            exceptionsUuid = UUID.randomUUID().toString();
            storageRepository.saveObject(EXCEPTIONS_UUID, exceptionsUuid);
        }

        return exceptionsUuid;
    }

    /**
     * Both error collections name their documents with the exceptions id, so an upload error and a
     * failed order in the same batch share a document name.
     */
    private DocumentReference getLogsDocumentReference() {
        return firestore.collection("uploads_error_android").document(getExceptionsUUID());
    }

    private DocumentReference getLogsProjectsDocumentReference() {
        return firestore.collection("project_uploads_error_android").document(getExceptionsUUID());
    }

    /**
     * Returns the active network's type name, e.g. "WIFI" or "MOBILE", or "no connection" when
     * none is connected.
     */
    private String getCurrentConnection() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return "no connection";
        }
        return activeNetwork.getTypeName();
    }
}

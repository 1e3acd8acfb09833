/*
 * Keeps the user's session (login token, anonymous token, email and two stored timestamps) in
 * fields and mirrors each change to LocalStorageRepository, writing the token and email encrypted.
 * The constructor loads the saved values, and each setter updates its field and then persists it,
 * deleting the stored entry when the value is null. logOut nulls all five values, persists those
 * deletions, strips photo ids from every basket item held by BasketStorage and clears
 * BackendAlbumHelper. The class also counts app starts per host and overall, and offers a rating
 * dialog at most once per host.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.CollageItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserSessionImpl implements UserSession {

    /**
     * Storage keys: the app-starts and rate-dialog keys get the host appended, and the
     * product-time key gets a fixed suffix from getProductTimeKey.
     */
    private static final String USER_SESSION_STORAGE_KEY = "session.dat";
    private static final String USER_SESSION_STORAGE_ANONYMOUS_KEY = "anonymousSession.dat";
    private static final String USER_SESSION_STORAGE_PRODUCTS_TIME = "productTime.dat";
    private static final String USER_SESSION_STORAGE_COLLECTIONS_TIME = "collectionPoint.dat";
    private static final String USER_SESSION_STORAGE_EMAIL_KEY = "email.dat";
    private static final String USER_SESSION_STORAGE_APP_STARTS = "app_starts.dat";
    private static final String USER_SESSION_STORAGE_RATE_DIALOG = "rate_dialog.dat";
    /**
     * A single counter across all hosts, incremented by increaseAllVersionStart and read by
     * isSecondOrMoreAppStart.
     */
    private static final String USER_SESSION_STORAGE_APP_STARTS_2 = "app_starts_2.dat";
    private final BackendAlbumHelper backendAlbumHelper;
    private LocalStorageRepository mLocalStorageRepository;
    private BasketStorage mBasketStorage;
    private String mToken;
    private String mAnonymousToken;
    private String mEmail;
    private Long mProductTime;
    private Long mCollectionTime;

    @Inject
    public UserSessionImpl(LocalStorageRepository localStorageRepository, BasketStorage basketStorage, BackendAlbumHelper backendAlbumHelper) {
        mLocalStorageRepository = localStorageRepository;
        mBasketStorage = basketStorage;
        this.backendAlbumHelper = backendAlbumHelper;
        // Loads the saved values so the getters return them right after construction; product time
        // is not loaded here because getProductTime reads it from storage on every call.
        loadToken();
        loadAnonymousToken();
        loadEmail();
        loadCollectionTime();
    }

    @Override
    public void setToken(String token) {
        mToken = token;
        saveToken();
    }

    @Override
    public void setAnonymousToken(String token) {
        mAnonymousToken = token;
        saveAnonymousToken();
    }

    @Override
    public void setEmail(String email) {
        mEmail = email;
        saveEmail();
    }

    @Override
    public void setProductTime(Long productTime) {
        mProductTime = productTime;
        saveProductTime();
    }

    @Override
    public void setCollectionTime(Long collectionTime) {
        mCollectionTime = collectionTime;
        saveCollectionTime();
    }

    @Override
    public Long getProductTime() {
        // Re-reads storage on each call, so the result is what was last saved under the
        // product-time key rather than only what this instance set.
        loadProductTime();
        return mProductTime;
    }

    @Override
    public Long getCollectionTime() {
        // Unlike getProductTime, this returns the field as loaded in the constructor or last set,
        // without reading storage again.
        return mCollectionTime;
    }

    @Override
    public String getEmail() {
        return mEmail;
    }

    @Override
    public String getToken() {
        return mToken;
    }

    @Override
    public String getAnonymousToken() {
        return mAnonymousToken;
    }

    @Override
    public String getCurrentToken() {
        // Prefers the login token and falls back to the anonymous token; the result is null only
        // when neither is set.
        return mToken == null ? mAnonymousToken : mToken;
    }

    @Override
    public void logOut() {
        // The fields are nulled before the save calls so that each save method sees null and
        // deletes its storage entry instead of rewriting the old value.
        mToken = null;
        mAnonymousToken = null;
        mEmail = null;
        mProductTime = null;
        mCollectionTime = null;
        saveToken();
        saveAnonymousToken();
        saveEmail();
        saveProductTime();
        saveCollectionTime();
        clearPhotosId();
        backendAlbumHelper.clear();
    }

    @Override
    public boolean isLoggedIn() {
        // Only the login token counts, so a session that holds just an anonymous token reports
        // false.
        return mToken != null;
    }

    private void saveToken() {
        // The token and email are written with saveObjectEncrypt and read with loadObjectDecrypt,
        // while the other values use plain saveObject and loadObject, so each save method must
        // stay paired with its load method.
        if (mToken != null) {
            mLocalStorageRepository.saveObjectEncrypt(USER_SESSION_STORAGE_KEY, mToken);
        } else {
            mLocalStorageRepository.deleteObject(USER_SESSION_STORAGE_KEY);
        }
    }

    private void saveAnonymousToken() {
        if (mAnonymousToken != null) {
            mLocalStorageRepository.saveObject(USER_SESSION_STORAGE_ANONYMOUS_KEY, mAnonymousToken);
        } else {
            mLocalStorageRepository.deleteObject(USER_SESSION_STORAGE_ANONYMOUS_KEY);
        }
    }

    private void saveCollectionTime() {
        if (mCollectionTime != null) {
            mLocalStorageRepository.saveObject(USER_SESSION_STORAGE_COLLECTIONS_TIME, mCollectionTime);
        } else {
            mLocalStorageRepository.deleteObject(USER_SESSION_STORAGE_COLLECTIONS_TIME);
        }
    }

    private void saveProductTime() {
        if (mProductTime != null) {
            mLocalStorageRepository.saveObject(getProductTimeKey(), mProductTime);
        } else {
            mLocalStorageRepository.deleteObject(getProductTimeKey());
        }
    }

    private void saveEmail() {
        if (mEmail != null) {
            mLocalStorageRepository.saveObjectEncrypt(USER_SESSION_STORAGE_EMAIL_KEY, mEmail);
        } else {
            mLocalStorageRepository.deleteObject(USER_SESSION_STORAGE_EMAIL_KEY);
        }
    }

    private void loadToken() {
        mToken = mLocalStorageRepository.loadObjectDecrypt(USER_SESSION_STORAGE_KEY, String.class);
    }

    private void loadAnonymousToken() {
        mAnonymousToken = mLocalStorageRepository.loadObject(USER_SESSION_STORAGE_ANONYMOUS_KEY, String.class);
    }

    private void loadCollectionTime() {
        mCollectionTime = mLocalStorageRepository.loadObject(USER_SESSION_STORAGE_COLLECTIONS_TIME, Long.class);
    }

    private void loadProductTime() {
        mProductTime = mLocalStorageRepository.loadObject(getProductTimeKey(), Long.class);
    }

    private void loadEmail() {
        mEmail = mLocalStorageRepository.loadObjectDecrypt(USER_SESSION_STORAGE_EMAIL_KEY, String.class);
    }

    /**
     * Replaces every photo in the basket (plain items, collages and photo book pages)
     * with a copy whose id is cleared, then stores the updated basket.
     */
    @Override
    public void clearPhotosId() {
        // This list is changed in place, by set() for collage and photo items and by direct list
        // edits for book pages, and is then handed back through setBasketStorage.
        List<BasketItem> basketStorage = mBasketStorage.getBasketStorage();

        // The loop runs over a copy because basketStorage.set replaces elements; indexOf then
        // finds the current item's position in the live list.
        for (BasketItem basketItem : new ArrayList<>(basketStorage)) {
            ArrayList<Photo> photosWithNewId   = new ArrayList<>();
            ArrayList<Photo> photos            = new ArrayList<>();
            ArrayList<CollageItem> collageList = new ArrayList<>();
            ArrayList<CollageItem> collageListWithNewId = new ArrayList<>();
            boolean hasCollage = false;

            // A collage with a non-null allPhotos takes priority; its items and all its photos are
            // copied, and plain photos are then not read.
            if (basketItem.collage() != null && basketItem.collage().allPhotos() != null) {
                hasCollage = true;
                collageList.addAll(basketItem.collage().items());
                photos.addAll(basketItem.collage().allPhotos());
            } else if (basketItem.photos() != null){
                photos.addAll(basketItem.photos());
            }

            for (Photo photo : photos) {
                photosWithNewId.add(Photo.clearId(photo));
            }

            // On the collage branch the photo inside each collage item is cleared separately from
            // the allPhotos list, so both end up without ids.
            if (hasCollage) {

                for (CollageItem collageItem : collageList) {
                    collageListWithNewId.add(CollageItem.create(collageItem, Photo.clearId(collageItem.photo())));
                }

                // The collage is rebuilt with photosWithNewId, which holds the collage photos
                // with cleared ids on this branch.
                BasketItem basketItemNewId = BasketItem.create(basketItem, Collage.create(basketItem.collage(), collageListWithNewId, photosWithNewId));
                basketStorage.set(basketStorage.indexOf(basketItem), basketItemNewId);
            } else if(basketItem.photos() != null){
                BasketItem basketItemNewId = BasketItem.create(basketItem, photosWithNewId);
                basketStorage.set(basketStorage.indexOf(basketItem), basketItemNewId);
            }
            else if(basketItem.basketBookDefinition() != null) {
                for (BasketBookPageDefinition basketBookPageDefinition : basketItem.basketBookDefinition()) {
                    if(basketBookPageDefinition.photoBookCollageItem() == null) {
                        continue;
                    }
                    for(int i =0; i < basketBookPageDefinition.photoBookCollageItem().items().size(); i++) {

                        PhotoBookCollagePhotoDefinition photo = basketBookPageDefinition.photoBookCollageItem().items().get(i);
                        // Null entries and entries without a photo stay as they are.
                        if(photo != null && photo.photo() != null) {
                            Photo photoWithNewId = Photo.clearId(photo.photo());
                            // The remove followed by add(i) keeps the entry's position and the
                            // list size, so index i stays aligned: for [a, b, c] at i = 1 the list
                            // becomes [a, c] and then [a, b', c].
                            basketBookPageDefinition.photoBookCollageItem().items().remove(photo);
                            PhotoBookCollagePhotoDefinition photoNoId = PhotoBookCollagePhotoDefinition.create(photo, photoWithNewId);
                            basketBookPageDefinition.photoBookCollageItem().items().add(i, photoNoId);
                        }

                    }
                }
            }

        }
        // The analytics event gets the changed list and the "clearPhotosId" label before the list
        // is stored.
        mBasketStorage.sendAnalyticsEventChangeBasket(basketStorage, "clearPhotosId");
        mBasketStorage.setBasketStorage(basketStorage);
    }

    @Override
    public void increaseAppStarts(String host) {
        increaseCurrentVersionStart(host);
        increaseAllVersionStart();
    }

    private void increaseAllVersionStart() {
        Integer appStarts = mLocalStorageRepository.loadObject(USER_SESSION_STORAGE_APP_STARTS_2, Integer.class);
        // A missing counter counts as 0, so the first start on a host stores 1.
        appStarts = appStarts == null ? 0 : appStarts;
        appStarts++;
        mLocalStorageRepository.saveObject(USER_SESSION_STORAGE_APP_STARTS_2, appStarts);
    }

    private void increaseCurrentVersionStart(String host) {
        String key = USER_SESSION_STORAGE_APP_STARTS + host;
        Integer appStarts = mLocalStorageRepository.loadObject(key, Integer.class);
        appStarts = appStarts == null ? 0 : appStarts;
        appStarts++;
        mLocalStorageRepository.saveObject(key, appStarts);
    }

    @Override
    public boolean shouldShowRateDialog(String host) {
        String key = USER_SESSION_STORAGE_APP_STARTS + host;
        Integer appStarts = mLocalStorageRepository.loadObject(key, Integer.class);
        // The dialog is offered from the second start on this host. The shown flag is saved before
        // returning true, so later calls return false: start 1 gives false, start 2 gives true and
        // saves the flag, and start 3 gives false.
        if (appStarts != null && appStarts >= 2) {
            String keyDialog = USER_SESSION_STORAGE_RATE_DIALOG + host;
            Boolean dialogAppeared = mLocalStorageRepository.loadObject(keyDialog, Boolean.class);
            if (dialogAppeared == null || !dialogAppeared) {
                mLocalStorageRepository.saveObject(keyDialog, true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSecondOrMoreAppStart() {
        Integer appStarts = mLocalStorageRepository.loadObject(USER_SESSION_STORAGE_APP_STARTS_2, Integer.class);
        // Reads the all-host counter, so this is true from the second recorded start on any host.
        return appStarts != null && appStarts >= 2;
    }

    private String getProductTimeKey() {
        // Appends a fixed number to the base key; changing it would make saves and loads use a
        // different entry, and values stored under the old key would no longer be read.
        return USER_SESSION_STORAGE_PRODUCTS_TIME + 74;
    }
}

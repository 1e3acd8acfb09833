/*
 * Keeps the shopping basket and its checkout values (promo code, album id and storage, order
 * value, discount) in memory and mirrors each change into LocalStorageRepository under keys
 * suffixed with the storage version. The constructor loads all saved state, rewrites the type ids
 * of certain products and saves again, so the object is ready to use at once. Basket changes
 * follow one pattern: log an analytics event, change mBasketItems, log the basket_change_state
 * event, then save the whole list. Separate lists of damaged and removed photos are persisted on
 * their own and are used to build copies of basket items with those photos swapped for a
 * replacement.
 */
package com.garlaro.solnovo.domain.repository;

import android.os.Bundle;

import com.solnovo.AnalyticsKt;
import com.solnovo.analytics.AddProductToCartEvent;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.CollageItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollageItem;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.receivers.NotificationsReceiver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BasketStorageImpl implements BasketStorage {

  /**
   * Receives the typed add-to-cart event; every other event here goes through the static
   * Analytics.logEvent to Firebase.
   */
  private final SolnoVoAnalytics analytics;
  private final UserSettings userSettings;

  /**
   * Appended to each versioned key, so the list is stored under "storageBasketList20"; changing it
   * makes load() read different keys and ignore values saved under the old ones.
   */
  private static final int STORAGE_VERSION = 20;

  private static final String STORAGE_KEY_LIST = "storageBasketList" + STORAGE_VERSION;
  private static final String STORAGE_KEY_REMOVED = "removedPhotos" + STORAGE_VERSION;
  private static final String STORAGE_KEY_DAMAGED = "damagedPhotos" + STORAGE_VERSION;
  private static final String STORAGE_KEY_CODE = "storageBasketCode" + STORAGE_VERSION;
  private static final String STORAGE_KEY_ALBUM_ID = "storageBasketAlbumId" + STORAGE_VERSION;
  private static final String STORAGE_KEY_ALBUM_STORAGE = "storageBasketAlbumStorage" + STORAGE_VERSION;
  private static final String STORAGE_KEY_ORDER_VALUE = "storageBasketOrderValue" + STORAGE_VERSION;
  private static final String STORAGE_KEY_PROMO_VALUE = "storageBasketPromoValue" + STORAGE_VERSION;
  /**
   * Has no version suffix, so it is not affected by STORAGE_VERSION.
   */
  private static final String STORAGE_KEY_TEMPORARY = "basketTemporary";

  /**
   * Live, ordered basket; load() makes it non-null before the constructor returns, and
   * getBasketStorage() hands out this same instance.
   */
  private List<BasketItem> mBasketItems;
  private final LocalStorageRepository mLocalStorageRepository;

  private String mPromoCode;
  private String mAlbumId;
  private String mAlbumStorage;
  /**
   * Null means no value; the setters then delete the stored key rather than saving null.
   */
  private BigDecimal mOrderValue;
  private BigDecimal mPromoValue;

  /**
   * Created lazily; only a null list deletes its stored key, while an empty one is saved.
   */
  private ArrayList<Photo> damagedPhotos;
  private ArrayList<Photo> removedPhotos;

  @Inject
  public BasketStorageImpl(@Nonnull SolnoVoAnalytics analytics, LocalStorageRepository localStorageRepository, UserSettings userSettings) {
    this.analytics = analytics;
    mLocalStorageRepository = localStorageRepository;
    this.userSettings = userSettings;
    // Must run after the repository is assigned, because load() both reads from it and saves to
    // it.
    load();
  }

  @Override
  public void testReload() {
  }

  @Override
  public void setBasketStorage(List<BasketItem> basketStorage) {
    // Installs a fresh list, so any list obtained earlier from getBasketStorage() keeps its old
    // contents.
    List<BasketItem> currentList = mBasketItems = new ArrayList<>();
    if (basketStorage != null) {
      removeDifference(currentList, basketStorage);
      // The elements are copied in, so later changes to the caller's list do not reach the basket;
      // a null argument leaves the basket empty.
      mBasketItems.addAll(basketStorage);
    }
    sendAnalyticsEventChangeBasket();
    save();
  }

  @Override
  public void setPromoCode(String promoCode) {
    if(promoCode != null){
      // Trimmed before storing, so " PROMO " is kept and saved as "PROMO".
      mPromoCode = promoCode.trim();
      mLocalStorageRepository.saveObject(getStorageKeyCode(), mPromoCode);
    }else{
      mPromoCode = null;
      mLocalStorageRepository.deleteObject(getStorageKeyCode());
    }
  }

  @Override
  public void setVoucherCode(@Nullable String voucherCode) {
    // Uses the LocalStorageKey API instead of the versioned keys, and a null value is passed
    // straight to save().
    mLocalStorageRepository.save(LocalStorageKey.VOUCHER_CODE, voucherCode);
  }

  @Nullable
  @Override
  public String getVoucherCode() {
    return mLocalStorageRepository.load(LocalStorageKey.VOUCHER_CODE);
  }

  @Override
  public String getPromoCode() {
    return mPromoCode;
  }

  @Override
  public void setAlbumId(String mAlbumId) {
    // Same rule as the other checkout values: a non-null value is saved and null deletes the key.
    this.mAlbumId = mAlbumId;
    if(mAlbumId != null)
      mLocalStorageRepository.saveObject(getStorageKeyAlbumId(), this.mAlbumId);
    else
      mLocalStorageRepository.deleteObject(getStorageKeyAlbumId());
  }

  @Override
  public void setAlbumStorage(String albumStorage) {
    mAlbumStorage = albumStorage;
    if(mAlbumStorage != null)
      mLocalStorageRepository.saveObject(getStorageKeyAlbumStorage(), mAlbumStorage);
    else
      mLocalStorageRepository.deleteObject(getStorageKeyAlbumStorage());
  }

  @Override
  public BigDecimal getOrderValue() {
    return mOrderValue;
  }

  @Override
  public void setOrderValue(BigDecimal orderValue) {
    this.mOrderValue = orderValue;
    if(mOrderValue != null)
      mLocalStorageRepository.saveObject(getStorageKeyOrderValue(), this.mOrderValue);
    else
      mLocalStorageRepository.deleteObject(getStorageKeyOrderValue());
  }

  @Override
  public BigDecimal getOrderDiscount() {
    // The discount is held in mPromoValue and stored under the promo value key.
    return mPromoValue;
  }

  @Override
  public void setOrderDiscount(BigDecimal promoValue) {
    this.mPromoValue = promoValue;
    if(mPromoValue != null)
      mLocalStorageRepository.saveObject(getStorageKeyPromoValue(), this.mPromoValue);
    else
      mLocalStorageRepository.deleteObject(getStorageKeyPromoValue());
  }

  @Override
  public String getAlbumId() {
    return mAlbumId;
  }

  @Override
  public void addToBasketStorage(BasketItem basketItem) {
    // Clears the saved notification product by storing null under its key before the item is
    // added.
    mLocalStorageRepository.saveObject(NotificationsReceiver.NOTIFICATION_PRODUCT_KEY, null);
    // Logged before the item is added, using the currency from UserSettings.
    sendAnalyticsEventAddBasketItem(basketItem);
    addBasketItem(basketItem);
    sendAnalyticsEventChangeBasket();
    save();
  }

  @Override
  public void removeFromBasketStorage(BasketItem basketItem, String reason) {
    // Logged even if the item is not in the basket; the removal itself matches by equals().
    sendAnalyticsEventRemoveBasketItem(basketItem, reason);
    removeBasketItem(basketItem);
    sendAnalyticsEventChangeBasket();
    save();
  }

  @Override
  public void removeFromBasketStorage(int position, String reason) {
    // The event must be built before removal, while the position still points at the item being
    // removed.
    sendAnalyticsEventRemoveBasketItem(position, reason);
    removeBasketItem(position);
    sendAnalyticsEventChangeBasket();
    save();
  }

  @Override
  public List<BasketItem> getBasketStorage() {
    // Returns the live list; changes made through it are persisted only on the next save().
    return mBasketItems;
  }

  @Override
  public void clearBasketStorage() {
    Analytics.logEvent("basket_clear_storage", null, Analytics.Types.FIREBASE);
    // A new instance rather than clear(), so lists returned earlier by getBasketStorage() are left
    // as they were.
    mBasketItems = new ArrayList<BasketItem>();
    sendAnalyticsEventChangeBasket();
    save();
    // The voucher is cleared too, but the promo code, album and value fields are left untouched.
    setVoucherCode(null);
  }

  @Override
  public void save() {
    // Writes the full list every time; nothing is updated incrementally.
    if(mBasketItems != null)
      mLocalStorageRepository.saveObject(getStorageKeyList(), mBasketItems);
    else
      mLocalStorageRepository.deleteObject(getStorageKeyList());
  }

  private void load() {
    // An exception stops loading at that point: fields already read keep their values and the rest
    // stay null.
    try {
      mBasketItems = mLocalStorageRepository.loadGenericsObject(getStorageKeyList(), new TypeReference<List<BasketItem>>() {});

      mPromoCode = mLocalStorageRepository.loadObject(getStorageKeyCode(), String.class);
      mAlbumId = mLocalStorageRepository.loadObject(getStorageKeyAlbumId(), String.class);
      mAlbumStorage = mLocalStorageRepository.loadObject(getStorageKeyAlbumStorage(), String.class);
      mOrderValue = mLocalStorageRepository.loadObject(getStorageKeyOrderValue(), BigDecimal.class);
      mPromoValue = mLocalStorageRepository.loadObject(getStorageKeyPromoValue(), BigDecimal.class);

      damagedPhotos = mLocalStorageRepository.loadGenericsObject(getDamagedKeyList(), new TypeReference<ArrayList<Photo>>() {});
      removedPhotos = mLocalStorageRepository.loadGenericsObject(getRemovedKeyList(), new TypeReference<ArrayList<Photo>>() {});
    } catch (Exception ignored) {
    }
    // Falls back to an empty basket when nothing was stored or loading failed.
    if(mBasketItems == null)
      mBasketItems = new ArrayList<BasketItem>();
    // Runs on every construction, so creating this object always logs a basket change and saves
    // the list.
    fixProductTypes();
  }

  /**
   * Builds a new list in the same order, where items matching one of the listed product id and
   * type id pairs are replaced by a copy with the mapped type id, and all other items are kept as
   * they are.
   */
  private void fixProductTypes() {
    List<BasketItem> tempBasketItems = new ArrayList<>();
    for (BasketItem basketItem : mBasketItems) {
      if (basketItem.product().id() == 195530 && basketItem.product().typeId() == 391)
        tempBasketItems.add(getFixedBasketItem(basketItem, 390));
      else if (basketItem.product().id() == 65706 && basketItem.product().typeId() == 400)
        tempBasketItems.add(getFixedBasketItem(basketItem, 391));
      else if (basketItem.product().id() == 65705 && basketItem.product().typeId() == 401)
        tempBasketItems.add(getFixedBasketItem(basketItem, 391));
      else if (basketItem.product().id() == 62044 && basketItem.product().typeId() == 400)
        tempBasketItems.add(getFixedBasketItem(basketItem, 391));
      else if (basketItem.product().id() == 62043 && basketItem.product().typeId() == 401)
        tempBasketItems.add(getFixedBasketItem(basketItem, 391));
      else if (basketItem.product().id() == 62215 && basketItem.product().typeId() == 400)
        tempBasketItems.add(getFixedBasketItem(basketItem, 391));
      else if (basketItem.product().id() == 62214 && basketItem.product().typeId() == 401)
        tempBasketItems.add(getFixedBasketItem(basketItem, 391));
      else
        tempBasketItems.add(basketItem);
    }
    // Cleared and refilled in place, so the list instance itself is kept.
    mBasketItems.clear();
    mBasketItems.addAll(tempBasketItems);
    sendAnalyticsEventChangeBasket();
    save();
  }

  private BasketItem getFixedBasketItem(BasketItem basketItem, int productTypeId) {
    return BasketItem.create(basketItem, Product.fixProductTypeId(basketItem.product(), productTypeId));
  }

  @Override
  public int getSize() {
    return mBasketItems.size();
  }

  @Override
  public int getLastItemId() {
    // Returns the id for the next item: the last element's id plus one, e.g. a last id of 7 gives
    // 8, and 1 for an empty basket. It reads the last element, not the highest id in the list.
    int nextId = 1;
    if (!mBasketItems.isEmpty()) {
      BasketItem lastBasketItem = mBasketItems.get(mBasketItems.size() - 1);
      nextId = lastBasketItem.id() + 1;
    }
    return nextId;
  }


  /**
   * Removes from the basket each element of left that is absent from right, compared by equals(),
   * and logs a remove event for each one.
   */
  private void removeDifference(List<BasketItem> left, List<BasketItem> right) {
    List<BasketItem> difference = new ArrayList<>();
    difference.addAll(left);
    difference.removeAll(right);
    removeAllBasketItems(difference);
  }

  private void removeAllBasketItems(Collection<BasketItem> basketItems) {
    if(basketItems == null)
      return;
    for (BasketItem basketItem : basketItems) {
      sendAnalyticsEventRemoveBasketItem(basketItem, "removeAllBasketItems");
      removeBasketItem(basketItem);
    }
  }

  private void removeBasketItem(BasketItem basketItem) {
    if (basketItem == null)
      return;
    // Removes the first element equal to basketItem.
    mBasketItems.remove(basketItem);
  }

  private void removeBasketItem(int position) {
    // -1, the not-found result of the index lookups below, is ignored; any other out-of-range
    // position makes List.remove throw IndexOutOfBoundsException.
    if (position == -1)
      return;
    mBasketItems.remove(position);
  }

  private void addBasketItem(BasketItem basketItem) {
    // Null items are ignored.
    if (basketItem == null)
      return;
    mBasketItems.add(basketItem);
  }

  @Override
  public void replaceInBasketStorage(int position, BasketItem basketItem) {
    replaceBasketItem(position, basketItem);
    sendAnalyticsEventChangeBasket();
    save();
  }

  private void replaceBasketItem(int position, BasketItem basketItem) {
    // Overwrites the element in place; an out-of-range position makes List.set throw
    // IndexOutOfBoundsException.
    mBasketItems.set(position, basketItem);
  }

  private BasketItem getBasketItemByPosition(int position) {
    // Negative positions and positions past the end return null.
    if (mBasketItems == null || position < 0 || position >= mBasketItems.size())
      return null;
    return mBasketItems.get(position);
  }

  @Override
  public int getIndexOfItemByProjectId(String projectId) {
    // Returns the first index whose project id equals projectId, or -1; items with a null project
    // id never match, including when projectId is null.
    for (int i = 0; i < mBasketItems.size(); i++)
      if (mBasketItems.get(i).projectId() != null && mBasketItems.get(i).projectId().equals(projectId))
        return i;
    return -1;
  }

  @Override
  public int getIndexOfItem(int itemId) {
    for (int i = 0; i < mBasketItems.size(); i++)
      if (mBasketItems.get(i).id().equals(itemId))
        return i;
    return -1;
  }


    /*
    Public methods for notifying basket storage about deleted and damaged photos
     */

  @Override
  public void addPhotoToRemovedList(Photo photo) {
    // Duplicates are allowed; every call appends and then rewrites the whole saved list.
    if (removedPhotos == null)
      removedPhotos = new ArrayList<>();
    removedPhotos.add(photo);
    saveRemoved();
  }

  @Override
  public void addPhotoToDamagedList(Photo photo) {
    if (damagedPhotos == null)
      damagedPhotos = new ArrayList<>();
    damagedPhotos.add(photo);
    saveDamaged();
  }

  @Override
  public void clearDamagedRemovedList() {
    // Nulling both lists makes saveRemoved and saveDamaged delete the keys rather than save empty
    // lists.
    removedPhotos = null;
    damagedPhotos = null;
    saveRemoved();
    saveDamaged();
  }

  @Override
  public ArrayList<Photo> getDamagedPhotosList() {
    // Creates the list lazily and returns the live instance; photos added to it directly are saved
    // only when one of the add methods next runs.
    if (damagedPhotos == null)
      damagedPhotos = new ArrayList<>();
    return damagedPhotos;
  }

  @Override
  public ArrayList<Photo> getRemovedPhotosList() {
    if (removedPhotos == null)
      removedPhotos = new ArrayList<>();
    return removedPhotos;
  }


    /*
    Replacing removed and damaged photos methods
     */

  @Override
  public BasketItem getBasketItemWithReplacedBrokenPhotos(BasketItem basketItem, Photo replacementPhoto) {

    List<Photo> brokenPhotos = new ArrayList<>();
    // Damaged and removed photos are treated alike.
    brokenPhotos.addAll(getDamagedPhotosList());
    brokenPhotos.addAll(getRemovedPhotosList());

    // Returned as is when the item has no photos, no collage and no book definition.
    BasketItem replacedBasketItem = BasketItem.copy(basketItem);

    // Only the first non-null of photos, collage and book definition is processed, in that order.
    if (basketItem.photos() != null)
      replacedBasketItem = replaceBrokenPhotoInPhotos(basketItem, brokenPhotos, replacementPhoto);
    else if (basketItem.collage() != null)
      replacedBasketItem = replaceBrokenPhotoInCollage(basketItem, brokenPhotos, replacementPhoto);
    else if (basketItem.basketBookDefinition() != null)
      replacedBasketItem = replaceBrokenPhotoInBook(basketItem, brokenPhotos, replacementPhoto);

    return replacedBasketItem;
  }

  /**
   * Keeps the order and size: each photo that Photo.isTheSamePhoto matches against any broken
   * photo becomes replacementPhoto, e.g. [A, B, C] with B broken gives [A, R, C].
   */
  private BasketItem replaceBrokenPhotoInPhotos(BasketItem basketItem, List<Photo> brokenPhotos, Photo replacementPhoto) {

    ArrayList<Photo> newPhotos = new ArrayList<>();

    for (Photo photo : basketItem.photos()) {
      boolean photoRemoved = false;
      // There is no break, but one match or several give the same result.
      for (Photo photoToCompare : brokenPhotos)
        if (Photo.isTheSamePhoto(photo, photoToCompare))
          photoRemoved = true;
      if (photoRemoved) {
        newPhotos.add(replacementPhoto);
      } else {
        newPhotos.add(photo);
      }
    }

    return BasketItem.create(basketItem, newPhotos);
  }

  private BasketItem replaceBrokenPhotoInCollage(BasketItem basketItem, List<Photo> brokenPhotos, Photo replacementPhoto) {

    ArrayList<CollageItem> newCollageItems = new ArrayList<>();
    ArrayList<Photo> newPhotos = new ArrayList<>();
    // Records whether any slot was replaced, which decides the collage file URL below.
    boolean hasAddedReplacementFile = false;

    for (CollageItem collageItem : basketItem.collage().items()) {
      Photo photo = collageItem.photo();

      boolean photoRemoved = false;
      for (Photo photoToCompare : brokenPhotos)
        if (Photo.isTheSamePhoto(photo, photoToCompare))
          photoRemoved = true;

      if (photoRemoved) {
        // The collage item and the parallel photo list get the replacement at the same position,
        // so they stay aligned.
        newCollageItems.add(CollageItem.create(collageItem, replacementPhoto));
        newPhotos.add(replacementPhoto);
        hasAddedReplacementFile = true;
      } else {
        newCollageItems.add(collageItem);
        newPhotos.add(collageItem.photo());
      }

    }

    // If any photo was replaced, the collage file becomes the replacement's URL; otherwise the
    // existing file is kept.
    String fileUrl = hasAddedReplacementFile ? replacementPhoto.url() : basketItem.collage().file();
    Collage collage = Collage.create(basketItem.collage(), newCollageItems, newPhotos, fileUrl);
    return BasketItem.create(basketItem, collage);
  }

  /**
   * Rebuilds each page: a page with a collage item gets a new item list with broken photos
   * replaced, keeping the collage item id and page sizes, and a page without one is reused as is.
   */
  private BasketItem replaceBrokenPhotoInBook(BasketItem basketItem, List<Photo> brokenPhotos, Photo replacementPhoto) {

    ArrayList<BasketBookPageDefinition> newPhotoBookPageDefinitions = new ArrayList<>();

    for (BasketBookPageDefinition oldPageDefinition : basketItem.basketBookDefinition()) {
      BasketBookPageDefinition newPageDefinition = oldPageDefinition;

      if (oldPageDefinition.photoBookCollageItem() != null) {
        PhotoBookCollageItem newPhotoBookCollageItem;
        ArrayList<PhotoBookCollagePhotoDefinition> newPhotoBookCollageItems = new ArrayList<>();

        for (PhotoBookCollagePhotoDefinition photoBookCollagePhotoDefinition : oldPageDefinition.photoBookCollageItem().items()) {

          Photo photo = photoBookCollagePhotoDefinition.photo();
          boolean photoRemoved = false;
          for (Photo photoToCompare : brokenPhotos) {
            if (Photo.isTheSamePhoto(photo, photoToCompare)) {
              photoRemoved = true;
              // One match is enough, so the search stops there.
              break;
            }
          }

          PhotoBookCollagePhotoDefinition newPhotoBookCollagePhotoDefinition = photoBookCollagePhotoDefinition;

          if (photoRemoved) {
            newPhotoBookCollagePhotoDefinition = PhotoBookCollagePhotoDefinition.create(photoBookCollagePhotoDefinition, replacementPhoto);
          }

          newPhotoBookCollageItems.add(newPhotoBookCollagePhotoDefinition);
        }

        newPhotoBookCollageItem = PhotoBookCollageItem.create(oldPageDefinition.photoBookCollageItem().id(), newPhotoBookCollageItems);
        newPageDefinition = BasketBookPageDefinition.create(oldPageDefinition.pageSizes(), newPhotoBookCollageItem);
      }

      newPhotoBookPageDefinitions.add(newPageDefinition);
    }

    // The item's own photos are passed through unchanged; only the page definitions are rebuilt.
    BasketItem newBasketItem = BasketItem.createBook(basketItem, basketItem.photos(), newPhotoBookPageDefinitions);

    return newBasketItem;
  }


  /**
   * Null deletes the stored key; a non-null list, even an empty one, is saved.
   */
  private void saveRemoved() {
    if (removedPhotos != null)
      mLocalStorageRepository.saveObject(getRemovedKeyList(), removedPhotos);
    else
      mLocalStorageRepository.deleteObject(getRemovedKeyList());
  }

  private void saveDamaged() {
    if (damagedPhotos != null)
      mLocalStorageRepository.saveObject(getDamagedKeyList(), damagedPhotos);
    else
      mLocalStorageRepository.deleteObject(getDamagedKeyList());
  }

  @Override
  public void addToTemp(BasketItem basketItem) {
    // Uses the unversioned temporary key; null deletes it.
    if(basketItem != null)
      mLocalStorageRepository.saveObject(STORAGE_KEY_TEMPORARY, basketItem);
    else
      mLocalStorageRepository.deleteObject(STORAGE_KEY_TEMPORARY);
  }

  @Override
  public BasketItem getFromTemp() {
    // Reads back whatever is stored under the temporary key as a BasketItem.
    return mLocalStorageRepository.loadGenericsObject(STORAGE_KEY_TEMPORARY, new TypeReference<BasketItem>() {});
  }

  @Override
  public void migrateProductsInBasketTo20(List<Product> productsList) {
    List<BasketItem> items = getBasketStorage();
    List<BasketItem> newItems = new ArrayList<>();
    // Items whose product id matches nothing in productsList are left out of newItems, so
    // setBasketStorage drops them and saves without them; the first matching product supplies the
    // image URLs.
    for(BasketItem basketItem : items){
      for(Product product : productsList){
        if(basketItem.product().id() == product.id()){
          BasketItem newItem = BasketItem.create(basketItem, Product.fixImagesUrls(basketItem.product(), product));
          newItems.add(newItem);
          break;
        }
      }
    }
    // Logged before setBasketStorage so that currentCartItems still counts the old basket, e.g. 5
    // current and 4 new when one item had no matching product.
    sendAnalyticsEventChangeBasket(newItems, "migrateProductsInBasketTo20");
    setBasketStorage(newItems);
  }

  @Override
  public void migrateProductsInBasketToDynamization(List<Product> productsList) {
    List<BasketItem> items = getBasketStorage();
    List<BasketItem> newItems = new ArrayList<>();
    // Same flow as migrateProductsInBasketTo20, but the product's editor data is updated from the
    // matching product.
    for(BasketItem basketItem : items){
      for(Product product : productsList){
        if(basketItem.product().id() == product.id()){
          BasketItem newItem = BasketItem.create(basketItem, Product.fixEditor(basketItem.product(), product));
          newItems.add(newItem);
          break;
        }
      }
    }
    sendAnalyticsEventChangeBasket(newItems, "migrateProductsInBasketToDynamization");
    setBasketStorage(newItems);
  }

  @Override
  public void sendAnalyticsEventChangeBasket(List<BasketItem> newList, String id){
    Bundle bundle = new Bundle();
    bundle.putString("event_id", id);
    bundle.putInt("currentCartItems", mBasketItems.size());
    bundle.putInt("newCartItems", newList.size());
    Analytics.logEvent("basket_change_state", bundle, Analytics.Types.FIREBASE);
  }

  public void sendAnalyticsEventChangeBasket() {
    Bundle bundle = new Bundle();
    // Builds one string for all items, e.g. ids 1 and 2 with counts 3 and 1 give "[product_id:1
    // count:3] [product_id:2 count:1] ", where the value after product_id comes from
    // basketItem.id().
    String currentCartItems = "";
    for (BasketItem basketItem : mBasketItems)
      currentCartItems = currentCartItems.concat("[product_id:" + basketItem.id() + " count:" + basketItem.count() + "] ");
    bundle.putString("currentCartItems", currentCartItems);
    Analytics.logEvent("basket_change_state", bundle, Analytics.Types.FIREBASE);
  }

  private void sendAnalyticsEventAddBasketItem(BasketItem basketItem) {
    // Built by a shared helper from the item and the user's currency, and sent through the
    // injected analytics instead of the static Analytics.
    AddProductToCartEvent event = AnalyticsKt.createAddProductToCartEvent(basketItem, userSettings.getCurrency());
    analytics.log(event);
  }

  @Override
  public void sendAnalyticsEventRemoveBasketItem(int index, String source) {
    // Positions outside the list, including -1, log nothing.
    BasketItem basketItem = getBasketItemByPosition(index);
    if (basketItem == null)
      return;
    sendAnalyticsEventRemoveBasketItem(basketItem, source);
  }

  /**
   * Sends "remove_from_cart" event
   *
   * @param basketItem a basket item removed from cart
   */
  @Override
  public void sendAnalyticsEventRemoveBasketItem(BasketItem basketItem, String source) {
    Bundle bundle = new Bundle();
    ArrayList<Bundle> items = new ArrayList<>();
    Bundle item = new Bundle();

    // A single item bundle inside the items list, with the price converted from BigDecimal to
    // double.
    item.putString("item_id", String.valueOf(basketItem.product().id()));
    item.putString("item_name", basketItem.product().name());
    item.putDouble("price", basketItem.product().price().doubleValue());
    item.putString("currency", userSettings.getCurrency());

    items.add(item);
    bundle.putParcelableArrayList("items", items);
    Analytics.logEvent("remove_from_cart", bundle, Analytics.Types.FIREBASE);
  }

  /**
   * These key getters return the versioned constants unchanged.
   */
  private String getDamagedKeyList() {
    return STORAGE_KEY_DAMAGED;
  }

  private String getRemovedKeyList() {
    return STORAGE_KEY_REMOVED;
  }

  private String getStorageKeyAlbumId() {
    return STORAGE_KEY_ALBUM_ID;
  }

  private String getStorageKeyAlbumStorage() {
    return STORAGE_KEY_ALBUM_STORAGE;
  }

  private String getStorageKeyCode() {
    return STORAGE_KEY_CODE;
  }

  private String getStorageKeyList() {
    return STORAGE_KEY_LIST;
  }

  private String getStorageKeyOrderValue() {
    return STORAGE_KEY_ORDER_VALUE;
  }

  private String getStorageKeyPromoValue() {
    return STORAGE_KEY_PROMO_VALUE;
  }

}

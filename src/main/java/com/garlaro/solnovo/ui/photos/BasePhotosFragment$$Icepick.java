/*
 * Saves the photos fragment's state fields into a Bundle and reads them back, using the icepick
 * Injector.Helper with each field's own name as its key. save writes the superclass state first
 * and then these fields. restore reads these fields first and then calls the superclass. A null
 * Bundle restores nothing, not even the superclass part. Both methods must use the same key list
 * so each value is read back under the key it was written with.
 */
package com.garlaro.solnovo.ui.photos;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BasePhotosFragment$$Icepick<T extends BasePhotosFragment> extends Injector.Object<T> {
  /**
   * Stays empty in this class; it is handed to the helper together with the key prefix.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.photos.BasePhotosFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means a fresh start, so every field keeps its initializer, for example
    // recyclerViewLastPosition stays -1.
    if (state == null) return;
    target.mIsAccessGranted = H.getBoolean(state, "mIsAccessGranted");
    target.mAlbumList = H.getParcelableArrayList(state, "mAlbumList");
    target.mInInAlbums = H.getBoolean(state, "mInInAlbums");
    target.mIsInPhotos = H.getBoolean(state, "mIsInPhotos");
    target.mCurrentAlbumId = H.getString(state, "mCurrentAlbumId");
    target.mCurrentAlbumStorage = H.getString(state, "mCurrentAlbumStorage");
    // Uses the boxed accessor because the field is an Integer, not an int.
    target.recyclerViewLastPosition = H.getBoxedInt(state, "recyclerViewLastPosition");
    target.mNextPagePhotosId = H.getString(state, "mNextPagePhotosId");
    target.mNextPageAlbumsId = H.getString(state, "mNextPageAlbumsId");
    target.mLoadingNextPage = H.getBoolean(state, "mLoadingNextPage");
    // The cast is needed because the helper returns an untyped value; Product must be Parcelable
    // and ProductCategory Serializable for these accessors.
    target.mProduct = (Product) H.getParcelable(state, "mProduct");
    target.mProductCategory = (ProductCategory) H.getSerializable(state, "mProductCategory");
    target.mBlockSelection = H.getBoolean(state, "mBlockSelection");
    target.mChangePhoto = H.getBoolean(state, "mChangePhoto");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass writes first here, while restore reads the superclass last.
    super.save(target, state);
    H.putBoolean(state, "mIsAccessGranted", target.mIsAccessGranted);
    H.putParcelableArrayList(state, "mAlbumList", target.mAlbumList);
    H.putBoolean(state, "mInInAlbums", target.mInInAlbums);
    H.putBoolean(state, "mIsInPhotos", target.mIsInPhotos);
    H.putString(state, "mCurrentAlbumId", target.mCurrentAlbumId);
    H.putString(state, "mCurrentAlbumStorage", target.mCurrentAlbumStorage);
    H.putBoxedInt(state, "recyclerViewLastPosition", target.recyclerViewLastPosition);
    H.putString(state, "mNextPagePhotosId", target.mNextPagePhotosId);
    H.putString(state, "mNextPageAlbumsId", target.mNextPageAlbumsId);
    H.putBoolean(state, "mLoadingNextPage", target.mLoadingNextPage);
    H.putParcelable(state, "mProduct", target.mProduct);
    H.putSerializable(state, "mProductCategory", target.mProductCategory);
    H.putBoolean(state, "mBlockSelection", target.mBlockSelection);
    H.putBoolean(state, "mChangePhoto", target.mChangePhoto);
  }
}

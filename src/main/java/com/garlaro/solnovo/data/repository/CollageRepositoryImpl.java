/*
 * Reads collage definitions from bundled raw JSON resources with Jackson and keeps them in memory
 * after the first read. The full collage list and the photo book collage lists are cached
 * separately, the latter per type in a map.
 */
package com.garlaro.solnovo.data.repository;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.PhotoBookCollageItem;
import com.garlaro.solnovo.domain.repository.CollageRepository;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class CollageRepositoryImpl implements CollageRepository {

  private final ObjectMapper mJsonMapper;
  private final Context mContext;
  private ArrayList<Collage> mCollages;
  /**
   * Keyed by type; a failed read stores null under its key, and because containsKey then stays
   * true, that type is never read again.
   */
  private HashMap<Integer, ArrayList<PhotoBookCollageItem>> photoBookCollageItem = new HashMap<>();

  @Inject
  CollageRepositoryImpl(@Named("json") ObjectMapper jsonMapper, Context context) {
    mJsonMapper = jsonMapper;
    mContext = context;
  }

  @Override
  public ArrayList<Collage> collages() {
    // A failed read leaves mCollages null, so each later call tries the resource again.
    if (mCollages == null) {
      loadProductList();
    }
    return mCollages;
  }

  @Override
  public ArrayList<PhotoBookCollageItem> photoBookCollageItem(Integer type) {
    if (!photoBookCollageItem.containsKey(type)) {
      loadPhotoBookCollage(type);
    }
    return photoBookCollageItem.get(type);
  }

  private void loadPhotoBookCollage(Integer type) {
    // Type 0 selects the first resource and any other value selects the second, so 1 and 7 both
    // load photo_book_collages_1.
    InputStream inputStream = mContext.getResources().openRawResource(type == 0 ? R.raw.photo_book_collages_0 : R.raw.photo_book_collages_1);
    ArrayList<PhotoBookCollageItem> value = null;
    try {
      value = mJsonMapper.readValue(inputStream, new TypeReference<ArrayList<PhotoBookCollageItem>>() {
      });
    } catch (IOException e) {
      // On a read or parse error the value stays null and the caller receives null.
      e.printStackTrace();
    }

    photoBookCollageItem.put(type, value);
  }

  private void loadProductList() {
    InputStream inputStream = mContext.getResources().openRawResource(R.raw.collages);
    ArrayList<Collage> value = null;
    try {
      value = mJsonMapper.readValue(inputStream, new TypeReference<ArrayList<Collage>>() {
      });
    } catch (IOException e) {
      e.printStackTrace();
    }
    mCollages = value;
  }
}

/*
 * Lists collages and looks up the photo book collage items for a given id.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.PhotoBookCollageItem;

import java.util.ArrayList;

public interface CollageRepository {

    ArrayList<Collage> collages();

    ArrayList<PhotoBookCollageItem> photoBookCollageItem(Integer id);
}

/*
 * Supplies data to the layout screen. It filters the layouts from the collage repository by type
 * and reads the user's stored photos and the broken-photo replacement. It also saves, loads or
 * deletes the collage being edited under one fixed local-storage key.
 */
package com.garlaro.solnovo.ui.collage.collage_type;

import android.os.Bundle;

import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.repository.CollageRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import javax.inject.Inject;

public class CollageTypePresenter extends BasePresenter<CollageTypeView> {

    @Inject CollageRepository mCollageRepository;
    @Inject UserStorage mUserStorage;
    @Inject LocalStorageRepository mLocalStorageRepository;
    @Inject ProductsRepository productsRepository;

    private static final String COLLAGE_KEY = "CollageTypePresenter" + "collage";

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    /**
     * Returns a new list, in repository order, holding only the layouts whose typeId equals the
     * argument. The list is empty when none match.
     */
    ArrayList<Collage> getCollages(int collageTypeId) {
        ArrayList<Collage> list = mCollageRepository.collages();
        ArrayList<Collage> list_filtered = new ArrayList<>();

        for (Collage item : list) {
            if (item.typeId() == collageTypeId) list_filtered.add(item);
        }
        return list_filtered;
    }

    LinkedHashSet<Photo> getPhotosFromStorage() {
        return mUserStorage.getUserStorage();
    }

    /**
     * A null collage is skipped, which leaves whatever is already stored under the key.
     */
    void saveCollageState(Collage collage) {
        if (collage != null) {
            mLocalStorageRepository.saveObject(COLLAGE_KEY, collage);
        }
    }

    void deleteCollageState() {
        mLocalStorageRepository.deleteObject(COLLAGE_KEY);
    }

    Collage restoreCollageState() {
        // The anonymous TypeReference subclass captures the Collage type, so the loader knows what
        // type to read back.
        return mLocalStorageRepository.loadGenericsObject(COLLAGE_KEY, new TypeReference<Collage>() {});
    }

    public Photo getBrokenPhoto() {
        return productsRepository.getBrokenPhotoReplacement();
    }
}

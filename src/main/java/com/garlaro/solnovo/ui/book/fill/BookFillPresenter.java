/*
 * Gives the fragment access to two injected stores: the user's photo set and the photo book
 * collages for a given collage type. Both methods pass straight through, so injection must have
 * run before either is called.
 */
package com.garlaro.solnovo.ui.book.fill;

import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollageItem;
import com.garlaro.solnovo.domain.repository.CollageRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import javax.inject.Inject;

public class BookFillPresenter extends BasePresenter {

    @Inject UserStorage mUserStorage;
    @Inject CollageRepository collageRepository;

    LinkedHashSet<Photo> getUserStorage() {
        return mUserStorage.getUserStorage();
    }

    /**
     * The boxed collage type from the book definition is passed to the repository unchanged.
     */
    ArrayList<PhotoBookCollageItem> getCollages(Integer collageType) {
        return collageRepository.photoBookCollageItem(collageType);
    }
}

/*
 * Supplies the book editor with data from injected storages and repositories, and builds and fills
 * its page list. A default book is built from the product's book definition. It has a cover with
 * the first default collage, then inner pages that are either empty or take the next default
 * collage, then an empty back. Photos are gathered from a basket item and passed through
 * Photo.clearEdited. They are then either placed into collage slots in rotation, or matched
 * against the pages to report which slots use which photo.
 */
package com.garlaro.solnovo.ui.book.edit;

import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.BookDefinition;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollageItem;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.CollageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import javax.inject.Inject;

public class EditBookPresenter extends BasePresenter {
    @Inject UserStorage mUserStorage;
    @Inject SettingsStorage mSettingsStorage;
    @Inject BasketStorage mBasketStorage;
    @Inject CollageRepository collageRepository;
    @Inject ProductsRepository productsRepository;

    LinkedHashSet<Photo> loadUserStorage() {
        return mUserStorage.getUserStorage();
    }

    public void clearUserStorage() {
        mUserStorage.clearUserStorage();
    }

    public BasketStorage getBasketStorage() {
        return mBasketStorage;
    }


    ArrayList<PhotoBookCollageItem> getCollages(Integer collageType) {
        return collageRepository.photoBookCollageItem(collageType);
    }

    /**
     * The list holds a cover, then pagesCount minus two inner pages, then a back, so a count of 4
     * gives the cover, pages 1 and 2, and the back. Cover and back use coverDimens, and inner
     * pages use pagesDimen. defaultId advances only on non-empty pages. With defaultCollageIds [a,
     * b, c] and page 1 listed in emptyPages, page 1 is empty and page 2 takes b.
     */
    ArrayList<BasketBookPageDefinition> fillDefaultBookDefinition(Product brandProduct) {
        final ArrayList<BasketBookPageDefinition> basketBookPage = new ArrayList<>();
        final BookDefinition bookDefinition = brandProduct.bookDefinition();
        final ArrayList<PhotoBookCollageItem> collages = getCollages(bookDefinition.collageType());


        // add default cover
        basketBookPage.add(BasketBookPageDefinition.create(bookDefinition.coverDimens(), copy(find(collages, bookDefinition.defaultCollageIds().get(0)))));

        // add empty pages and collage pages default ones
        for (int i = 1, defaultId = 1; i < bookDefinition.pagesCount() - 1; i++) {
            if (bookDefinition.emptyPages().contains(i)) {
                basketBookPage.add(BasketBookPageDefinition.create(bookDefinition.pagesDimen(), null));    // null means empty collage
            } else {
                basketBookPage.add(BasketBookPageDefinition.create(bookDefinition.pagesDimen(), copy(find(collages, bookDefinition.defaultCollageIds().get(defaultId++)))));
            }
        }

        // add default back
        basketBookPage.add(BasketBookPageDefinition.create(bookDefinition.coverDimens(), null));

        return basketBookPage;
    }

    /**
     * Searches by id in list order. With no match it returns element 0, so an empty list throws
     * IndexOutOfBoundsException.
     */
    private PhotoBookCollageItem find(ArrayList<PhotoBookCollageItem> collageList, int id) {
        for (PhotoBookCollageItem collageItem : collageList) {
            if (collageItem.id() == id) return collageItem;
        }

        // fall back to the first collage
        return collageList.get(0);
    }

    private PhotoBookCollageItem copy(PhotoBookCollageItem collageItem) {
        return PhotoBookCollageItem.copyNoPhoto(collageItem);
    }

    /**
     * Both Utils helpers append to the same list: first from the basket item's photos, then from
     * its book. Each result is passed through Photo.clearEdited into a new list in the same order.
     */
    ArrayList<Photo> filterUniquePhotos(BasketItem basketItem) {
        ArrayList<Photo> uniquePhotos = new ArrayList<>();
        Utils.getUniquePhotosFromPhotos(basketItem, uniquePhotos);
        Utils.getUniquePhotosFromBook(basketItem, uniquePhotos);

        final ArrayList<Photo> cleared = new ArrayList<>();

        for (Photo photo : uniquePhotos) {
            cleared.add(Photo.clearEdited(photo));
        }

        return cleared;
    }

    /**
     * Resolves unique photo indexes from uniquePhotos
     *
     * @param uniquePhotos      List of unique photos
     * @param bookPageDefinitions List of Book pages with collages and photos
     * @return Returns list with indexes to uniquePhotos list
     */
    ArrayList<Integer> refreshPhotoUsageList(ArrayList<Photo> uniquePhotos, ArrayList<BasketBookPageDefinition> bookPageDefinitions) {
        // Adds one entry per collage slot whose photo matches a unique photo, so a photo placed in
        // three slots appears three times. Slots that match nothing add nothing, and pages with a
        // null collage are skipped.
        final ArrayList<Integer> photoUsedInBook = new ArrayList<>();

        for (BasketBookPageDefinition basketBookPage : bookPageDefinitions) {
            if (basketBookPage.photoBookCollageItem() == null) continue;

            for (PhotoBookCollagePhotoDefinition pageItem : basketBookPage.photoBookCollageItem().items()) {
                for (Photo uniquePhoto : uniquePhotos) {
                    if (Photo.isTheSamePhoto(uniquePhoto, pageItem.photo())) {
                        // Maps the matched photo back to its position in uniquePhotos.
                        photoUsedInBook.add(uniquePhotos.indexOf(uniquePhoto));
                        break;
                    }
                }
            }
        }

        return photoUsedInBook;
    }

    /**
     * Fills every collage slot in page order, cycling through uniquePhotos; with 3 photos and 5
     * slots, the slots get photos 0, 1, 2, 0, 1. The index carries over between pages instead of
     * restarting, and pages with a null collage are skipped. If any slot exists, uniquePhotos must
     * hold at least one photo, or get(0) throws.
     */
    void fillUpAutomatically(ArrayList<BasketBookPageDefinition> calendarPages, ArrayList<Photo> uniquePhotos) {
        int photoIndex = 0;

        for (BasketBookPageDefinition calendarPage : calendarPages) {
            if (calendarPage.photoBookCollageItem() == null) continue;

            final ArrayList<PhotoBookCollagePhotoDefinition> photos = new ArrayList<>();

            for (PhotoBookCollagePhotoDefinition photoSpace : calendarPage.photoBookCollageItem().items()) {

                photos.add(PhotoBookCollagePhotoDefinition.create(photoSpace, uniquePhotos.get(photoIndex++)));

                // Wraps to the first photo once each photo has been used.
                if (photoIndex == uniquePhotos.size())
                    photoIndex = 0;
            }

            // Clears and refills the collage's existing items list instead of replacing it, so
            // anything holding that list object sees the new slots.
            calendarPage.photoBookCollageItem().items().clear();
            calendarPage.photoBookCollageItem().items().addAll(photos);
        }
    }

    ProductCategory getProductCategoryById(int categoryId) {
        return productsRepository.getProductCategoryById(categoryId);
    }

    public Photo getBrokenPhoto() {
        return productsRepository.getBrokenPhotoReplacement();
    }
}

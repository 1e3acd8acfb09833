/*
 * Pop-over that lists collage layouts in a three-column grid and reports the one the user taps.
 * The constructor filters the items once. getContentView then inflates the layout, finds the list
 * position of the current collage id, and hands the list, that position and a listener to
 * BookCollageTypeAdapter. Taps come back through the listener, which passes only the page
 * definition to the OnCollageChanged callback. Row, column, image and photo are ignored, and the
 * pen callback does nothing.
 */
package com.garlaro.solnovo.ui.book.collage_selection;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollageItem;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.ui.book.edit.BookItemAdapter;
import com.garlaro.solnovo.ui.widget.BasePopOverlay;

import java.util.ArrayList;

public class BookCollageSelectionOverlay extends BasePopOverlay {

    private Product product;
    private int id;
    private boolean isCover;
    private OnCollageChanged onCollageChanged;
    private ArrayList<PhotoBookCollageItem> collages = new ArrayList<>();

    /**
     * -1 means no list entry has the current id. The value is only overwritten when a match is
     * found.
     */
    private Integer mPositionClicked = -1;

    public interface OnCollageChanged {
        void collageChanged(BasketBookPageDefinition definition);
    }

    public BookCollageSelectionOverlay(RelativeLayout root, Product product, int id, ProductCategory category, boolean isCover, ArrayList<PhotoBookCollageItem> items, OnCollageChanged onCollageChanged) {
        super(root, true);

        this.product = product;
        this.id = id;
        this.onCollageChanged = onCollageChanged;
        this.isCover = isCover;

        // On a photo-book cover, items with ids 1 and 5 are left out; for any other category, or
        // for inner pages, the full list is kept. For example, items with ids 1, 2, 5, 7 on a
        // photo-book cover become 2, 7.
        if (isCover && category == ProductCategory.PHOTO_BOOK) {
            for (PhotoBookCollageItem item : items) {
                if (item.id() != 1 && item.id() != 5)
                    collages.add(item);
            }
        } else
            collages.addAll(items);
    }

    @Override
    public View getContentView() {
        View view = LayoutInflater.from(root.getContext()).inflate(R.layout.activity_book_collage_type, null);
        RecyclerView collageList = view.findViewById(R.id.collage_type_recycler_view);

        // Linear search that stops at the first match, so if ids repeat the earliest one wins. For
        // example, id 7 in the filtered list 2, 7 gives position 1.
        for (int x = 0; x < collages.size(); x++) {
            if (collages.get(x).id() == id) {
                mPositionClicked = x;
                break;
            }
        }

        BookCollageTypeAdapter collageTypeAdapter = new BookCollageTypeAdapter(collages, mPositionClicked, listener, product, isCover);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(collageList.getContext(), 3, GridLayoutManager.VERTICAL, false);
        collageList.setLayoutManager(gridLayoutManager);
        collageList.setAdapter(collageTypeAdapter);
        // Scrolls so the preselected layout is visible when the overlay opens.
        gridLayoutManager.scrollToPosition(mPositionClicked);

        return view;
    }

    private BookItemAdapter.BookOnImageClickListener listener = new BookItemAdapter.BookOnImageClickListener() {

        @Override
        public void onClick(BasketBookPageDefinition definition, int row, int column, ImageView imageView, Photo photo) {
            onCollageChanged.collageChanged(definition);
        }

        @Override
        public void onPenClick(int row, boolean isCover) {
        }
    };
}

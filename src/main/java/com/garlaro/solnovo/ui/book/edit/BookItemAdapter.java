/*
 * Feeds a RecyclerView that shows a photo book as a strip of items: a front cover, inner page
 * sheets, and a back cover. Every item is drawn from the shared pagesDefinitions list, where index
 * 0 is the front cover and the last entry is the back cover. Horizontal sheets show four pages and
 * vertical ones two. Drag and drop goes through markViewUnder, which highlights the image under
 * the finger, and dropImageOnCoordinates, which puts a photo into it, while setPhotoToPosition and
 * setNewDefinition edit the list and refresh a shown holder. Listeners are handed to each collage
 * when it is bound, so setting them later leaves already bound collages with the old values.
 */
package com.garlaro.solnovo.ui.book.edit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.BookDefinition;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

import java.util.ArrayList;

public class BookItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Layout ids serve as the view type codes, so the type returned for a position is also the
     * layout that onCreateViewHolder inflates.
     */
    private final int TYPE_COVER = R.layout.book_item_cover;
    private final int TYPE_PAGES = R.layout.book_item_pages;

    private final int TYPE_COVER_VERTICAL = R.layout.book_item_cover_vertical;
    private final int TYPE_PAGES_VERTICAL = R.layout.book_item_pages_vertical;
    /**
     * Supplies the background color, back cover image name and page count, and the page count
     * drives getItemCount; updateAdapter replaces it.
     */
    private BookDefinition mBookDefinition;
    /**
     * Used for the front cover and for inner pages other than the first and last inner page, which
     * are white.
     */
    private int color;
    private boolean mVertical = false;
    private Product currentProduct;
    /**
     * The image last tinted gray by markViewUnder; its filter is cleared before the next highlight
     * and before a drop.
     */
    private ImageView previous;
    private BookOnWarningClickListener mOnClickListener;
    /**
     * Set only by the package constructor and passed unchanged to every collage that is bound.
     */
    private Photo brokenPhoto;

    private ArrayList<BasketBookPageDefinition> pagesDefinitions;

    /**
     * A bind of a horizontal cover or pages holder appends it, and a recycle removes one
     * occurrence; getAllAttachedHolders returns this same list.
     */
    private ArrayList<RecyclerView.ViewHolder> pagesViewHolders = new ArrayList<>();
    private BookItemAdapter.BookOnImageClickListener onImageClickListener;

    /**
     * Horizontal adapter that also carries brokenPhoto; mVertical keeps its default of false.
     */
    BookItemAdapter(Product product, ArrayList<BasketBookPageDefinition> definitions, Photo photo) {
        init(product, definitions);
        brokenPhoto = photo;
    }

    /**
     * Adapter without brokenPhoto, laid out vertically when vertical is true.
     */
    public BookItemAdapter(Product product, ArrayList<BasketBookPageDefinition> definitions, boolean vertical) {
        init(product, definitions);
        mVertical = vertical;
    }

    /**
     * Color.parseColor throws on a bgColor string it cannot parse, so a bad color fails
     * construction.
     */
    private void init(Product currentProduct, ArrayList<BasketBookPageDefinition> definitions) {
        this.currentProduct = currentProduct;
        mBookDefinition = currentProduct.bookDefinition();
        this.pagesDefinitions = definitions;
        color = Color.parseColor(mBookDefinition.bgColor());
    }

    /**
     * Swaps only the book definition and color. currentProduct and pagesDefinitions keep their
     * earlier values, and the full refresh rebinds every item against the new page count.
     */
    public void updateAdapter(Product product) {
        mBookDefinition = product.bookDefinition();
        color = Color.parseColor(mBookDefinition.bgColor());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type other than the three checked here falls through to the vertical pages
        // layout.
        if (viewType == TYPE_COVER) {
            return new CoverViewHolder(getViewType(parent, TYPE_COVER));
        } else if (viewType == TYPE_COVER_VERTICAL) {
            return new CoverViewHolder(getViewType(parent, TYPE_COVER_VERTICAL));
        } else if (viewType == TYPE_PAGES) {
            return new PagesViewHolder(getViewType(parent, TYPE_PAGES));
        } else {
            return new PagesViewHolder(getViewType(parent, TYPE_PAGES_VERTICAL));
        }
    }

    private View getViewType(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * The first and last positions are covers. With 7 items, positions 0 and 6 are covers and 1 to
     * 5 are page sheets.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position == getItemCount() - 1) {
            return mVertical ? TYPE_COVER_VERTICAL : TYPE_COVER;
        } else {
            return mVertical ? TYPE_PAGES_VERTICAL : TYPE_PAGES;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Horizontal covers and pages are tracked in pagesViewHolders. Vertical covers and
        // horizontal pages also cancel pen animations, and for pages this hides the pens and
        // blocks the disappear animation.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_COVER) {
            onBindCover(position, holder);
            pagesViewHolders.add(holder);
        } else if (viewType == TYPE_COVER_VERTICAL) {
            onBindCover(position, holder);
            ((CoverViewHolder) holder).clearAnimation();
        } else if (viewType == TYPE_PAGES) {
            onBindPage(position, holder);
            pagesViewHolders.add(holder);
            ((PagesViewHolder) holder).clearAnimation();
        } else if (viewType == TYPE_PAGES_VERTICAL) {
            onBindPageVertical(position, holder);
        }
    }

    /**
     * ArrayList.remove drops only the first occurrence and ignores holders that were never added,
     * such as vertical ones.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        pagesViewHolders.remove(holder);
    }

    ArrayList<RecyclerView.ViewHolder> getAllAttachedHolders() {
        return pagesViewHolders;
    }

    /**
     * Two pages per item: position 1 maps to definition indices 1 and 2, and position 2 maps to 3
     * and 4. Only the first page receives mVertical.
     */
    private void onBindPageVertical(int position, RecyclerView.ViewHolder holder) {
        PagesViewHolder pagesViewHolder = (PagesViewHolder) holder;

        int index = (position - 1) * 2 + 1;

        setPage(pagesViewHolder.collage1, pagesViewHolder.group1, pagesViewHolder.mEmpty1, pagesViewHolder.pen1, index, mVertical);
        setPage(pagesViewHolder.collage2, pagesViewHolder.group2, pagesViewHolder.mEmpty2, pagesViewHolder.pen2, index + 1, false);
    }

    /**
     * Four pages per sheet: position 1 maps to definition indices 1 to 4, and position 2 maps to 5
     * to 8.
     */
    private void onBindPage(int position, RecyclerView.ViewHolder holder) {
        PagesViewHolder pagesViewHolder = (PagesViewHolder) holder;

        int index = (position - 1) * 4 + 1;

        setPage(pagesViewHolder.collage1, pagesViewHolder.group1, pagesViewHolder.mEmpty1, pagesViewHolder.pen1, index, mVertical);
        setPage(pagesViewHolder.collage2, pagesViewHolder.group2, pagesViewHolder.mEmpty2, pagesViewHolder.pen2, index + 1, false);
        setPage(pagesViewHolder.collage3, pagesViewHolder.group3, pagesViewHolder.mEmpty3, pagesViewHolder.pen3, index + 2, false);
        setPage(pagesViewHolder.collage4, pagesViewHolder.group4, pagesViewHolder.mEmpty4, pagesViewHolder.pen4, index + 3, false);

        Context context = holder.itemView.getContext();
        int index2 = index+3;
        // The label gets the first index, the last index capped at pagesCount - 2, and pagesCount
        // - 2 as the total. With pagesCount 20 at position 5, index is 17 and index2 is 20, which
        // is capped to 18, giving 17, 18, 18.
        pagesViewHolder.mName.setText(context.getString(R.string.book_pages, index, Math.min(index2, mBookDefinition.pagesCount() - 2), mBookDefinition.pagesCount() - 2));
    }

    /**
     * Position 0 uses definition 0, and any other position (the last item) uses the last
     * definition.
     */
    private void onBindCover(int position, RecyclerView.ViewHolder holder) {

        int index = position == 0 ? 0 : pagesDefinitions.size() - 1;

        CoverViewHolder coverViewHolder = (BookItemAdapter.CoverViewHolder) holder;

        // Only the front cover pen gets a click handler, reporting 0 as a cover. The pen starts
        // hidden either way, and animateEditAppear later shows it only if it has a handler.
        if (coverViewHolder.pen != null) {
            boolean isFront = index == 0;
            if (isFront) {
                coverViewHolder.pen.setOnClickListener(v -> onImageClickListener.onPenClick(0,true));
            } else {
                coverViewHolder.pen.setOnClickListener(null);
            }

            coverViewHolder.pen.setVisibility(View.GONE);
        }

        // The front cover gets a full collage on the book color. The back cover is only sized and
        // shows the drawable named by the book definition's backCover.
        if (index == 0) {
            coverViewHolder.collage.setBackgroundColor(color);
            coverViewHolder.collage.setBookCollageDefinitions(pagesDefinitions.get(index), onImageClickListener, mOnClickListener, currentProduct, mVertical, index, brokenPhoto);
        } else {
            coverViewHolder.collage.setUpViewSize(pagesDefinitions.get(index), index);
            coverViewHolder.collage.setBackgroundResource(Utils.getImageResourceFromName(holder.itemView.getContext(), mBookDefinition.backCover()));
        }

        // Vertical layouts skip the label.
        if (!mVertical) {
            if (index == 0) {
                coverViewHolder.mName.setText(R.string.book_cover);
            } else {
                coverViewHolder.mName.setText(R.string.book_back_cover);
            }
        }
    }

    /**
     * Returns early for a slot that this layout does not have. An index at or past the last
     * definition (the back cover) hides the page and its empty label and leaves the pen without a
     * handler. With 10 definitions, indices 9 and above are hidden, as on a last sheet that is not
     * full.
     */
    private void setPage(PhotoBookCollageView pageLayout, Group group, View empty, View pen, int index, boolean vertical) {
        if (pageLayout == null) return;
        boolean setPen = true;
        if (index >= pagesDefinitions.size() - 1) {
            group.setVisibility(View.GONE);
            empty.setVisibility(View.GONE);
            setPen = false;
        } else {
            group.setVisibility(View.VISIBLE);
            pageLayout.setBookCollageDefinitions(pagesDefinitions.get(index), onImageClickListener, mOnClickListener, currentProduct, vertical, index, brokenPhoto);
            // A definition without a collage item counts as an open, empty page: its empty label
            // shows and its pen gets no handler.
            boolean openedPage = pagesDefinitions.get(index).photoBookCollageItem() == null;
            setPen = !openedPage && setPen;
            empty.setVisibility(openedPage ? View.VISIBLE : View.GONE);
        }

        if (pen != null) {
            if (setPen) {
                pen.setOnClickListener(v -> onImageClickListener.onPenClick(index,false));
            } else {
                pen.setOnClickListener(null);
            }
        }

        // The first inner page (index 1) and the last inner page (size - 2) are white. With 10
        // definitions these are indices 1 and 8.
        if ((index == 1 || index == (pagesDefinitions.size() - 2))) {
            pageLayout.setBackgroundColor(Color.WHITE);
        } else {
            pageLayout.setBackgroundColor(color);
        }
    }

    public void setOnClickListener(BookOnWarningClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Clears the old highlight, then searches only horizontal pages and covers for the image under
     * (x, y) and multiplies it with gray.
     */
    void markViewUnder(RecyclerView.ViewHolder holder, int x, int y) {
        if (previous != null)
            previous.setColorFilter(null);
        if (holder.getItemViewType() == TYPE_PAGES)
            previous = findViewUnder(holder, x, y);
        else if (holder.getItemViewType() == TYPE_COVER)
            previous = ((BookItemAdapter.CoverViewHolder) holder).collage.getViewUnder(x, y);

        if (previous != null)
            previous.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Returns true only when an image lies under (x, y) in a horizontal pages or cover item and
     * its collage was updated with the photo. Any other item type returns false.
     */
    boolean dropImageOnCoordinates(RecyclerView.ViewHolder holder, int x, int y, Photo photo) {
        if (previous != null)
            previous.setColorFilter(null);
        if (holder.getItemViewType() == TYPE_PAGES) {
            ImageView v = findViewUnder(holder, x, y);
            if (v == null) return false;
            PhotoBookCollageView collageViewUnder = findPhotoBookCollageViewUnder(holder, x, y);
            collageViewUnder.updateBasketBookPageDefinitionForView(v, photo);
            return true;
        } else if (holder.getItemViewType() == TYPE_COVER) {
            CoverViewHolder coverViewHolder = (BookItemAdapter.CoverViewHolder) holder;

            ImageView v = coverViewHolder.collage.getViewUnder(x, y);
            if (v == null) return false;
            coverViewHolder.collage.updateBasketBookPageDefinitionForView(v, photo);
            return true;
        }
        return false;
    }

    /**
     * Splits the sheet into quadrants around the screen position of center's top-left corner. Left
     * and above gives collage1, left and below gives collage3, right and above gives collage2, and
     * right and below gives collage4. A point exactly on center's x counts as right.
     */
    private PhotoBookCollageView findPhotoBookCollageViewUnder(RecyclerView.ViewHolder holder, int x, int y) {
        int[] location = new int[2];
        PagesViewHolder pagesViewHolder = (PagesViewHolder) holder;
        pagesViewHolder.center.getLocationOnScreen(location);
        if (location[0] > x) {
            if (location[1] > y)
                return pagesViewHolder.collage1;
            else
                return pagesViewHolder.collage3;
        } else {
            if (location[1] > y)
                return pagesViewHolder.collage2;
            else
                return pagesViewHolder.collage4;
        }
    }

    /**
     * Passes the same coordinates on to the chosen collage, which returns null when no image is
     * there.
     */
    private ImageView findViewUnder(RecyclerView.ViewHolder holder, int x, int y) {
        PhotoBookCollageView multiPhotoLayout = findPhotoBookCollageViewUnder(holder, x, y);
        return multiPhotoLayout.getViewUnder(x, y);
    }

    /**
     * Returns the live list that the adapter binds from, not a copy.
     */
    ArrayList<BasketBookPageDefinition> getBasketBookPageDefinitions() {
        return pagesDefinitions;
    }

    /**
     * Replaces the photo definition at position in page pageNumber's collage item with a copy that
     * carries the new photo. The page needs a collage item, and a non-null view needs a
     * PhotoBookCollageView parent.
     */
    void setPhotoToPosition(int pageNumber, int position, Photo photo, @Nullable ImageView view) {
        ArrayList<PhotoBookCollagePhotoDefinition> photoBookCollagePhotoDefinitions = pagesDefinitions.get(pageNumber).photoBookCollageItem().items();
        PhotoBookCollagePhotoDefinition photoDefinition = photoBookCollagePhotoDefinitions.get(position);
        PhotoBookCollagePhotoDefinition newDefinition = PhotoBookCollagePhotoDefinition.create(photoDefinition, photo);
        photoBookCollagePhotoDefinitions.set(position, newDefinition);
        if (view == null) return;

        PhotoBookCollageView collageViewUnder = (PhotoBookCollageView) view.getParent();
        collageViewUnder.updateBasketBookPageDefinitionForView(view, photo);
    }

    /**
     * Stores the definition, then refreshes only the matching collage of the given holder.
     * Vertical holders get the list update but are not redrawn.
     */
    void setNewDefinition(int position, BasketBookPageDefinition definition, RecyclerView.ViewHolder viewHolder) {
        pagesDefinitions.set(position, definition);

        if (viewHolder == null) return;
        if (viewHolder.getItemViewType() == TYPE_COVER) {
            ((CoverViewHolder) viewHolder).collage.setBookCollageDefinitions(definition, onImageClickListener, mOnClickListener, currentProduct, false, position, brokenPhoto);
        } else if (viewHolder.getItemViewType() == TYPE_PAGES) {
            // place picks the slot within a four-page sheet: position 5 gives 0 (collage1), 6
            // gives 1 and 8 gives 3.
            int place = Math.abs((position - 1) % 4);
            PagesViewHolder holder = (PagesViewHolder) viewHolder;
            (place == 0 ? holder.collage1 : place == 1 ? holder.collage2 : place == 2 ? holder.collage3 : holder.collage4)
                    .setBookCollageDefinitions(definition, onImageClickListener, mOnClickListener, currentProduct, false, position, brokenPhoto);
        }
    }

    /**
     * Maps a definition index to a horizontal adapter position: 1 to 4 give 1 and 5 to 8 give 2.
     * For example, 6 gives 9 / 4 = 2.
     */
    int getPageNumberForDefinitionIndex(int definitionIndex) {
        //Cover
        if (definitionIndex == 0) return 0;
        return ((definitionIndex + 3) / 4);
    }

    void setOnImageClickListener(BookOnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    public int getItemCount() {
        // Horizontal: two covers plus one sheet for every four inner pages, rounded up, so
        // pagesCount 22 gives ceil(20 / 4) + 2 = 7. Vertical: one item for every two pages plus
        // one, so 22 gives 12.
        return mVertical ? (int) Math.ceil(mBookDefinition.pagesCount() / 2f) + 1 : (int) Math.ceil((mBookDefinition.pagesCount() - 2) / 4f) + 2;
    }

    /**
     * Holds one sheet of up to four pages. Fields for slots that a layout lacks stay null and are
     * skipped by every pen helper.
     */
    static class PagesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.empty1)
        TextView mEmpty1;
        @BindView(R.id.empty2)
        TextView mEmpty2;
        @BindView(R.id.empty3)
        TextView mEmpty3;
        @BindView(R.id.empty4)
        TextView mEmpty4;

        @BindView(R.id.collage1)
        PhotoBookCollageView collage1;
        @BindView(R.id.collage2)
        PhotoBookCollageView collage2;
        @BindView(R.id.collage3)
        PhotoBookCollageView collage3;
        @BindView(R.id.collage4)
        PhotoBookCollageView collage4;
        @BindView(R.id.group1)
        Group group1;
        @BindView(R.id.group2)
        Group group2;
        @BindView(R.id.group3)
        Group group3;
        @BindView(R.id.group4)
        Group group4;
        @BindView(R.id.center)
        View center;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.pen1)
        ImageView pen1;
        @BindView(R.id.pen2)
        ImageView pen2;
        @BindView(R.id.pen3)
        ImageView pen3;
        @BindView(R.id.pen4)
        ImageView pen4;
        /**
         * Blocks repeated disappear animations. clearAnimation sets it because the pens are
         * already hidden, and only animateEditAppear clears it.
         */
        private boolean editDisappearing = false;

        PagesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void clearAnimation() {
            clearAnimation(pen1);
            clearAnimation(pen2);
            clearAnimation(pen3);
            clearAnimation(pen4);
            editDisappearing = true;
        }

        /**
         * Hides the pen at once whatever state it is in.
         */
        private void clearAnimation(ImageView pen) {
            if (pen == null) return;
            if (pen.getAnimation() != null) pen.getAnimation().cancel();
            pen.setVisibility(View.GONE);
        }

        /**
         * Captures the adapter position so that a fade ending after the holder has moved to
         * another position leaves the pen visible.
         */
        void animateEditDisappear() {
            if (editDisappearing) return;
            int pos = getAdapterPosition();
            editDisappearing = true;
            {
                disappearPen(pen1, pos);
            }

            {
                disappearPen(pen2, pos);
            }

            {
                disappearPen(pen3, pos);
            }

            {
                disappearPen(pen4, pos);
            }
        }

        /**
         * Only pens with a click handler (pages with content) fade out, over 300 ms. Alpha still
         * ends at 0, but GONE is set only if the holder is still at pos.
         */
        private void disappearPen(ImageView pen, int pos) {
            if (pen == null || !pen.hasOnClickListeners()) return;
            pen
                    .animate()
                    .alpha(0)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (pos != getAdapterPosition()) return;
                            pen.setVisibility(View.GONE);
                        }
                    });
        }

        /**
         * Resets the flag so that a later disappear can run, and fades in each pen that has a
         * handler.
         */
        void animateEditAppear() {
            editDisappearing = false;
            {
                appearPen(pen1);
            }

            {
                appearPen(pen2);
            }

            {
                appearPen(pen3);
            }

            {
                appearPen(pen4);
            }
        }

        /**
         * The pen is made visible before its alpha rises to 1 over 300 ms, because a GONE view
         * would not show the fade.
         */
        private void appearPen(ImageView pen) {
            if (pen == null || !pen.hasOnClickListeners()) return;
            pen.setVisibility(View.VISIBLE);
            pen
                    .animate()
                    .alpha(1)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            pen.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * Uses the same edit pen scheme as the pages holder, with a single pen that only the front
     * cover gives a handler.
     */
    static class CoverViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage)
        PhotoBookCollageView collage;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.info)
        View mInfo;

        @BindView(R.id.pen)
        View pen;
        private boolean editDisappearing = false;

        CoverViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void animateEditAppear() {
            editDisappearing = false;
            if (pen != null && pen.hasOnClickListeners()) {
                pen.setVisibility(View.VISIBLE);
                pen
                        .animate()
                        .alpha(1)
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                pen.setVisibility(View.VISIBLE);
                            }
                        });
            }
        }

        void animateEditDisappear() {
            if (editDisappearing) return;
            int pos = getAdapterPosition();
            editDisappearing = true;
            if (pen != null && pen.hasOnClickListeners()) {
                pen
                        .animate()
                        .alpha(0)
                        .setDuration(300)

                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (pos != getAdapterPosition()) return;
                                pen.setVisibility(View.GONE);
                            }
                        });
            }
        }

        /**
         * Unlike the pages version, this leaves the pen's visibility and the editDisappearing flag
         * unchanged.
         */
        void clearAnimation() {
            if (pen == null) return;
            if (pen.getAnimation() != null) pen.getAnimation().cancel();
        }
    }

    /**
     * Passed to each bound collage together with the image listener.
     */
    public interface BookOnWarningClickListener {
        void onClick();
    }

    /**
     * onPenClick receives 0 and true from the front cover pen, and the definition index and false
     * from a page pen.
     */
    public interface BookOnImageClickListener {
        void onClick(BasketBookPageDefinition definition, int imagePosition, int pageNumber, ImageView imageView, Photo photo);

        void onPenClick(int position, boolean isCover);
    }
}

/*
 * RecyclerView adapter for reordering photo book pages: position 0 is the cover, position 1 is a
 * blank slot, and later positions show a page collage with its number. Tapping a photo item
 * selects it and shows its mask, tapping it again deselects it, and tapping another item asks
 * OnRunAnimationListener to animate moving between the two positions. The owner marks positions
 * with disableItems and releases them with enablePhotos; marked positions hide their collage and
 * ignore taps. mSelectedPosition is shared by all holders and is -1 when nothing is selected.
 */
package com.garlaro.solnovo.ui.book.change_order;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.photos.IClickListener;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerViewAdapter;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

import java.util.ArrayList;
import java.util.List;

public class ChangeOrderAdapter extends CustomDragSelectRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_EMPTY items are bare placeholder views with no binding, while TYPE_PHOTO items inflate
     * the page layout.
     */
    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_EMPTY = 2;

    public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.collage)
        public PhotoBookCollageView collage;
        @BindView(R.id.mask)
        public ImageView mMask;
        @BindView(R.id.click)
        public View click;

        /**
         * onBind writes this field. PhotoViewHolder declares its own mPosition, which its onClick
         * reads and onBindViewHolder sets.
         */
        int mPosition = -1;

        BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            click.setOnClickListener(this);
        }

        /**
         * Forwards the adapter position to the click callback, skipping -1, which
         * getAdapterPosition returns while the holder has no current position.
         */
        @Override
        public void onClick(View view) {
            int adapterPosition = getAdapterPosition();
            if (mCallback != null) {
                if (adapterPosition != -1) {
                    mCallback.onClick(adapterPosition);
                }
            }
        }
    }

    public class PhotoViewHolder extends BaseViewHolder {

        @BindView(R.id.page_number)
        TextView mPageNumber;

        int mPosition;

        PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Overrides the base forwarding, so IClickListener is not called for photo items. The
         * listener's onClick fires on every tap, including taps on the cover or on a disabled
         * item.
         */
        @Override
        public void onClick(View view) {
            mOnRunAnimationListener.onClick();

            // The cover can't be selected
            if (mPosition == 0) {
                return;
            }

            // Disabled photos can't be selected
            if (mDisabledPhotos.contains(mPosition)) {
                return;
            }


            // Example: tapping 3 selects it, and tapping 3 again clears it. Tapping 3 and then 5
            // calls runAnimation(3, 5) and clears the selection without hiding the mask here.
            if (mSelectedPosition == -1) {
                mSelectedPosition = mPosition;
                mMask.setVisibility(View.VISIBLE);
            } else if (mSelectedPosition == mPosition) {
                mMask.setVisibility(View.GONE);
                mSelectedPosition = -1;
            } else {
                mOnRunAnimationListener.runAnimation(mSelectedPosition, mPosition);
                mSelectedPosition = -1;
            }
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(View view) {
            super(view);
        }
    }

    private final IClickListener mCallback;
    private int mSelectedPosition = -1;
    private List<Integer> mDisabledPhotos = new ArrayList<>();
    private OnRunAnimationListener mOnRunAnimationListener;
    private ArrayList<BasketBookPageDefinition> definitions;
    private Product mBook;
    private int color;

    /**
     * Parses the book's background color once; Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse.
     */
    ChangeOrderAdapter(Product book, IClickListener callback, OnRunAnimationListener listener, ArrayList<BasketBookPageDefinition> definitions) {
        super();
        mCallback = callback;
        mOnRunAnimationListener = listener;
        this.definitions = definitions;
        mBook = book;
        color = Color.parseColor(mBook.bookDefinition().bgColor());
    }

    /**
     * Positions are offset by one from definitions: positions 0 and 1 both read definitions[0],
     * and a position n ≥ 1 reads definitions[n-1].
     */
    private BasketBookPageDefinition getItem(int position) {
        if (position == 0) {
            return definitions.get(position);
        } else {
            return definitions.get(position - 1);
        }
    }

    /**
     * Starts at definitions.size()+1 and drops trailing positions whose definition has no collage
     * item. For example, with 5 definitions whose last two lack one, positions 5 and 4 read
     * definitions[4] and [3], giving a count of 4.
     */
    @Override
    public int getItemCount() {
        int i = definitions.size() + 1;
        while ((getItem(i - 1).photoBookCollageItem() == null)) {
            i--;
        }

        return i;
    }

    /**
     * Position 1 is always blank, since it shares definitions[0] with the cover, and any page
     * without a collage item is blank too.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == 1 || getItem(position).photoBookCollageItem() == null) ? TYPE_EMPTY : TYPE_PHOTO;
    }

    /**
     * Because the parameters are Integer, List.remove(Object) removes matching values, not the
     * entries at those indexes. A value not in the list is ignored, and only one copy of a
     * duplicate is removed.
     */
    void enablePhotos(Integer photoId1, Integer photoId2) {
        mDisabledPhotos.remove(photoId1);
        mDisabledPhotos.remove(photoId2);
    }

    /**
     * Values are adapter positions, matched in onBindViewHolder and PhotoViewHolder.onClick. A
     * value added twice needs two enablePhotos calls to clear it.
     */
    void disableItems(int photoId1, int photoId2) {
        this.mDisabledPhotos.add(photoId1);
        this.mDisabledPhotos.add(photoId2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case TYPE_EMPTY:
                return new EmptyViewHolder(new View(viewGroup.getContext()));
            case TYPE_PHOTO:
            default:
                View photoView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_book_change_order, viewGroup, false);
                return new PhotoViewHolder(photoView);
        }
    }

    /**
     * Calls super first for the drag-select base binding, and blank items stop there. Disabled
     * positions still get their page number, but their collage is hidden instead of drawn.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        if (getItemViewType(position) == TYPE_EMPTY) {
            return;
        }

        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        if (mDisabledPhotos.contains(position)) {
            holder.collage.setVisibility(View.INVISIBLE);
        } else {
            onBind(holder, viewHolder, position);
        }

        if (position == 0) {
            holder.mPageNumber.setText(R.string.book_cover);
        } else {
            // Numbers count from the blank slot, so position 2 shows "1".
            holder.mPageNumber.setText(String.valueOf(position - 1));
        }

        // Set on every bind, whether disabled or not, so a tap reads the position this holder
        // currently shows.
        holder.mPosition = position;
    }

    private void onBind(PhotoViewHolder holder, RecyclerView.ViewHolder viewHolder, final int position) {
        holder.collage.setVisibility(View.VISIBLE);
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;

        baseViewHolder.mPosition = position;

        // Unwraps the context to its Activity and skips drawing if that Activity is destroyed; in
        // that case the collage is left visible and the mask keeps its state.
        if (getActivity(getActivity(baseViewHolder.collage.getContext())).isDestroyed()) {
            return;
        }

        baseViewHolder.collage.setBackgroundColor(color);
        baseViewHolder.collage.setBookCollageDefinitions(getItem(position), null, null, mBook, true, position, null);

        baseViewHolder.mMask.setVisibility(View.GONE);
    }

    /**
     * Only photo items can be drag-selected. The cover is TYPE_PHOTO, so it is selectable here
     * even though taps on it are ignored.
     */
    @Override
    public boolean isIndexSelectable(int i) {
        return getItemViewType(i) == TYPE_PHOTO;
    }

    /**
     * Walks the ContextWrapper chain until it meets an Activity, and returns null if the chain
     * ends first.
     */
    private Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * runAnimation receives the selected position first, then the tapped one; onClick is told of
     * every photo tap.
     */
    public interface OnRunAnimationListener {
        void runAnimation(int first, int pos);

        void onClick();
    }

}

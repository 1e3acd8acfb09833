/*
 * Shows one row per collage layout, each drawn as a preview sized to the product's cover or page
 * dimensions, and highlights the row at the preselected position. A tap gives the tapped row the
 * selected look and passes its page definition to the listener, with zeros and nulls for the other
 * arguments. The preselected position is fixed at construction. A tap changes only the tapped
 * row's backgrounds, and whenever a row is rebound it is redrawn from that fixed position.
 */
package com.garlaro.solnovo.ui.book.collage_selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.PhotoBookCollageItem;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.book.edit.BookItemAdapter;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

import java.util.ArrayList;

class BookCollageTypeAdapter extends RecyclerView.Adapter<BookCollageTypeAdapter.ViewHolder> {

    private ArrayList<PhotoBookCollageItem> collagesList;
    /**
     * The position drawn as selected when rows are bound. A value that matches no row, such as -1,
     * leaves every row unselected.
     */
    private Integer positionClicked;
    private BookItemAdapter.BookOnImageClickListener listener;
    private Product product;
    private boolean isCover;

    BookCollageTypeAdapter(ArrayList<PhotoBookCollageItem> collages, Integer positionClicked, BookItemAdapter.BookOnImageClickListener listener, Product product, boolean isCover) {
        this.collagesList = collages;
        this.positionClicked = positionClicked;
        this.listener = listener;
        this.product = product;
        this.isCover = isCover;
    }

    @Override
    public BookCollageTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_collage_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BookCollageTypeAdapter.ViewHolder holder, int position) {

        final PhotoBookCollageItem collage = collagesList.get(position);
        // The definition is built from PhotoBookCollageItem.copyNoPhoto(collage) rather than from
        // the list item itself. Its dimensions come from the cover dimens when isCover is set,
        // otherwise from the page dimens. The same definition feeds the preview and the listener.
        final BasketBookPageDefinition definition = BasketBookPageDefinition.create(isCover ? product.bookDefinition().coverDimens() : product.bookDefinition().pagesDimen(), PhotoBookCollageItem.copyNoPhoto(collage));
        holder.collage.setBookCollageDefinitions(definition, null, null, product, false, position, null);

        // The listener is set again on every bind, so a recycled row view always reports the
        // definition of the position it currently shows.
        holder.vClick.setOnClickListener(view -> {
            holder.vClick.setBackgroundResource(R.drawable.book_collage_layout_selected);
            holder.thick.setBackgroundResource(R.drawable.paper_checked);
            listener.onClick(definition, 0, 0, null , null);
        });

        // Both branches set both backgrounds, so a recycled view never keeps an earlier row's
        // selected look.
        if (holder.getAdapterPosition() == positionClicked) {
            holder.vClick.setBackgroundResource(R.drawable.book_collage_layout_selected);
            holder.thick.setBackgroundResource(R.drawable.paper_checked);
        } else {
            holder.vClick.setBackgroundResource(R.drawable.book_collage_layout);
            holder.thick.setBackgroundResource(R.drawable.paper_unchecked);
        }
    }

    @Override
    public int getItemCount() {
        return collagesList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collage)
        PhotoBookCollageView collage;
        @BindView(R.id.root)
        View root;
        @BindView(R.id.vClick)
        View vClick;
        @BindView(R.id.thick)
        ImageView thick;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists the paper products offered for the current product, one card per paper. Each card shows
 * the paper's name and description, a checked or unchecked mark, and its price lines. Those lines
 * are built by running a PrintPackagesAdapter by hand into the card's LinearLayout. A tap reports
 * the paper's product to the OnPaperChanged listener.
 */
package com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Product;

import java.util.ArrayList;

public class PrintPaperAdapter extends RecyclerView.Adapter<PrintPaperAdapter.ViewHolder> {

    /**
     * The same list instance that PopPaperOverlay filtered by type id, used both for binding and
     * for resolving taps.
     */
    private final ArrayList<Product> properTypeProducts;

    private final Product currentProduct;

    private final PopPaperOverlay.OnPaperChanged listener;

    private final String currency;

    PrintPaperAdapter(ArrayList<Product> properTypeProducts, Product currentProduct,
                      PopPaperOverlay.OnPaperChanged listener, String currency) {
        this.properTypeProducts = properTypeProducts;
        this.currentProduct = currentProduct;
        this.listener = listener;
        this.currency = currency;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_print_paper, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Product product = properTypeProducts.get(position);

        // The paper name is the first element of productPage, so that list must not be empty.
        holder.name.setText((CharSequence) product.productPage().get(0));
        holder.description.setText(product.description());

        // Both branches set both backgrounds, so a recycled holder shows the right checked state.
        // currentProduct is final, so the marked row changes only when a new adapter is built.
        if (product.id() == currentProduct.id()) {
            holder.thick.setBackgroundResource(R.drawable.paper_checked);
            holder.root.setBackgroundResource(R.drawable.select_paper_border);
        } else {
            holder.thick.setBackgroundResource(R.drawable.paper_unchecked);
            holder.root.setBackgroundResource(R.drawable.select_paper_border_unchecked);
        }

        // Holders are reused, so the price lines from the previously bound product must be
        // removed, or they would pile up under this one.
        holder.pricesLayout.removeAllViews();

        PrintPackagesAdapter adapter = new PrintPackagesAdapter(holder.pricesLayout.getContext(), product,
                product.productPacket(), currency);

        // getItemCount is at least 1. A product with three packages gets three lines, and one with
        // none gets a single line carrying its own price.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            PrintPackagesAdapter.ViewHolder holder1 = adapter.onCreateViewHolder(holder.pricesLayout, 0);
            adapter.onBindViewHolder(holder1, i);
            holder.pricesLayout.addView(holder1.itemView);
        }
    }

    @Override
    public int getItemCount() {
        return properTypeProducts.size();
    }

    /**
     * The class is not static, so onItemClick can reach the adapter's listener and product list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.thick)
        ImageView thick;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.description)
        TextView description;

        @BindView(R.id.pricesLayout)
        LinearLayout pricesLayout;

        @BindView(R.id.root)
        RelativeLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onItemClick() {
            // The adapter position maps the tap back to the product. The adapter passes it on and
            // changes nothing itself.
            listener.paperChanged(properTypeProducts.get(getAdapterPosition()));
        }
    }
}

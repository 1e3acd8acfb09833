/*
 * Shows a pop-up list of the papers that can replace the current product. It offers only the
 * products that share the current product's type id. It hands them to PrintPaperAdapter, which
 * marks the current one and reports a tapped paper through OnPaperChanged.
 */
package com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.widget.BasePopOverlay;

import java.util.ArrayList;

public class PopPaperOverlay extends BasePopOverlay {

    private final OnPaperChanged listener;

    /**
     * This list is filled once in the constructor and then handed to the adapter as the same
     * instance.
     */
    private final ArrayList<Product> properTypeProducts = new ArrayList<>();

    private final Product currentProduct;

    private final String currency;

    public PopPaperOverlay(RelativeLayout root, ArrayList<Product> list, Product currentProduct,
                           OnPaperChanged listener, String currency) {
        super(root, true);
        this.listener = listener;
        this.currentProduct = currentProduct;
        this.currency = currency;
        // Entries are copied by reference into this overlay's own list, so adding to or removing
        // from the caller's list later has no effect. For example, of papers with type ids 2, 2
        // and 5 and a current type of 2, two are kept.
        for (Product product : list) {
            if (product.typeId() == currentProduct.typeId()) {
                properTypeProducts.add(product);
            }
        }
    }

    @Override
    public View getContentView() {
        View root = View.inflate(this.root.getContext(), R.layout.pop_paper_overlay, null);
        RecyclerView mRecyclerView = root.findViewById(R.id.recycler_view);
        PrintPaperAdapter adapter = new PrintPaperAdapter(
                properTypeProducts,
                currentProduct,
                listener,
                currency
        );

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(
                new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));

        return root;
    }

    /**
     * PrintPaperAdapter calls this with the product of the tapped row, which may be the one
     * already selected.
     */
    public interface OnPaperChanged {
        void paperChanged(Product product);
    }
}

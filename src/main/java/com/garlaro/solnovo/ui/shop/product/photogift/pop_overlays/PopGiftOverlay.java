/*
 * Builds the gift price pop-up: it inflates the overlay layout and fills its RecyclerView with one
 * GiftPackagesAdapter row per package of the given product.
 */
package com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.widget.BasePopOverlay;

public class PopGiftOverlay extends BasePopOverlay{

    private final Product currentProduct;

    private final String currency;

    public PopGiftOverlay(RelativeLayout root, Product currentProduct, String currency) {
        super(root, true);
        this.currentProduct = currentProduct;
        this.currency = currency;
    }

    @Override
    public View getContentView() {
        // The content is inflated with no parent, and each call builds a fresh view and adapter
        // from currentProduct's packages at that moment.
        View root = View.inflate(this.root.getContext(), R.layout.pop_gift_overlay, null);
        RecyclerView mRecyclerView = root.findViewById(R.id.recycler_view);
        GiftPackagesAdapter adapter =
                new GiftPackagesAdapter(root.getContext(), currentProduct.productPacket(), currency);

        mRecyclerView.setAdapter(adapter);
        // A vertical, non-reversed list places one tier row below the other.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(),
                LinearLayoutManager.VERTICAL, false));

        return root;
    }
}

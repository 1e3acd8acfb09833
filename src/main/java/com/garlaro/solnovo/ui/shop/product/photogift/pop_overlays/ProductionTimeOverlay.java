/*
 * Shows a product's production, delivery and combined time ranges in a pop overlay, each formatted
 * by Utils.getProductionTime.
 */
package com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.BasePopOverlay;

public class ProductionTimeOverlay extends BasePopOverlay {

    private Product product;

    public ProductionTimeOverlay(RelativeLayout root, Product product) {

        super(root, false);
        this.product = product;
    }

    @Override
    public View getContentView() {

        View popView = LayoutInflater.from(root.getContext()).inflate(R.layout.pop_production_overlay, null);

        TextView productionTime = popView.findViewById(R.id.productionTime);
        TextView deliveryTime = popView.findViewById(R.id.deliveryTime);
        TextView totalTime = popView.findViewById(R.id.totalTime);

        // All four bounds are read as ints, so the product must supply each of them.
        int minProduction = product.minProductionTime();
        int maxProduction = product.maxProductionTime();
        int minDelivery = product.minDeliveryTime();
        int maxDelivery = product.maxDeliveryTime();

        productionTime.setText(Utils.getProductionTime(root.getContext(), minProduction, maxProduction));
        deliveryTime.setText(Utils.getProductionTime(root.getContext(), minDelivery, maxDelivery));
        // The total adds the bounds pairwise, e.g. production 2–4 and delivery 1–3 give a total of
        // 3–7.
        totalTime.setText(Utils.getProductionTime(root.getContext(), minProduction + minDelivery, maxProduction + maxDelivery));

        return popView;
    }
}

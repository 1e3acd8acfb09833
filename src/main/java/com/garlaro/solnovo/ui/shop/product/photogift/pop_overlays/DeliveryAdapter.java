/*
 * Lists shipping methods in a RecyclerView, one row per method, showing title, price, an optional
 * free-over threshold, provider logo and delivery time range. The title form depends on the method
 * type. Each bind sets or clears every view so recycled rows carry nothing over from a previous
 * method.
 */
package com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;

public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.ViewHolder> {

    private ArrayList<ShippingMethod> shippingMethods;

    /**
     * Kept by reference, not copied, so the caller must not change the list without notifying the
     * adapter.
     */
    DeliveryAdapter(ArrayList<ShippingMethod> shippingMethods) {

        this.shippingMethods = shippingMethods;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_delivery_overlay_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ShippingMethod shippingMethod = shippingMethods.get(position);

        // With no threshold, the row hides the free-over text and uses the price string without a
        // promotion.
        if (shippingMethod.freeIfOrderOver() == null) {
            holder.freeIfOver.setVisibility(View.GONE);
            holder.price.setText(
                    holder.price.getContext().getString(R.string.product_courier_price_no_promo,
                            shippingMethod.price()));
        } else {
            // Rows are recycled, so this branch makes freeIfOver visible again after a GONE row
            // and sets its text.
            holder.freeIfOver.setVisibility(View.VISIBLE);
            holder.price.setText(
                    holder.price.getContext().getString(R.string.product_courier_price, shippingMethod.price()));
            holder.freeIfOver.setText(
                    holder.freeIfOver.getContext().getString(R.string.product_free_if_over,
                            shippingMethod.freeIfOrderOver()));
        }

        // Pickup points get a fixed string, address delivery wraps the method name in the courier
        // string, and delivery points show the name as is.
        switch (shippingMethod.shippingMethodType()) {
            case PickupPoint:
                holder.title.setText(R.string.product_pickup_empik);
                break;
            case DeliveryAddress:
                holder.title.setText(
                        holder.title.getContext().getString(R.string.product_courier, shippingMethod.name()));
                break;
            case DeliveryPoint:
                holder.title.setText(shippingMethod.name());
                break;
        }

        // A missing logo clears the image so a recycled row does not keep the previous provider's
        // logo.
        if (shippingMethod.providerLogo() != null) {
            Glide.with(holder.logo.getContext())
                    .load(shippingMethod.providerLogo())
                    .into(holder.logo);
        } else {
            holder.logo.setImageBitmap(null);
        }

        // A missing maximum delivery time is passed as 999; the minimum is passed unchanged.
        holder.delivery.setText(Utils.getProductionTime(holder.delivery.getContext(),
                shippingMethod.minDeliveryTime(),
                shippingMethod.maxDeliveryTime() == null ? 999 : shippingMethod.maxDeliveryTime()));
    }

    @Override
    public int getItemCount() {

        return shippingMethods.size();
    }

    /**
     * Binds its views in the constructor, so every field is set before onBindViewHolder uses it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.delivery)
        TextView delivery;

        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.freeIfOver)
        TextView freeIfOver;

        @BindView(R.id.logo)
        ImageView logo;

        public ViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}

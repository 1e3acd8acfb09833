/*
 * Shows the shipping methods of a product in a pop overlay whose content is a vertical
 * RecyclerView backed by DeliveryAdapter. A static helper also picks one summary line of delivery
 * text from the same kind of list.
 */
package com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.ShippingMethodType;
import com.garlaro.solnovo.ui.widget.BasePopOverlay;

import java.util.ArrayList;

public class DeliveryOverlay extends BasePopOverlay {

    private ArrayList<ShippingMethod> shippingMethods;

    public DeliveryOverlay(RelativeLayout root, ArrayList<ShippingMethod> shippingMethods) {

        super(root, false);

        this.shippingMethods = shippingMethods;
    }

    @Override
    public View getContentView() {

        // Inflated with no parent; the overlay base class decides where the view is placed.
        View popView = LayoutInflater.from(root.getContext()).inflate(R.layout.pop_delivery_overlay, null);

        RecyclerView recyclerView = popView.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new DeliveryAdapter(shippingMethods));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));

        return popView;
    }

    /**
     * Keeps the last method of each type, then chooses text. Example: empikDelivery false with
     * methods [DeliveryAddress "X"] leaves courier null, skips the pickup branch and returns the
     * courier string with "X". With empikDelivery true and a pickup point, the free-delivery
     * string wins. With empikDelivery false and a delivery point, its name is returned. An empty
     * list, or one with none of the three types, yields "".
     */
    public static String getDeliveryText(Context context, boolean empikDelivery, ArrayList<ShippingMethod> methods) {
        ShippingMethod courier = null;
        ShippingMethod pickupPoint = null;
        ShippingMethod deliveryAddress = null;

        // A later method of the same type overwrites an earlier one.
        for (ShippingMethod method : methods) {
            if (method.shippingMethodType() == ShippingMethodType.PickupPoint) {
                pickupPoint = method;
            }
            if (method.shippingMethodType() == ShippingMethodType.DeliveryAddress) {
                deliveryAddress = method;
            }
            if (method.shippingMethodType() == ShippingMethodType.DeliveryPoint) {
                courier = method;
            }
        }

        if (empikDelivery || courier == null) {
            if (empikDelivery && pickupPoint != null) {
                return context.getString(R.string.product_free_empik_delivery);
            } else {
                if (deliveryAddress != null) {
                    return context.getString(R.string.product_courier, deliveryAddress.name());
                } else if (empikDelivery && courier != null) {
                    return courier.name();
                }
            }
        } else {
            return courier.name();
        }

        return "";
    }
}

/*
 * Shows one RecyclerView row per shipping method, with the list taken once from a ShippingInfo at
 * construction. Each bind fills the name, a price and delivery-time description, the provider logo
 * and at most one label, then sets the tick from the stored selection. A tap on a selectable row
 * replaces mSelected, redraws every row and reports the method to the listener.
 */
package com.garlaro.solnovo.ui.summary.delivery_type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnovo.BindingViewHolder;
import com.solnovo.shipping.ShippingInfo;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.databinding.ItemDeliveryTypeBinding;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.ShippingMethodLabelType;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Lists the shipping methods, the electronic one first; a tap on a selectable method marks it with
 * the tick and reports it.
 */
public class DeliveryTypeAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemDeliveryTypeBinding>> {

    /**
     * The adapter's only outward callback, called with the method that was just tapped.
     */
    public interface OnPaperChanged {
        void shippingClick(@Nonnull ShippingMethod shippingMethod);
    }

    /**
     * Filled only in the constructor and never changed afterwards, so positions stay stable for
     * the adapter's lifetime.
     */
    private final List<ShippingMethod> mShippingMethods = new ArrayList<>();
    private final OnPaperChanged mListener;
    private ShippingMethod mSelected;

    public DeliveryTypeAdapter(@Nonnull ShippingInfo shipping, OnPaperChanged listener, UserSettings userSettings) {
        if (shipping.electronic() != null) {
            mShippingMethods.add(shipping.electronic());
        }
        mShippingMethods.addAll(shipping.physical());
        // If the initial selection is null, every selectable row stays unticked until the user
        // taps one.
        mSelected = shipping.selected();
        mListener = listener;
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemDeliveryTypeBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemDeliveryTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemDeliveryTypeBinding> holder, int position) {
        ItemDeliveryTypeBinding binding = holder.getBinding();
        ShippingMethod method = mShippingMethods.get(position);
        Context context = binding.getRoot().getContext();

        binding.name.setText(method.name());
        binding.description.setText(getDescription(context, method));

        if (method.providerLogo() != null) {
            Glide.with(context).load(method.providerLogo()).into(binding.icons);
        } else {
            // Holders are recycled, so the image must be cleared. Otherwise a row with no logo
            // could keep the logo of a row shown earlier.
            binding.icons.setImageBitmap(null);
        }

        ShippingMethodLabelType label = method.shippingMethodLabelType();
        // Only one label can show, because label holds a single value. A null label hides all
        // three.
        binding.fastestLabel.setVisibility(label == ShippingMethodLabelType.Fastest ? View.VISIBLE : View.GONE);
        binding.cheapestLabel.setVisibility(label == ShippingMethodLabelType.Cheapest ? View.VISIBLE : View.GONE);
        binding.recommendedLabel.setVisibility(label == ShippingMethodLabelType.Recommended ? View.VISIBLE : View.GONE);

        boolean selectable = ShippingMethodExtension.selectable(method);
        // The electronic method always comes with the order, so it shows as ticked.
        boolean ticked = !selectable || method.equals(mSelected);
        binding.thick.setVisibility(ticked ? View.VISIBLE : View.INVISIBLE);
        binding.root.setEnabled(selectable);
        // Rows that cannot be selected are disabled and get no listener, so tapping them neither
        // changes the selection nor reaches the listener.
        binding.root.setOnClickListener(selectable ? view -> select(method) : null);
    }

    /**
     * Tapping the row that is already selected still redraws the list and reports that method
     * again. The listener is called after the refresh has been requested.
     */
    private void select(ShippingMethod method) {
        mSelected = method;
        // A full refresh is used because both the previously ticked row and the new one change,
        // and the old row's position is not tracked.
        notifyDataSetChanged();
        mListener.shippingClick(method);
    }

    /**
     * With no minimum delivery time the result is only the price, which may be empty. With no
     * price it is only the time. With both, it is the price, a line break, then the time.
     */
    private String getDescription(Context context, ShippingMethod method) {
        String price = method.price() == null ? "" : context.getString(R.string.summary_price, method.price());
        if (method.minDeliveryTime() == null) {
            return price;
        }
        String time = Utils.getProductionTime(context, method.minDeliveryTime(),
                method.maxDeliveryTime() == null ? 999 : method.maxDeliveryTime());
        return price.isEmpty() ? time : price + "\n" + time;
    }

    @Override
    public int getItemCount() {
        return mShippingMethods.size();
    }
}

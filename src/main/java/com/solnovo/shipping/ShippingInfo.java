package com.solnovo.shipping;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlaro.solnovo.domain.model.PaymentType;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.ShippingMethodType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The shipping methods offered for the basket: the physical ones, the electronic one (null when the
 * basket holds nothing electronic) and the physical one the user selected (null until then).
 */
public final class ShippingInfo implements Parcelable {
    @NonNull
    private final List<ShippingMethod> physical;
    @Nullable
    private final ShippingMethod electronic;
    @Nullable
    private final ShippingMethod selected;

    private ShippingInfo(@NonNull List<ShippingMethod> physical, @Nullable ShippingMethod electronic,
                         @Nullable ShippingMethod selected) {
        this.physical = physical;
        this.electronic = electronic;
        this.selected = selected;
    }

    /**
     * No methods offered and nothing selected.
     */
    @NonNull
    public static ShippingInfo empty() {
        // This list cannot be changed, unlike the one create builds.
        return new ShippingInfo(Collections.emptyList(), null, null);
    }

    /**
     * Splits the offered methods into the electronic one and the physical ones; nothing is selected.
     */
    @NonNull
    public static ShippingInfo create(@NonNull Collection<ShippingMethod> methods) {
        return create(methods, null);
    }

    /**
     * selected is kept as given, even when it is not among the methods.
     */
    @NonNull
    static ShippingInfo create(@NonNull Collection<ShippingMethod> methods, @Nullable ShippingMethod selected) {
        List<ShippingMethod> physical = new ArrayList<>();
        ShippingMethod electronic = null;
        for (ShippingMethod method : methods) {
            // When several methods are Electronic, the last one wins and the earlier ones are
            // dropped.
            if (method.shippingMethodType() == ShippingMethodType.Electronic) {
                electronic = method;
            } else {
                physical.add(method);
            }
        }
        return new ShippingInfo(physical, electronic, selected);
    }

    @NonNull
    public ShippingInfo withSelected(@Nullable ShippingMethod selected) {
        // The new instance shares this instance's physical list.
        return new ShippingInfo(physical, electronic, selected);
    }

    @NonNull
    public List<ShippingMethod> physical() {
        // Returned as is, not copied, so changes to it show in this instance.
        return physical;
    }

    @Nullable
    public ShippingMethod electronic() {
        return electronic;
    }

    @Nullable
    public ShippingMethod selected() {
        return selected;
    }

    /**
     * The basket holds both electronic and physical products.
     */
    public boolean mixed() {
        // Never true together with electronicOnly; both are false when no electronic method
        // exists.
        return electronic != null && !physical.isEmpty();
    }

    /**
     * The basket holds electronic products only, so no physical method is needed.
     */
    public boolean electronicOnly() {
        return electronic != null && physical.isEmpty();
    }

    /**
     * True once nothing is left to choose: a physical method is selected, or none is needed.
     */
    public boolean complete() {
        // Electronic only with nothing selected gives true; physical methods offered with nothing
        // selected give false.
        return selected != null || electronicOnly();
    }

    @Nullable
    public ShippingMethodType selectedShippingType() {
        return selected != null ? selected.shippingMethodType() : null;
    }

    /**
     * The payment types of the method that carries the order: the selected one, else the
     * electronic one.
     */
    @NonNull
    public List<PaymentType> paymentTypes() {
        ShippingMethod method = selected != null ? selected : electronic;
        // A method with null payment types gives an empty list, the same as having no method.
        if (method == null || method.paymentTypes() == null) {
            return Collections.emptyList();
        }
        return method.paymentTypes();
    }

    /**
     * The id of the method the order is sent with: the selected one, else the electronic one.
     */
    @Nullable
    public Integer retrofitShippingId() {
        ShippingMethod method = selected != null ? selected : electronic;
        // Null only when there is neither a selected method nor an electronic one.
        return method != null ? method.id() : null;
    }

    /**
     * The ids of every method in use, the selected one first, for pricing the basket.
     */
    @NonNull
    public List<String> shippingIdList() {
        List<String> ids = new ArrayList<>();
        if (selected != null) {
            ids.add(String.valueOf(selected.id()));
        }
        // Compared by reference, so the electronic method is skipped only when it is the same
        // object as selected. Selected 5 with electronic 9 gives ["5", "9"].
        if (electronic != null && electronic != selected) {
            ids.add(String.valueOf(electronic.id()));
        }
        return ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes must match the reads in createFromParcel: the list, then electronic,
        // then selected.
        dest.writeList(physical);
        dest.writeParcelable(electronic, flags);
        dest.writeParcelable(selected, flags);
    }

    public static final Creator<ShippingInfo> CREATOR = new Creator<ShippingInfo>() {
        @Override
        @SuppressWarnings("unchecked")
        public ShippingInfo createFromParcel(Parcel in) {
            // ShippingMethod's loader lets the list and parcelables find its class while
            // unparcelling.
            ClassLoader loader = ShippingMethod.class.getClassLoader();
            List<ShippingMethod> physical = in.readArrayList(loader);
            ShippingMethod electronic = in.readParcelable(loader);
            ShippingMethod selected = in.readParcelable(loader);
            return new ShippingInfo(physical, electronic, selected);
        }

        @Override
        public ShippingInfo[] newArray(int size) {
            return new ShippingInfo[size];
        }
    };
}

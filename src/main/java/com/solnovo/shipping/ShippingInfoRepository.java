package com.solnovo.shipping;

import androidx.annotation.Nullable;

import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.repository.UserSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

/**
 * Keeps the shipping methods offered for the basket and the selected one in the user settings.
 */
public class ShippingInfoRepository {
    private final UserSettings userSettings;

    @Inject
    public ShippingInfoRepository(UserSettings userSettings) {
        this.userSettings = userSettings;
    }

    /**
     * Completes empty while no shipping methods are stored.
     */
    public Maybe<ShippingInfo> get() {
        // The settings are read on each subscription, not when get is called.
        return Maybe.fromCallable(() -> {
            Collection<ShippingMethod> methods = userSettings.getShippings();
            // The stored selection is passed as is, with no check that it is among the methods.
            return methods == null ? null : ShippingInfo.create(methods, userSettings.getSelectedShipping());
        });
    }

    /**
     * Stores the offered methods and the selection; null clears both.
     */
    public Completable put(@Nullable ShippingInfo info) {
        return Completable.fromAction(() -> {
            if (info == null) {
                userSettings.setShippingMethods(null);
                return;
            }
            // The electronic method is stored after the physical ones, and create splits them
            // apart again by type.
            List<ShippingMethod> methods = new ArrayList<>(info.physical());
            if (info.electronic() != null) {
                methods.add(info.electronic());
            }
            userSettings.setShippingMethods(methods);
            ShippingMethod selected = info.selected();
            // The selection is stored by its key, or as null when nothing is selected.
            userSettings.setSelectedPLShippingMethodKey(selected != null ? selected.key() : null);
        });
    }
}

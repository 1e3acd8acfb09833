/*
 * Loads the collection points for a shipping provider and picks the user's last-used one from a
 * list. `getCollectionPoint` stores the provider key and then starts restartable 5. Its factory
 * reads `shippingProviderKey` at start time, fetches on the io scheduler and delivers on the main
 * thread. Success or error is passed to the view, and then the restartable is stopped. The basket,
 * order value and provider key are `@State` fields, so they survive recreation.
 * `getLastEmpikCollectionPoint` only looks things up in the arguments it is given and touches no
 * presenter state.
 */
package com.garlaro.solnovo.ui.summary.collect_poland;

import android.os.Bundle;

import com.garlaro.solnovo.data.requests.DisabledPoint;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.domain.model.order.User;
import com.garlaro.solnovo.ui.summary.BaseSummaryPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SummaryPolandPresenter extends BaseSummaryPresenter<SummaryPolandView>
{
    /**
     * One id ties together the `restartableLatestCache` registration, `start` and both `stop`
     * calls; all of them must use the same value.
     */
    private static final int RESTARTABLE_COLLECTION_POINT_ID = 5;

    @State
    ArrayList<BasketItem> mBasketItems;

    @State
    BigDecimal mOrderValue;

    @State
    String shippingProviderKey;

    @Override protected void onCreate(Bundle savedState)
    {
        super.onCreate(savedState);

        if (savedState != null)
        {
            // This runs only on recreation, after `super.onCreate`; on a fresh start
            // `mBasketItems` is left as it is.
            mBasketItems = restoreBasketItemsState();
        }

        // The factory lambda runs on each `start`, not at registration, so it picks up whatever
        // `shippingProviderKey` holds at that moment.
        restartableLatestCache(RESTARTABLE_COLLECTION_POINT_ID,
                () -> mSummaryRepository.getEmpikCollectionPoints(shippingProviderKey)
                        .observeOn(AndroidSchedulers.mainThread()) //
                        .subscribeOn(Schedulers.io()), //
                (splitView, processedOrderViews) -> {
                    splitView.onCollectionPointSuccess(processedOrderViews);
                    // Stopping after delivery keeps the cached result from being handed to the
                    // view again when it reattaches; a new fetch needs another
                    // `getCollectionPoint` call.
                    stop(RESTARTABLE_COLLECTION_POINT_ID);
                }, //
                (splitView, throwable) -> {
                    splitView.onCollectionPointError(throwable);
                    stop(RESTARTABLE_COLLECTION_POINT_ID);
                });
    }

    void getCollectionPoint(String shippingProviderKey)
    {
        // Must be assigned before `start`, because the restartable's factory reads this field
        // rather than a parameter.
        this.shippingProviderKey = shippingProviderKey;
        start(RESTARTABLE_COLLECTION_POINT_ID);
    }

    /**
     * Returns the point whose id equals the user's first pickup, unless that id is also listed in
     * the request's disabled points; returns null for a null list, a null user, no pickups or no
     * match. Example: pickups [42] and a point with id "42" give that point; if the disabled
     * points also contain id 42, the result is null.
     */
    EmpikCollectionPointData getLastEmpikCollectionPoint(
            ArrayList<EmpikCollectionPointData> mEmpikCollectionPointsData, User user, DiscountRequest discountRequest)
    {
        if (mEmpikCollectionPointsData == null || user == null || user.pickups() == null || user.pickups().isEmpty())
        {
            return null;
        }

        for (EmpikCollectionPointData pointData : mEmpikCollectionPointsData)
        {
            // Only the first pickup is considered, and both ids are compared as strings, so the
            // user's pickup value is converted with `String.valueOf`.
            if (pointData.id().equals(String.valueOf(user.pickups().get(0))))
            {
                //Check if last local point was ok
                if (discountRequest != null && discountRequest.disabledDeliveryPoints() != null)
                {
                    for (DisabledPoint disabledPoint : discountRequest.disabledDeliveryPoints())
                    {
                        if (pointData.id().equals(String.valueOf(disabledPoint.id())))
                        {
                            // A disabled last-used point is not offered; the search stops here
                            // instead of looking for another match.
                            return null;
                        }
                    }
                }

                return pointData;
            }
        }

        return null;
    }

}

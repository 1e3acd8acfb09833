/*
 * Callbacks through which the Poland summary presenter hands the view either the fetched
 * collection-point list or the error from fetching it.
 */
package com.garlaro.solnovo.ui.summary.collect_poland;

import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.ui.summary.BaseCreateOrderView;

import java.util.ArrayList;

public interface SummaryPolandView extends BaseCreateOrderView
{

    void onCollectionPointSuccess(ArrayList<EmpikCollectionPointData> collectionPointData);

    void onCollectionPointError(Throwable error);
}

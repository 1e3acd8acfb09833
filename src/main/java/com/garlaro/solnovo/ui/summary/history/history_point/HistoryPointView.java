package com.garlaro.solnovo.ui.summary.history.history_point;

import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter;

import java.util.ArrayList;

/**
 * View callbacks for the earlier collection points list.
 */
public interface HistoryPointView extends BaseGoogleApiPresenter.OnConnectedListener {

    /**
     * Receives the points that were found. A failure goes to onCollectionPointError instead.
     */
    void onCollectionPointSuccess(ArrayList<EmpikCollectionPointData> empikPoints);

    void onCollectionPointError(Throwable throwable);

    /**
     * The location client connected, so the user's location can be asked for.
     */
    void onConnected();
}

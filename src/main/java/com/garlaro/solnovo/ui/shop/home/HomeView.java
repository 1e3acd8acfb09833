/*
 * Callbacks HomePresenter delivers on the main thread: a success and error pair for promotions,
 * and another pair for recommendation labels.
 */
package com.garlaro.solnovo.ui.shop.home;

import com.garlaro.solnovo.domain.model.HomePromotion;
import com.garlaro.solnovo.domain.model.StaticPage;

import java.util.List;

import nucleus.view.ViewWithPresenter;

interface HomeView extends ViewWithPresenter<HomePresenter> {

    void onPromotionsSuccess(List<HomePromotion> homePromotions);

    void onPromotionsError(Throwable throwable);

    void onRecommendLabelsSuccess(StaticPage staticPage);

    void onRecommendLabelsFailed(Throwable throwable);
}

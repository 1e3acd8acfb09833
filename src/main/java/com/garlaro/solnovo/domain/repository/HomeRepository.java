/*
 * Source of the home screen's promotions and categories, each emitted as a whole list rather than
 * item by item.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.HomeCategory;
import com.garlaro.solnovo.domain.model.HomePromotion;

import java.util.List;

import rx.Observable;

public interface HomeRepository {

    Observable<List<HomePromotion>> frontPromotions();

    Observable<List<HomeCategory>> frontCategories();
}

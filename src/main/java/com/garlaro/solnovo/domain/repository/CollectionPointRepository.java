/*
 * Looks up collection points by postal code. One method returns one kind of point data and the
 * other returns another, each as an RxJava 1 observable of a list. SummaryRepository extends this
 * interface.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;

import java.util.ArrayList;

import rx.Observable;

public interface CollectionPointRepository {
    Observable<ArrayList<EmpikCollectionPointData>> getEmpikCollectionPoints(String postalCode);

    Observable<ArrayList<DeliveryCollectionPointData>> getDeliveryCollectionPoints(String postalCode);
}

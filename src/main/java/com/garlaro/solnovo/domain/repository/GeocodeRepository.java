/*
 * Resolves a free-text address to one Android Address, delivered as a Single.
 */
package com.garlaro.solnovo.domain.repository;

import android.location.Address;

import rx.Single;

public interface GeocodeRepository {

    Single<Address> getAddress(String address);
}

/*
 * Adds lazily cached, thread-safe results for cityNormalised and postalCodeNormalised on top of
 * $$AutoValue_DeliveryCollectionPointData, to which the constructor forwards all ten values
 * unchanged. After the first successful call, each getter returns the stored result without asking
 * the superclass again.
 */
package com.garlaro.solnovo.domain.model;

import com.google.errorprone.annotations.concurrent.LazyInit;

import java.util.ArrayList;

abstract class $AutoValue_DeliveryCollectionPointData extends $$AutoValue_DeliveryCollectionPointData {

  /**
   * volatile lets the unlocked first check safely see a fully published string, and transient
   * keeps the cache out of Java serialization.
   */
  @LazyInit
  private transient volatile String cityNormalised;

  @LazyInit
  private transient volatile String postalCodeNormalised;

  $AutoValue_DeliveryCollectionPointData(
      String id,
      String name,
      String street,
      String city,
      Double lat,
      Double lng,
      ArrayList<String> services,
      String phone,
      String postalCode,
      String workingHours) {
    super(
        id,
        name,
        street,
        city,
        lat,
        lng,
        services,
        phone,
        postalCode,
        workingHours);
  }

  @Override
  public String cityNormalised() {
    if (cityNormalised == null) {
      synchronized (this) {
        if (cityNormalised == null) {
          cityNormalised = super.cityNormalised();
          // A null result throws while the field still holds null, so the next call retries the
          // superclass computation.
          if (cityNormalised == null) {
            throw new NullPointerException(
                "cityNormalised() cannot return null");
          }
        }
      }
    }
    return cityNormalised;
  }

  @Override
  public String postalCodeNormalised() {
    if (postalCodeNormalised == null) {
      synchronized (this) {
        if (postalCodeNormalised == null) {
          postalCodeNormalised = super.postalCodeNormalised();
          if (postalCodeNormalised == null) {
            throw new NullPointerException(
                "postalCodeNormalised() cannot return null");
          }
        }
      }
    }
    return postalCodeNormalised;
  }


}

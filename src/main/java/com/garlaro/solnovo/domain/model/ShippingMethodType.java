/*
 * Kind of delivery a shipping method uses, mapped from snake_case JSON strings. Under Jackson's
 * default handling, unknown strings fail.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum ShippingMethodType {
    @JsonProperty("electronic")
    Electronic,
    @JsonProperty("pickup_point")
    PickupPoint,
    @JsonProperty("delivery_address")
    DeliveryAddress,
    @JsonProperty("delivery_point")
    DeliveryPoint
}

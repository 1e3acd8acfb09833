/*
 * Label for a shipping method; Jackson maps the lowercase JSON strings onto these constants.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum ShippingMethodLabelType {
    @JsonProperty("fastest")
    Fastest,
    @JsonProperty("cheapest")
    Cheapest,
    @JsonProperty("recommended")
    Recommended
}

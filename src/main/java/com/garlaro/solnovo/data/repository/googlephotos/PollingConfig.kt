/*
 * Jackson-mapped polling settings. A session counts as timed out only when timeoutIn is exactly
 * "0s".
 */
package com.garlaro.solnovo.data.repository.googlephotos

import com.fasterxml.jackson.annotation.JsonProperty

data class PollingConfig(
    @JsonProperty("pollInterval") val pollInterval: String,
    @JsonProperty("timeoutIn") val timeoutIn: String,
) {

    fun isTimedOut() = timeoutIn == "0s"
}

/*
 * Jackson-mapped subset of a picking session: the selection flag and polling settings.
 */
package com.garlaro.solnovo.data.repository.googlephotos

import com.fasterxml.jackson.annotation.JsonProperty

data class PickingSessionInfo(
    @JsonProperty("mediaItemsSet") val mediaItemsSet: Boolean,
    @JsonProperty("pollingConfig") val pollingConfig: PollingConfig?,
)

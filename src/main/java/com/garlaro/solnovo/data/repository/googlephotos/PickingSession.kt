/*
 * Picker session as mapped by Jackson. expireTime is parsed as an ISO-8601 instant and compared
 * with the current clock, and a missing polling config counts as not timed out.
 */
package com.garlaro.solnovo.data.repository.googlephotos

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class PickingSession(
    @JsonProperty("id") val id: String,
    @JsonProperty("pickerUri") val pickerUri: String,
    @JsonProperty("expireTime") val expireTime: String,
    @JsonProperty("mediaItemsSet") val mediaItemsSet: Boolean,
    @JsonProperty("pollingConfig") val pollingConfig: PollingConfig?,
) {
    fun isExpired() = Instant.parse(expireTime) < Clock.System.now()
    fun isTimedOut() = pollingConfig?.isTimedOut() ?: false
}

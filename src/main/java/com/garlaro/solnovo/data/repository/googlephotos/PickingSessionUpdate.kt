/*
 * Copies a session, replacing only its selection flag and polling config.
 */
@file:JvmName("PickingSessionKt")

package com.garlaro.solnovo.data.repository.googlephotos

fun PickingSession.update(mediaItemsSet: Boolean, pollingConfig: PollingConfig?) = copy(
    mediaItemsSet = mediaItemsSet,
    pollingConfig = pollingConfig,
)

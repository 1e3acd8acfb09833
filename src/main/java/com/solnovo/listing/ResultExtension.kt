package com.solnovo.listing

import remotedata.RemoteData

/**
 * On failure extractor.
 */
internal inline fun <reified D, reified E> Result<RemoteData<E, D>>.flatten(
    failure: (Throwable) -> E,
): RemoteData<E, D> = getOrElse { RemoteData.failure(failure(it)) }

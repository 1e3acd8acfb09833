/*
 * Converts an Either to RemoteData: Left becomes Failure and Right becomes Success.
 */
package com.solnovo.listing

import arrow.core.Either
import remotedata.RemoteData

fun <A, B> Either<A, B>.remote(): RemoteData<A, B> = when (this) {
    is Either.Left -> RemoteData.failure(value)
    is Either.Right -> RemoteData.success(value)
}

/*
 * Wraps the Throwable from a failed call as a ResultStatus outcome.
 */
package pl.weldarex.masterpass.model.network

data class ApiError(val throwable: Throwable) : ResultStatus()

/*
 * Sealed base of the status a Result carries; Success extends it.
 */
package pl.weldarex.masterpass.model.network

sealed class ResultStatus

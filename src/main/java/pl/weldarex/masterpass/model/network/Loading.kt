/*
 * Single shared ResultStatus value that marks a call still in progress.
 */
package pl.weldarex.masterpass.model.network

object Loading : ResultStatus()

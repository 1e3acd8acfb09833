/*
 * Single shared instance that marks a successful Result; Result.isSuccess compares against it.
 */
package pl.weldarex.masterpass.model.network

object Success : ResultStatus()

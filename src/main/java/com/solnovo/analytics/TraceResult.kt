/*
 * Marks an outcome as either success or failure, nothing else.
 */
package com.solnovo.analytics

enum class TraceResult {
  Success,
  Failure
}

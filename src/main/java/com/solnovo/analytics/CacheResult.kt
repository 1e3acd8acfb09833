/*
 * Closed set of two cache outcomes, so a when over it needs no else branch.
 */
package com.solnovo.analytics

sealed interface CacheResult {
    data object Hit : CacheResult
    data object Miss : CacheResult
}

/*
 * Lets an object hand out its HomeAnalytics instance to code that needs it.
 */
package com.solnovo.analytics

interface HasHomeAnalytics {
    fun homeAnalytics(): HomeAnalytics
}

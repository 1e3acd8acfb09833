/*
 * Implemented by components that supply the Intent to start next.
 */
package com.solnovo.deeplinks

import android.content.Intent

interface HasDeepLinkNextIntent {
    fun nextIntent(): Intent
}

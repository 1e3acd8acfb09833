// Stand-in for the Crowdin over-the-air translations SDK (renamed com.lorrorex.platform, not served;
// an outside translation-distribution service): no distribution is downloaded, so the app keeps
// its own strings, and a forced update finishes at once with nothing new.
package com.lorrorex.platform

import android.content.Context

object Crowdin {
    var config: CrowdinConfig? = null
        private set

    @JvmStatic
    fun init(context: Context, config: CrowdinConfig) {
        this.config = config
    }

    @JvmStatic
    fun forceUpdate(context: Context, onFinished: (() -> Unit)?) {
        onFinished?.invoke()
    }
}

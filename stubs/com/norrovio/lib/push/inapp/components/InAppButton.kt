// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): which buttons an in-app message has.
package com.norrovio.lib.push.inapp.components

enum class InAppButton { NO_BUTTON, ONE_BUTTON, DOUBLE_BUTTON, DOUBLE_BELOW_BUTTON }

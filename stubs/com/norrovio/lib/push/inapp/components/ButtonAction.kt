// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): what an in-app button does.
package com.norrovio.lib.push.inapp.components

enum class ButtonAction { DEEP_LINK, VOUCHER, CLOSE, CUSTOM_ACTION }

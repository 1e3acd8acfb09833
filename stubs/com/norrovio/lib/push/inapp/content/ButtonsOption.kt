// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): an in-app message's buttons.
package com.norrovio.lib.push.inapp.content

class ButtonsOption(val firstButton: ButtonContent, val secondButton: ButtonContent?)

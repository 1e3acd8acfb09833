// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): whether an in-app message shows its text or its picture.
package com.norrovio.lib.push.inapp.components

enum class InAppFormat { TEXT, PICTURE }

// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): an in-app close button.
package com.norrovio.lib.push.inapp.content

import com.norrovio.lib.push.inapp.components.CloseButtonShape

class CloseButton(val id: String, val shape: CloseButtonShape, val color: String)

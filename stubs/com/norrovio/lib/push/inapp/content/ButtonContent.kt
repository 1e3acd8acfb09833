// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): an in-app button: its label, colour, corner shape,
// action and the action's content (a link or a voucher code).
package com.norrovio.lib.push.inapp.content

import com.norrovio.lib.push.inapp.components.ButtonAction

class ButtonContent(
    val id: String,
    val content: TextContent,
    val color: String,
    val shape: Int?,
    val action: ButtonAction,
    val actionContent: String?
)

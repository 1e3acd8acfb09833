// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): an in-app text: HTML text, colour, size and alignment.
package com.norrovio.lib.push.inapp.content

import com.norrovio.lib.push.inapp.components.TextAlign

class TextContent(val text: String, val fontColor: String, val fontSize: Int?, val align: TextAlign)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Text that always takes the height of the given number of lines, whatever its length; longer
 * text is cut with an ellipsis. verticalAlignment places it within that height.
 */
@Composable
fun EfConstantHeightText(
    text: AnnotatedString,
    lines: Int,
    verticalAlignment: Alignment,
    horizontalAlignment: TextAlign,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    // lines must be at least 1, because repeat(lines - 1) throws for a negative count. For
    // example, lines = 3 gives "\n\n", which is three empty lines in the same style. Both texts
    // share the Box, and contentAlignment places the visible one within that height.
    Box(contentAlignment = verticalAlignment, modifier = modifier.fillMaxWidth()) {
        // An invisible text of exactly that many lines sets the height.
        Text(text = "\n".repeat(lines - 1), style = style, color = Color.Transparent)
        // fillMaxWidth lets textAlign work across the whole width. maxLines with Ellipsis keeps
        // long text within the reserved height.
        Text(
            text = text,
            style = style,
            textAlign = horizontalAlignment,
            maxLines = lines,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/*
 * Sends touches that land on a clickable span to the link movement method and all other touches to
 * the normal check box handling, so only taps off the links toggle it.
 */
package com.garlaro.solnovo.ui.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box whose label may hold links: a tap on a link opens it, a tap elsewhere toggles the box.
 */
public class LinkCheckBox extends AppCompatCheckBox {

    public LinkCheckBox(Context context) {
        super(context);
        init();
    }

    public LinkCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && findLink(event) != null) {
            // The movement method opens the link on ACTION_UP; the box keeps its state.
            return getMovementMethod().onTouchEvent(this, (Spannable) getText(), event);
        }
        return super.onTouchEvent(event);
    }

    private ClickableSpan findLink(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || !(getText() instanceof Spannable)) {
            return null;
        }
        // Converts the touch point into the text layout's coordinates by removing the padding
        // around the text and adding the scroll offset.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // Without this check, a tap left or right of the text would map to the line's first or
        // last character and could hit a link there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = ((Spannable) getText()).getSpans(offset, offset, ClickableSpan.class);
        return links.length > 0 ? links[0] : null;
    }
}

/*
 * Builds a styled SpannableString from text pieces appended in call order, then puts it on a
 * TextView. Each add call appends its text to one StringBuilder and records the piece's length
 * with its SpanType. setToTextView walks those records in the same order, summing lengths to find
 * each piece's range, and attaches the spans for its type. Clickable pieces all call the one
 * listener set by setOnClickListener, and on a LinkCheckBox a shared flag stops a tap on such a
 * piece from also toggling the box. Text and spans are built only inside setToTextView, so all add
 * calls must come before it.
 */
package com.garlaro.solnovo.ui.utils;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.LinkCheckBox;

import java.util.ArrayList;

/**
 * Tool for creating SpannableString.
 * Span is add in the same order as span is added.
 */
public class SpanHelper {

    /**
     * Holds the plain text of every piece back to back; a piece starts at the sum of the lengths
     * recorded before it.
     */
    private final StringBuilder mStringBuilder;
    /**
     * One (length, type) entry per add call, in append order; getSpannableString depends on this
     * order matching the text in mStringBuilder.
     */
    private final ArrayList<Pair<Integer, SpanType>> mContent;
    private final Context mContext;
    private final TextView mTextView;
    /**
     * Shared by every clickable piece and read at tap time, but setToTextView installs
     * LinkMovementMethod only if this is already non-null then, and without a movement method taps
     * never reach the spans.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * Set by a clickable span just before the LinkCheckBox click listener runs, so a tap on
     * the link does not also toggle the checkbox; cleared again by that listener.
     */
    private boolean mClickConsumed = false;

    public SpanHelper(Context context, TextView textView) {
        mContext = context;
        mTextView = textView;
        mContent = new ArrayList<>();
        mStringBuilder = new StringBuilder();
    }

    /**
     * Resolves the string resource without format arguments and records its full length.
     */
    public SpanHelper add(SpanType type, @StringRes int resId) {
        String str = mContext.getString(resId);
        mStringBuilder.append(str);
        mContent.add(new Pair<>(str.length(), type));
        return this;
    }

    /**
     * Formats the resource with the arguments, then delegates to add(SpanType, String), so the
     * recorded length is that of the formatted text.
     */
    public SpanHelper add(SpanType type, @StringRes int resId, Object... replaceWithArgs) {
        String str = mContext.getString(resId, replaceWithArgs);
        add(type, str);
        return this;
    }

    public SpanHelper add(SpanType type, String msg) {
        // A null message becomes an empty piece: nothing is appended and a zero length is
        // recorded, so later offsets do not shift.
        if (msg == null) {
            msg = "";
        }

        mStringBuilder.append(msg);
        mContent.add(new Pair<>(msg.length(), type));
        return this;
    }

    /**
     * String.format uses the default locale; a pattern that does not fit the arguments throws
     * before anything is appended.
     */
    public SpanHelper add(SpanType type, String msg, Object... replaceWithArgs) {
        String str = String.format(msg, replaceWithArgs);
        add(type, str);
        return this;
    }

    public SpanHelper setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }

    public void setToTextView() {
        setToTextView(false);
    }

    /**
     * When ignoreFirstClick is true, the first tap on a LinkCheckBox leaves its checked state
     * unchanged; the flag has no effect on other TextViews.
     */
    public void setToTextView(boolean ignoreFirstClick) {
        // BufferType.SPANNABLE keeps the spans attached so the clickable ones can react to taps.
        mTextView.setText(getSpannableString(), TextView.BufferType.SPANNABLE);
        // A transparent highlight hides the colored background otherwise drawn over a link while
        // it is pressed.
        mTextView.setHighlightColor(Color.TRANSPARENT);
        if (mOnClickListener != null) {
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // This replaces any click listener the LinkCheckBox already had; from here on the box is
        // toggled only by the code below.
        if (mTextView instanceof LinkCheckBox) {
            LinkCheckBox linkCb = (LinkCheckBox) mTextView;
            linkCb.setOnClickListener(new View.OnClickListener() {

                // Mutable copy of ignoreFirstClick, because the parameter cannot be changed from
                // inside the listener.
                boolean notFinalIgnore = ignoreFirstClick;

                @Override
                public void onClick(View view) {
                    // Either flag skips one toggle and both are then reset, so a tap that is both
                    // the ignored first click and a link tap uses up both at once.
                    if (mClickConsumed || notFinalIgnore) {
                        mClickConsumed = false;
                        notFinalIgnore = false;
                    } else {
                        linkCb.setChecked(!linkCb.isChecked());
                    }
                }
            });
        }
    }

    /**
     * Example: pieces "Accept " (7, TXT_WARM_GRAY) and "terms" (5, CLICKABLE_ORANGE) give ranges
     * 0–7 and 7–12 of a 12-character string.
     */
    private SpannableString getSpannableString() {
        SpannableString spannedString = new SpannableString(mStringBuilder.toString());
        int start = 0;
        for (Pair<Integer, SpanType> item : mContent) {
            // TXT_NO_CHANGE has no case, so its text keeps the TextView's own style while its
            // length still moves start on.
            switch (item.second) {
                case TXT_WARM_GRAY:
                    spannedString.setSpan(getSpanWarmGray(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                case TXT_WARM_GRAY_BOLD:
                    spannedString.setSpan(getSpanWarmGray(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannedString.setSpan(getFontBold(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                case TXT_ORANGE:
                    spannedString.setSpan(getSpanOrangeBold(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                case TXT_ORANGE_BOLD:
                    spannedString.setSpan(getSpanOrangeBold(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannedString.setSpan(getFontBold(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                case TXT_ORANGE_BOLD_UNDERLINE:
                    spannedString.setSpan(getSpanOrangeBold(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannedString.setSpan(new UnderlineSpan(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannedString.setSpan(getFontBold(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                case CLICKABLE_ORANGE_UNDERLINE:
                    spannedString.setSpan(new UnderlineSpan(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    // This clickable span sets mClickConsumed, so on a LinkCheckBox the same tap
                    // does not also toggle the checkbox.
                    spannedString.setSpan(getSpanClickableColorUnderline(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                // Its color comes from ClickableSpan's default drawing, which uses the paint's
                // link color; getSpanClickableColor then switches the underline off.
                case CLICKABLE_ORANGE:
                    spannedString.setSpan(getSpanClickableColor(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                case TXT_BROWNISH_GRAY:
                    spannedString.setSpan(getSpanBrownishGray(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                case TXT_BROWNISH_GRAY_BOLD:
                    spannedString.setSpan(getSpanBrownishGray(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannedString.setSpan(getFontBold(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                case TXT_WHITE_BOLD:
                    spannedString.setSpan(getSpanWhite(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannedString.setSpan(getFontBold(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                case TXT_WHITE:
                    spannedString.setSpan(getSpanWhite(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannedString.setSpan(getFontMedium(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                case TXT_BROWNISH_GRAY_MEDIUM:
                    spannedString.setSpan(getSpanBrownishGray(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannedString.setSpan(getFontMedium(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                case TXT_STRIKE_THROUGH:
                    spannedString.setSpan(new StrikethroughSpan(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannedString.setSpan(getFontBold(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case TXT_COLLAGE_BLACK_BOLD:
                    spannedString.setSpan(getSpanCollageBlackBold(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannedString.setSpan(getFontBold(), start, item.first + start, SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Runs for every entry, styled or not, so each range begins where the previous piece
            // ended.
            start = start + item.first;
        }
        return spannedString;
    }

    /**
     * Each helper returns a new span object, because setting the same span object on a second
     * range of one Spannable moves it rather than adding another.
     */
    private TextAppearanceSpan getSpanWarmGray() {
        return new TextAppearanceSpan(mContext, R.style.WarmGray);
    }

    private TextAppearanceSpan getSpanOrangeBold() {
        return new TextAppearanceSpan(mContext, R.style.BloodyOrange);
    }

    private TextAppearanceSpan getSpanBrownishGray() {
        return new TextAppearanceSpan(mContext, R.style.BrownishGray);
    }

    private TextAppearanceSpan getSpanWhite() {
        return new TextAppearanceSpan(mContext, R.style.White);
    }

    private TextAppearanceSpan getSpanCollageBlackBold() {
        return new TextAppearanceSpan(mContext, R.style.BlackCollageText);
    }

    /**
     * Loads the semibold font resource and passes it through Typeface.create with NORMAL style
     * before wrapping it in a CustomTypefaceSpan.
     */
    private CustomTypefaceSpan getFontBold() {
        Typeface tf = ResourcesCompat.getFont(mContext, R.font.montserrat_semibold);

        tf = Typeface.create(tf, Typeface.NORMAL);
        return new CustomTypefaceSpan(tf);
    }

    private CustomTypefaceSpan getFontMedium() {
        Typeface tf = ResourcesCompat.getFont(mContext, R.font.montserrat_medium);

        tf = Typeface.create(tf, Typeface.NORMAL);
        return new CustomTypefaceSpan(tf);
    }

    /**
     * On a tap it sets mClickConsumed before calling the listener; with no listener set it does
     * nothing and the flag stays false.
     */
    private ClickableSpan getSpanClickableColor() {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mClickConsumed = true;
                    mOnClickListener.onClick(view);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * Same tap handling as getSpanClickableColor, but keeps ClickableSpan's default drawing, link
     * color and underline included.
     */
    private ClickableSpan getSpanClickableColorUnderline() {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mClickConsumed = true;
                    mOnClickListener.onClick(view);
                }
            }
        };
    }
}

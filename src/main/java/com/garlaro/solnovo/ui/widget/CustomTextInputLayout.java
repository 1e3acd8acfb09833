/*
 * Builds a compound text field from a TextInputLayout holding an EditText, a small label
 * overlapping the field's top edge, and a clear button, all inside a RelativeLayout. Styled
 * attributes are read into fields first, and init() then creates and configures the children from
 * those fields, so later setters work on views that already exist. Text watchers keep the label
 * and clear-button visibility in step with the text, record the text in mText and clear any error
 * shown. Another watcher replaces surrogate pairs with "?". onLayout pushes the field down by half
 * the label's height, and mText is carried across instance state through Icepick.
 */
package com.garlaro.solnovo.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.utils.Utils;

import icepick.Icepick;
import icepick.State;

import java.io.Serializable;

public class CustomTextInputLayout extends RelativeLayout implements Serializable {

    public static final String PASSWORD_HELP = "password_help";
    /**
     * mType holds one of these three values; only TYPE_AUTO_CLEAR, the default, lets the watchers
     * show and hide the clear button.
     */
    private static final int TYPE_AUTO_CLEAR = 0;
    private static final int TYPE_PASSWORD = 1;
    private static final int TYPE_PHONE = 2;
    /**
     * Text passed to setErrorVisible by the public textWatcher; set by setTextWatcher.
     */
    private String mTextHint = "";
    private EditText mEditText;
    private TextInputLayout mTextInputLayout;
    private TextView mTextViewHint;
    private int mTextRes = 0;
    private int mTextColor = Color.BLACK;
    /**
     * Sizes are in pixels; 0 keeps the default text size of the EditText and the label.
     */
    private int mTextSize = 0;
    private int mHintRes = 0;
    private int mHintColor = Color.GRAY;
    private int mHintColorError = Color.CYAN;
    private int mHintSize = 0;
    /**
     * Drawable resource ids for the field in normal and error state; 0 sets no background
     * resource.
     */
    private int mBackground = 0;
    private int mBackgroundError = 0;
    /**
     * Padding inside the EditText in pixels; an mPaddingLeft of 0 falls back to mPadding for the
     * left side.
     */
    private int mPadding = 10;
    private int mPaddingLeft = 0;
    private boolean mNextFocusEnabled = false;
    /**
     * 0 means init installs no length limit.
     */
    private int mMaxLength;
    private boolean mErrorVisible = false;
    private int mType = 0;
    private ImageView mClear;
    private ImageView mIcon;
    private boolean mWidthWrapContent = false;
    private String autofillHint = null;
    /**
     * Last known text, written by mTextWatcher and saved with the view state; package-private so
     * CustomTextInputLayout$$Icepick can read and write it directly.
     */
    @State
    String mText;
    /**
     * Runs after every edit and rebuilds the text without surrogate pairs.
     */
    private final TextWatcher unsupportedCharWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //replace characters that cannot be displayed with "?", skipping the character that follows
            mEditText.removeTextChangedListener(this);

            // The caret is captured before any rewrite. The rebuilt text is never longer than the
            // original, so the caret is clamped below.
            int position = mEditText.getSelectionStart();
            Editable e = mEditText.getText();

            StringBuilder sb = new StringBuilder();

            // Set after a replacement so the character that follows is dropped. Example: "ab", a
            // high surrogate, its low surrogate, then "c" becomes "ab?c".
            boolean isPreviousItemMoreFiftyThousands = false;
            for (int i = 0; i < e.length(); i++) {
                if (isPreviousItemMoreFiftyThousands) {
                    isPreviousItemMoreFiftyThousands = false;
                    continue;
                }

                if (Character.isHighSurrogate(e.charAt(i))) {
                    sb.append("?");
                    isPreviousItemMoreFiftyThousands = true;
                } else {
                    sb.append(e.charAt(i));
                }
            }

            String result = sb.toString();
            // setText is skipped when nothing was replaced, because it would reset the caret and
            // trigger mTextWatcher again.
            if (result.compareTo(mEditText.getText().toString()) != 0) {
                mEditText.setText(result);
            }

            // Example: a caret at 5 in "ab" plus a pair plus "c" becomes 4 once the text shrinks
            // to "ab?c".
            position = Math.min(position, mEditText.getText().toString().length());
            mEditText.setSelection(position);
            mEditText.addTextChangedListener(this);
        }
    };
    /**
     * Clearing goes through mTextWatcher, which then hides the label and the clear button.
     */
    private final View.OnClickListener mOnClearClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mEditText.setText(null);
        }
    };
    /**
     * Always attached by init. It syncs the label and clear button with the text, records the text
     * in mText and hides any error.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Do nothing.
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The label shows only while the field has text and the label has text of its own.
            // With an empty field, the EditText shows its own hint instead.
            if (s.length() > 0 && mTextViewHint.getText().toString().length() > 0) {
                mTextViewHint.setVisibility(VISIBLE);
                if (mType == TYPE_AUTO_CLEAR)
                    mClear.setVisibility(VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the label measured, and onLayout uses its
                // height for the field's top margin.
                mTextViewHint.setVisibility(INVISIBLE);
                if (mType == TYPE_AUTO_CLEAR)
                    mClear.setVisibility(GONE);
            }

            //Keep the saved state up to date
            mText = s.toString();
            // Passing null is enough, because setErrorVisible uses the text only when showing an
            // error.
            setErrorVisible(false, null);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Do nothing.
        }
    };
    /**
     * Attached only by setTextWatcher. It does the same visibility work as mTextWatcher but leaves
     * mText alone.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0 && mTextViewHint.getText().toString().length() > 0) {
                mTextViewHint.setVisibility(VISIBLE);
                if (mType == TYPE_AUTO_CLEAR)
                    mClear.setVisibility(VISIBLE);
            } else {
                mTextViewHint.setVisibility(INVISIBLE);
                if (mType == TYPE_AUTO_CLEAR)
                    mClear.setVisibility(GONE);
            }
            setErrorVisible(false, mTextHint);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public CustomTextInputLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Attributes are loaded before init because init reads the fields they set. The one-argument
     * constructor skips loading and keeps the field defaults.
     */
    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttrs(context, attrs, R.attr.customTextInputLayoutStyle);
        init();
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttrs(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Example: if this returns 10 and the left padding is 30, the label gets a 20 margin plus
        // 10 of its own padding. Its text then starts at 30, in line with the EditText text.
        final int LEFT_HINT_PADDING = Utils.DPtoPX(5, getResources());
        int mFinalPaddingLeft = mPaddingLeft == 0 ? mPadding : mPaddingLeft;

        mTextViewHint = new TextView(getContext());
        setCustomContentDescription(mTextViewHint, R.string.hint);
        RelativeLayout.LayoutParams relativeParams
                = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.setMargins(mFinalPaddingLeft - LEFT_HINT_PADDING, 0, 0, 0);
        mTextViewHint.setLayoutParams(relativeParams);
        mTextViewHint.setPadding(LEFT_HINT_PADDING, 0, LEFT_HINT_PADDING, 0);
        mTextViewHint.setTextColor(mHintColor);
        // The white background lets the label cover the field's top border where onLayout makes
        // the two overlap.
        mTextViewHint.setBackgroundColor(Color.WHITE);
        mTextViewHint.setSingleLine();
        if (mHintSize > 0) mTextViewHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, mHintSize);

        final int PADDING_RIGHT = Utils.DPtoPX(10, getResources());

        mEditText = new EditText(getContext());
        setCustomContentDescription(mEditText, R.string.edit_text);
        LinearLayout.LayoutParams editTextParams
                = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.f);
        mEditText.setLayoutParams(editTextParams);
        // Extra right padding keeps the text clear of the clear button, which sits over the
        // field's right edge.
        mEditText.setPadding(mFinalPaddingLeft, mPadding, mPadding + PADDING_RIGHT, mPadding);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        mEditText.setTextColor(mTextColor);
        if (mTextSize > 0) mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mEditText.setHintTextColor(mHintColor);
        // The hint resource serves both as the label text and as the EditText placeholder.
        if (mHintRes != 0) {
            mTextViewHint.setText(mHintRes);
            mEditText.setHint(mHintRes);
        }

        mTextInputLayout = new TextInputLayout(getContext());
        if (mWidthWrapContent) {
            mTextInputLayout.setLayoutParams(
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            mTextInputLayout.setLayoutParams(
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        mTextInputLayout.setPasswordVisibilityToggleEnabled(false);
        mTextInputLayout.addView(mEditText);
        // The TextInputLayout's own hint is turned off so only the custom label appears.
        mTextInputLayout.setHintEnabled(false);
        // The clear button's ALIGN_TOP and ALIGN_BOTTOM rules below need this id.
        mTextInputLayout.setId(R.id.til);
        if (mBackground != 0) {
            mTextInputLayout.setBackgroundResource(mBackground);
        }

        mClear = new ImageView(getContext());
        RelativeLayout.LayoutParams rlpClear = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rlpClear.addRule(RelativeLayout.CENTER_VERTICAL);
        rlpClear.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlpClear.addRule(RelativeLayout.ALIGN_TOP, R.id.til);
        rlpClear.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.til);
        mClear.setLayoutParams(rlpClear);
        mClear.setImageResource(R.drawable.close_small);
        mClear.setOnClickListener(mOnClearClick);
        final int PADDING_CLEAR = Utils.DPtoPX(10, getResources());
        mClear.setPadding(PADDING_CLEAR, 0, PADDING_CLEAR, 0);

        // The watchers are attached before the initial setText below, so the starting text also
        // updates the label and mText and passes the surrogate filter.
        mEditText.addTextChangedListener(mTextWatcher);
        mEditText.addTextChangedListener(unsupportedCharWatcher);

        // Children added later draw on top, so the label and clear button cover the input layout.
        addView(mTextInputLayout);
        addView(mTextViewHint);
        addView(mClear);

        if (mTextRes != 0) {
            mEditText.setText(mTextRes);
        } else {
            // With no starting text nothing passes through the watchers, so the label and clear
            // button are hidden here.
            mTextViewHint.setVisibility(INVISIBLE);
            mClear.setVisibility(GONE);
        }

        mEditText.setTypeface(Typeface.create(ResourcesCompat.getFont(getContext(), R.font.montserrat_light), Typeface.NORMAL));

        if (mNextFocusEnabled) {
            mEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }

        if (mMaxLength != 0) {
            setMaxLength();
        }

        if (autofillHint != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mEditText.setAutofillHints(autofillHint);
        }
    }

    public void setNextActionEnabled(boolean enabled) {
        mNextFocusEnabled = enabled;
        // Disabling sets IME_ACTION_DONE explicitly instead of leaving the previous action in
        // place.
        mEditText.setImeOptions(enabled ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
    }

    public void setOnActionDoneClick(TextView.OnEditorActionListener onEditorActionListener) {
        mEditText.setOnEditorActionListener(onEditorActionListener);
    }

    public void setHintColor(int color) {
        mEditText.setHintTextColor(color);
    }

    /**
     * Replaces every input filter on the EditText with one length filter using mMaxLength. A value
     * of 0 would admit no characters, which is why init calls this only for a non-zero length.
     */
    public void setMaxLength() {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(mMaxLength);
        mEditText.setFilters(FilterArray);
    }

    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
        setMaxLength();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Half the label's height becomes the field's top margin, so the label straddles the
        // field's top edge. For example, a 40-pixel label gives a 20-pixel margin.
        final int HALF_HINT_HEIGHT = mTextViewHint.getHeight() / 2;
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) mTextInputLayout.getLayoutParams();
        // Setting layout params requests another layout pass. So they change only when the value
        // differs, and not before the label has been measured.
        if (HALF_HINT_HEIGHT != rlp.topMargin && HALF_HINT_HEIGHT != 0) {
            rlp.setMargins(0, HALF_HINT_HEIGHT, 0, 0);
            mTextInputLayout.setLayoutParams(rlp);
        }

        if (mType == TYPE_PASSWORD) {
            final int EDIT_TEXT_HEIGHT = mEditText.getHeight();
            // Pins the password field's height to the EditText's height, under the same change
            // check to avoid repeated layout requests.
            if (EDIT_TEXT_HEIGHT != 0 && EDIT_TEXT_HEIGHT != rlp.height) {
                rlp.height = EDIT_TEXT_HEIGHT;
                mTextInputLayout.setLayoutParams(rlp);
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Icepick wraps the parent state together with mText. The EditText is created without an
        // id, so the framework does not save its text itself.
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));

        // Restoring mText through setText runs the watchers again, bringing the label, clear
        // button and mText back in line. The caret goes to the end, or to 0 when no text was
        // saved.
        mEditText.setText(mText);
        mEditText.setSelection(mText == null ? 0 : mText.length());
    }

    private void loadAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // The numeric indices are positions in R.styleable.CustomTextInputLayout. Each read falls
        // back to the field's current value when the attribute is absent, and the array is
        // recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputLayout, defStyleAttr, 0);

        mTextRes = a.getResourceId(12, mTextRes);
        mTextColor = a.getColor(13, mTextColor);
        mTextSize = a.getDimensionPixelSize(14, mTextSize);
        mHintRes = a.getResourceId(4, mHintRes);
        mHintColor = a.getColor(5, mHintColor);
        mHintColorError = a.getColor(6, mHintColorError);
        mHintSize = a.getDimensionPixelSize(7, mHintSize);
        mBackground = a.getResourceId(1, mBackground);
        mBackgroundError = a.getResourceId(2, mBackgroundError);
        mPadding = a.getDimensionPixelSize(10, mPadding);
        mPaddingLeft = a.getDimensionPixelSize(11, mPaddingLeft);
        mNextFocusEnabled = a.getBoolean(9, mNextFocusEnabled);
        mMaxLength = a.getInt(8, mMaxLength);
        mWidthWrapContent = a.getBoolean(15, mWidthWrapContent);
        // Stays null when the attribute is absent, and init then sets no autofill hints.
        autofillHint = a.getString(0);
        a.recycle();
    }

    public void setErrorVisible(boolean visible, String error) {
        // A repeat call with the same state returns at once, so an error text only changes by
        // hiding the error and showing it again.
        if (mErrorVisible == visible)
            return;

        if (error == null)
            error = "";

        mErrorVisible = visible;
        if (visible) {
            // Showing replaces the label text with the error message and forces the label visible,
            // even over an empty field.
            mTextInputLayout.setBackgroundResource(mBackgroundError);
            mTextViewHint.setTextColor(mHintColorError);
            mTextViewHint.setText(error);
            mTextViewHint.setVisibility(VISIBLE);
        } else {
            // Hiding restores the background and the label text but leaves the label's visibility
            // for the watchers to set on the next edit.
            mTextInputLayout.setBackgroundResource(mBackground);
            mTextViewHint.setTextColor(mHintColor);
            if (mHintRes == 0) {
                mTextViewHint.setText("");
            } else {
                mTextViewHint.setText(mHintRes);
            }
        }
    }

    public void setErrorVisible(boolean visible) {
        // Uses the EditText hint as the error text. When the EditText has no hint, the call does
        // nothing.
        CharSequence hint = mEditText.getHint();
        if (hint != null) {
            setErrorVisible(visible, hint.toString());
        }
    }

    public Editable getText() {
        return mEditText.getText();
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setInputType(int type) {
        mEditText.setInputType(type);
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public boolean isErrorVisible() {
        return mErrorVisible;
    }

    /**
     * Removes the clear button from the layout and lets the TextInputLayout show its password
     * visibility toggle instead.
     */
    public void setTypePassword() {
        mType = TYPE_PASSWORD;

        removeView(mClear);
        mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The font is set again after setInputType, because a password input type makes TextView
        // switch to a monospace typeface.
        mEditText.setTypeface(Typeface.create(ResourcesCompat.getFont(getContext(), R.font.montserrat_light), Typeface.NORMAL));
        mTextInputLayout.setPasswordVisibilityToggleEnabled(true);

        setCustomContentDescription(mTextInputLayout, R.string.show_password);
        mTextViewHint.setSingleLine(false);
    }

    /**
     * Leaving TYPE_AUTO_CLEAR stops the watchers from showing the clear button. Unlike the
     * password type, it keeps the button in the layout.
     */
    public void setTypePhone() {
        mType = TYPE_PHONE;
        mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public void addButton(int buttonIcon, OnClickListener onClickListener) {
        addButton(getResources().getDrawable(buttonIcon), onClickListener);
    }

    /**
     * Replaces the clear button with an icon inside the input layout. The layout is switched to
     * horizontal so the icon sits to the right of the weighted EditText. Each call adds another
     * icon, and mIcon keeps only the last one.
     */
    public void addButton(Drawable buttonIcon, OnClickListener onClickListener) {
        removeView(mClear);

        mIcon = new ImageView(getContext());
        final int SIZE = Utils.DPtoPX(45, getResources());
        LinearLayout.LayoutParams llpIcon = new LinearLayout.LayoutParams(SIZE, LayoutParams.MATCH_PARENT);
        llpIcon.gravity = Gravity.CENTER_VERTICAL;
        mIcon.setLayoutParams(llpIcon);
        mIcon.setImageDrawable(buttonIcon);
        // Every icon added here gets PASSWORD_HELP as its content description.
        mIcon.setContentDescription(PASSWORD_HELP);
        mIcon.setBackgroundResource(R.drawable.ripple_gray);
        mIcon.setOnClickListener(onClickListener);
        final int PADDING_VERTICAL = Utils.DPtoPX(15, getResources());
        final int PADDING_HORIZONTAL = Utils.DPtoPX(5, getResources());
        mIcon.setPadding(PADDING_HORIZONTAL, PADDING_VERTICAL, PADDING_HORIZONTAL, PADDING_VERTICAL);

        mTextInputLayout.addView(mIcon);
        mTextInputLayout.setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // mIcon stays null until addButton runs.
        if (mClear != null) {
            mClear.setEnabled(enabled);
        }
        if (mIcon != null) {
            mIcon.setEnabled(enabled);
        }

        mEditText.setEnabled(enabled);
        mTextInputLayout.setEnabled(enabled);
    }

    public void setHint(String hint) {
        mTextViewHint.setText(hint);
    }

    /**
     * Stores the text for textWatcher and attaches it alongside mTextWatcher.
     */
    public void setTextWatcher(String hint) {
        this.mTextHint = hint;
        mEditText.addTextChangedListener(textWatcher);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        mEditText.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void moveCursorToLastCharacter() {
        mEditText.setSelection(mEditText.getText().toString().length());
    }

    private void setCustomContentDescription(View view, int resId) {
        // Prefixes the resource text with this view's own content description, as it stands when
        // init runs.
        view.setContentDescription(getContentDescription() + getContext().getString(resId));
    }
}

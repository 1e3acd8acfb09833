package pl.weldarex.masterpass.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Consumer;

import pl.weldarex.masterpass.R;

/**
 * Base of the MCWEditText* fields: an edit text (hint and input type from the layout) with an error
 * line under it. The side button is shown by the password field and the date picker button by the
 * expiration date field. Written in Java so that Kotlin reads and writes its text both as the text
 * property and through getText/setText.
 */
public class MCWEditText extends ConstraintLayout {

    public MCWEditText(Context context) {
        this(context, null);
    }

    public MCWEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MCWEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inner views must exist before parseAttributes and setupEditText look them up.
        inflate(context, R.layout.mcw_edit_text, this);
        parseAttributes(attrs);
        // This runs inside the superclass constructor, before a subclass's field initializers, so
        // overrides must not rely on those fields.
        setupEditText();
    }

    private void parseAttributes(@Nullable AttributeSet attrs) {
        // With null attrs, as for a field built in code, the defaults apply: no hint and plain
        // text input.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MCWEditText, 0, 0);
        getEditText().setHint(typedArray.getString(R.styleable.MCWEditText_android_hint));
        getEditText().setInputType(typedArray.getInt(R.styleable.MCWEditText_android_inputType, InputType.TYPE_CLASS_TEXT));
        typedArray.recycle();
    }

    /**
     * Called once the layout is inflated; the subclasses add their formatting and buttons here.
     */
    protected void setupEditText() {
    }

    private AppCompatEditText getEditText() {
        // The id is spelled mcwEdiText in the layout. The field is looked up on every call, not
        // held.
        return findViewById(R.id.mcwEdiText);
    }

    public String getText() {
        Editable text = getEditText().getText();
        // Never null: a missing Editable reads as the empty string.
        return text != null ? text.toString() : "";
    }

    public void setText(String text) {
        getEditText().setText(text);
    }

    public void setHintText(String hintText) {
        getEditText().setHint(hintText);
    }

    /**
     * Calls the listener with the edited text after each change.
     */
    public void doAfterTextChange(final Consumer<Editable> listener) {
        // Every call adds one more watcher and none is removed, so two calls run both listeners.
        getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener gets the live Editable; changing it here fires afterTextChanged
                // again.
                listener.accept(editable);
            }
        });
    }

    public void showError(String message) {
        TextView errorText = findViewById(R.id.editTextErrorText);
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
        // The activated state lets the field's drawables style the error; hideError clears it.
        getEditText().setActivated(true);
    }

    public void hideError() {
        // GONE, not INVISIBLE, so the hidden error line gives back its space.
        findViewById(R.id.editTextErrorText).setVisibility(View.GONE);
        getEditText().setActivated(false);
    }
}

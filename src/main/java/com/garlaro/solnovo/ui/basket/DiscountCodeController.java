/*
 * Drives the discount-code box in the basket: a title, description, text input, save button and
 * expand arrow, all found under one root view. The owner calls update with the visibility, type,
 * expand state and input state, and update rewires every text, listener and visibility from those
 * arguments. Saving reads code() and hands it to OnSave. Toggling the arrow re-runs update with
 * the next state and reports it through OnExpand, so the owner must keep that state and pass it
 * back on its next update call.
 */
package com.garlaro.solnovo.ui.basket;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewKt;

import com.garlaro.solnovo.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

final class DiscountCodeController {

    @Nonnull
    private final View root;
    @Nonnull
    private final TextView title;
    @Nonnull
    private final TextView description;
    @Nonnull
    private final TextView input;
    @Nonnull
    private final Button button;
    @Nonnull
    private final Runnable showEmptyBasketMessage;
    @Nonnull
    private final ImageView expand;
    @Nonnull
    private final OnExpand onExpand;
    @Nonnull
    private final OnSave onSave;

    /**
     * Looks up each child with requireViewById, which throws if an id is absent under root, then
     * delegates to the constructor that takes the views directly.
     */
    @UiThread
    public DiscountCodeController(@Nonnull View root,
                                  @Nonnull Runnable showEmptyBasketMessage,
                                  @Nonnull OnExpand onExpand,
                                  @Nonnull OnSave onSave) {
        this(root,
                ViewCompat.requireViewById(root, R.id.discount_code_title),
                ViewCompat.requireViewById(root, R.id.discount_code_description),
                ViewCompat.requireViewById(root, R.id.discount_edit_text),
                ViewCompat.requireViewById(root, R.id.discount_save),
                ViewCompat.requireViewById(root, R.id.expand),
                showEmptyBasketMessage,
                onExpand,
                onSave
        );
    }

    /**
     * Takes the views directly, with no layout lookup; input is declared as an EditText here
     * although the field holding it is a TextView.
     */
    DiscountCodeController(@Nonnull View root,
                           @Nonnull TextView title,
                           @Nonnull TextView description,
                           @Nonnull EditText input,
                           @Nonnull Button button,
                           @Nonnull ImageView expand,
                           @Nonnull Runnable showEmptyBasketMessage,
                           @Nonnull OnExpand onExpand,
                           @Nonnull OnSave onSave) {
        this.root = root;
        this.title = title;
        this.description = description;
        this.input = input;
        this.button = button;
        this.showEmptyBasketMessage = showEmptyBasketMessage;
        this.expand = expand;
        this.onExpand = onExpand;
        this.onSave = onSave;
    }

    /**
     * Trims the text and maps a blank result to null, so "  AB12 " yields "AB12" and "   " yields
     * null. OnSave therefore never receives an empty string.
     */
    @UiThread
    @Nullable
    String code() {
        final CharSequence charSequence = input.getText().toString().trim();
        return charSequence.length() == 0 ? null : charSequence.toString();
    }

    @UiThread
    void code(@Nullable String code) {
        input.setText(code);
    }

    /**
     * Passing null to setText leaves the field empty, so code() then returns null.
     */
    @UiThread
    void clear() {
        input.setText(null);
    }

    /**
     * Each call replaces every listener it sets, so repeated calls swap the click, editor and
     * expand handlers rather than stacking them.
     */
    @UiThread
    void update(boolean isVisible,
                DiscountInputType type,
                @Nonnull DiscountInputExpandState expandState,
                @Nonnull DiscountInputState inputState) {
        final boolean active = inputState == DiscountInputState.ACTIVE;
        title.setText(titleRes(type, inputState));
        description.setText(descriptionRes(type));
        input.setFocusableInTouchMode(active);
        // When the input state is not ACTIVE, the field cannot take focus by touch, and tapping it
        // runs the empty-basket callback instead. When it is ACTIVE, the click listener is
        // removed.
        input.setOnClickListener(active ? null : view -> showEmptyBasketMessage.run());
        input.setHint(hintRes(type));
        button.setEnabled(active);
        // The button and the keyboard action both call code() at the moment they fire, so they see
        // text typed after update ran. The editor listener returns true, consuming every editor
        // action.
        final Runnable save = () -> onSave.save(code());
        button.setOnClickListener(view -> save.run());
        input.setOnEditorActionListener((v, actionId, event) -> {
            save.run();
            return true;
        });
        // ALWAYS_EXPANDED hides the arrow; nextExpandState would keep it ALWAYS_EXPANDED anyway.
        final boolean showExpand = expandState != DiscountInputExpandState.ALWAYS_EXPANDED;
        ViewKt.setVisible(expand, showExpand);
        // A tap on the title or the arrow redraws locally with the next state before notifying
        // OnExpand, reusing the captured isVisible, type and inputState unchanged.
        final Runnable saveExpand = () -> {
            final DiscountInputExpandState newExpandState = nextExpandState(expandState);
            update(isVisible, type, newExpandState, inputState);
            onExpand.update(newExpandState);
        };
        title.setOnClickListener(view -> saveExpand.run());
        expand.setOnClickListener(view -> saveExpand.run());
        // Only COLLAPSED hides the description, input and button; whenever they show, the arrow is
        // rotated 180 degrees.
        final boolean showViews = expandState != DiscountInputExpandState.COLLAPSED;
        ViewKt.setVisible(description, showViews);
        ViewKt.setVisible(input, showViews);
        ViewKt.setVisible(button, showViews);
        expand.setRotation(showViews ? 180 : 0);
        ViewKt.setVisible(root, isVisible);
        // Hiding the whole box also empties the input, so code() returns null while it is hidden.
        if (!isVisible) clear();
    }

    /**
     * When inactive, the title shows the same empty-basket string that emptyBasketMessage returns
     * for that type. Any type other than PROMO gets the voucher strings.
     */
    @StringRes
    private int titleRes(@Nonnull DiscountInputType type, @Nonnull DiscountInputState inputState) {
        boolean active = inputState == DiscountInputState.ACTIVE;
        switch (type) {
            case PROMO:
                return active
                        ? R.string.basket_discount_question
                        : R.string.basket_discount_empty_basket_error;
            case VOUCHER:
            default:
                return active
                        ? R.string.basket_voucher_input_title
                        : R.string.basket_voucher_input_empty_basket_error;
        }
    }

    @StringRes
    private int descriptionRes(@Nonnull DiscountInputType type) {
        switch (type) {
            case PROMO:
                return R.string.basket_discount_description;
            case VOUCHER:
            default:
                return R.string.basket_voucher_input_description;
        }
    }

    @StringRes
    private int hintRes(@Nonnull DiscountInputType type) {
        switch (type) {
            case PROMO:
                return R.string.basket_redeem_discount;
            case VOUCHER:
            default:
                return R.string.basket_voucher_input_prompt;
        }
    }

    /**
     * Static, so it needs no controller; it gives the string titleRes uses for the inactive title.
     */
    @StringRes
    static int emptyBasketMessage(@Nonnull DiscountInputType type) {
        switch (type) {
            case PROMO:
                return R.string.basket_discount_empty_basket_error;
            case VOUCHER:
            default:
                return R.string.basket_voucher_input_empty_basket_error;
        }
    }

    /**
     * Acts as a toggle: EXPANDED goes to COLLAPSED and COLLAPSED goes to EXPANDED, while
     * ALWAYS_EXPANDED never changes.
     */
    @Nonnull
    private static DiscountInputExpandState nextExpandState(DiscountInputExpandState expandState) {
        switch (expandState) {
            case ALWAYS_EXPANDED:
                return DiscountInputExpandState.ALWAYS_EXPANDED;
            case EXPANDED:
                return DiscountInputExpandState.COLLAPSED;
            case COLLAPSED:
            default:
                return DiscountInputExpandState.EXPANDED;
        }
    }

    /**
     * Receives the new expand state after a user toggle; the controller keeps no expand state of
     * its own between update calls.
     */
    interface OnExpand {

        void update(@Nonnull DiscountInputExpandState expandState);
    }

    /**
     * Receives the trimmed code, or null when the input is blank.
     */
    interface OnSave {

        @UiThread
        void save(@Nullable String code);
    }
}

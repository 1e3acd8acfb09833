package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.textcipher.core.CharPairCipher;

import java.util.EnumSet;

/**
 * This is the super class for various types of buttons supported by the SDK.
 * This is a layout which hosts WebViews that build the button content
 * displayed on the screen.
 */
abstract class AbstractCheckoutButton extends ViewGroup {
    private static final String BTN_HTML;

    private static final String BTN_ACCESSIBILITY_TEXT;

    CheckoutWebClient mCachedWebView;
    private EncryptedStorage mStorage;
    private String TAG = "";
    int mWidth = 0;
    int mHeight = 0;
    String buttonColor;

    public AbstractCheckoutButton(final Context context) {
        super(context);
        init(context);
    }

    public AbstractCheckoutButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.VisaCheckoutButton,
                0, 0);

        try {
            final String color = a.getString(R.styleable.VisaCheckoutButton_buttonColor);
            if (color != null) {
                buttonColor = color;
            }
        } finally {
            a.recycle();
        }

        init(context);
    }

    public AbstractCheckoutButton(final Context context, final String color) {
        super(context);
        this.buttonColor = color;

        init(context);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final int width = r - l;
        final int height = b - t;

        for (int i = 0; i < this.getChildCount(); i++) {
            final View child = this.getChildAt(i);
            if (child != null) {
                child.layout(0, 0, width, height);
            }
        }

        mWidth = Math.max(width, mWidth);
        mHeight = Math.max(height, mHeight);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cleanButton();

        if (mStorage != null) {
            mStorage.clear();
            mStorage = null;
        }

        CheckoutUtils.resetAll();
    }


    void init(final Context context) {
        CrashHandler.install();
        final int white = getResources().getColor(R.color.transparent);
        this.setBackgroundColor(white);

    }

    /**
     * Cleans up all bridges and removes the cached web view.
     */
    void cleanButton() {
        cleanBridges();
        if (mCachedWebView != null) {
            removeView(mCachedWebView);
            mCachedWebView.destroy();
            mCachedWebView = null;
        }
    }

    /**
     * Fetches the final button html to be displayed onto screen.
     */
    abstract void getFinalButtonHTML();

    /**
     * Clean up all bridges.
     */
    abstract void cleanBridges();

    /**
     * Setup JavaScript bridge between the button hosting web view and the main java class.
     * @param context The Context.
     * @param profileProvider The ProfileProvider.
     * @param vcResultListener The Result Listener.
     */
    abstract void setupBridge(final Context context,
                              final ProfileProvider profileProvider,
                              final VisaCheckoutSdk.VisaCheckoutResultListener vcResultListener);

    /**
     * Cleans up the existing bridges and sets them up again.
     * @param context The Context.
     * @param profileProvider The ProfileProvider.
     * @param vcResultListener The Result Listener.
     */
    void reloadButton(Context context, final ProfileProvider profileProvider, final VisaCheckoutSdk.VisaCheckoutResultListener vcResultListener) {
        Analytics2.AnalyticsEvent event = Analytics2.AnalyticsEvent.RELOAD_BUTTON;
        Analytics2.initialize();
        cleanBridges();
        setupBridge(context, profileProvider, vcResultListener);
    }

    final void onButtonEnabledHelper(final boolean enabled, final String callback) {
        this.setClickable(enabled);
        decodeString("").intern();
    }

    /**
     * Perform the following operations if the button has finished loading:
     * 1. Cache the button HTML if required.
     * 2. Cache the accessibility text if required.
     * 3. Set the accessibility text on to the button.
     * @param buttonHtml The button HTML, or null.
     * @param accessibilityText The accessibility text, or null.
     */
    final void onButtonFinishedLoadingHelper(final String buttonHtml, final String accessibilityText) {
        if (mCachedWebView == null) {
            mCachedWebView = new CheckoutWebClient(getContext());
            addView(mCachedWebView);
        }

        if (buttonHtml != null) {
            cacheHtml(buttonHtml);
        }

        if (accessibilityText != null) {
            cacheAccessibilityText(accessibilityText);
            setAccessibilityContentDescription(accessibilityText);
        }

        getFinalButtonHTML();
    }

    /**
     * Load the button HTML and accessibility text if available.
     * @param context context
     */
    final void loadFromCache(final Context context) {
        try {
            if (mStorage == null) {
                mStorage = new EncryptedStorage(this.getContext(), decodeString("").intern());
            }
        } catch (final Exception e) {
            // ignored
        }

        try {
            mStorage.get(BTN_HTML, new EncryptedStorage.ResultListener() {
                @Override
                public void onResult(final Object result) {
                    loadButtonFromCache(result.toString(), context);
                }
            });
        } catch (final Exception e) {
            // ignored
        }

        try {
            mStorage.get(BTN_ACCESSIBILITY_TEXT, new EncryptedStorage.ResultListener() {
                @Override
                public void onResult(final Object result) {
                    loadAccessibilityTextFromCache(result.toString(), context);
                }
            });
        } catch (final Exception e) {
            // ignored
        }
    }

    /**
     * Load the cached button HTML.
     * @param html HTML.
     * @param context Context.
     */
    final void loadButtonFromCache(final String html, final Context context) {
        ((Activity) context).runOnUiThread(new Runnable() {
            private final long cipherKey = 9217359816077036722L;
            private final char[] cipherData = {};

            @Override
            public void run() {
                if (mCachedWebView != null) {
                    AbstractCheckoutButton.this.removeView(mCachedWebView);
                    mCachedWebView.destroy();
                }

                mCachedWebView = new CheckoutWebClient(context);
                mCachedWebView.loadDataWithBaseURL("", html, decode(0, 9, '\ue2ef').intern(), decode(9, 5, '\0').intern(), "");
                decode(14, 13, '\0').intern();
                decode(27, 33, '\ue03b').intern();
                AbstractCheckoutButton.this.addView(mCachedWebView);
            }

            // Decodes a slice of the encoded characters with the given mask.
            private String decode(int offset, int length, char mask) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (cipherData[offset + i] ^ i * cipherKey ^ mask);
                }
                return new String(chars);
            }
        });

    }

    /**
     * Load the cached accessibility text.
     * @param accessibilityText text
     * @param context context
     */
    final void loadAccessibilityTextFromCache(final String accessibilityText, final Context context) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setAccessibilityContentDescription(accessibilityText);
            }
        });
    }

    /**
     * Cache the HTML.
     * @param html HTML
     */
    final void cacheHtml(final String html) {
        final EnumSet<StorageFlag> tfs = EnumSet.noneOf(StorageFlag.class);

            try {
                mStorage.put(BTN_HTML, html, tfs, "");
            } catch (final Exception e) {
                decodeString("").intern();
                e.getMessage();

        }
    }

    /**
     * Cache the accessibility text.
     * @param accessibilityText text.
     */
    final void cacheAccessibilityText(final String accessibilityText) {
        final EnumSet<StorageFlag> tfs = EnumSet.noneOf(StorageFlag.class);

            try {
                mStorage.put(BTN_ACCESSIBILITY_TEXT, accessibilityText, tfs, "");
            } catch (final Exception e) {
                decodeString("").intern();
                e.getMessage();

        }
    }

    /**
     * Sets the accessibility content description for the button web view and its child views.
     * @param accessibilityContent content
     */
    public void setAccessibilityContentDescription(final String accessibilityContent) {
        if (mCachedWebView != null) {
            mCachedWebView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);

            if (child != null) {
                child.setContentDescription(null);
                child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }

        if (accessibilityContent != null) {
            this.setContentDescription(accessibilityContent);
        }
    }

    private static String decodeString(String encryptedString) {
        char[] enc_chars = encryptedString.toCharArray();
        char[] dec_chars = new char[enc_chars.length];
        char[] text = new char[2];
        for (int i = 0; i < enc_chars.length; i += 2) {
            text[0] = enc_chars[i];
            text[1] = enc_chars[i+1];
            CharPairCipher.transform(text, decodeKeyC, decodeKeyA, decodeKeyB, decodeKeyD);
            dec_chars[i] = text[0];
            dec_chars[i+1] = text[1];
        }
        // the first decoded char holds the length of the string
        return new String(dec_chars, 1, dec_chars[0]);
    }
    private static char decodeKeyA;
    private static char decodeKeyB;
    private static char decodeKeyC;
    private static char decodeKeyD;
    static {
        initDecodeKeys();
        BTN_HTML = decodeString("").intern();
        BTN_ACCESSIBILITY_TEXT = decodeString("").intern();
    }
    static void initDecodeKeys() {
        decodeKeyC = '\ud483';
        decodeKeyB = '\ua320';
        decodeKeyD = '\u03c9';
        decodeKeyA = '\ub9a5';
    }
}

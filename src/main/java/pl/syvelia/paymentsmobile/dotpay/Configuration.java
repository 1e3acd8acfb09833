/*
 * Holds the SDK's screen styling as Android resource ids in static members, so every screen reads
 * the same values for the life of the process. Only the two toolbar colours and the save flag live
 * in fields; the toolbar colours can be replaced through their setters, and screens read them
 * while building their toolbars, so a change reaches screens created after it. Every other getter
 * returns the same fixed resource id on each call.
 */
package pl.syvelia.paymentsmobile.dotpay;

/**
 * The look of the SDK's screens as resource ids the app may change before a payment, and
 * whether payment results are kept in the database.
 */
public class Configuration {

    /**
     * These hold resource ids, not colour values; screens resolve them against a Context with
     * ResourcesHelper.getColor.
     */
    private static int toolBarBackgroundColor = R.color.dpsdk_primary;
    private static int toolBarTitleTextColor = R.color.dpsdk_white;
    private static boolean saveTransactionResultsMethod = true;

    public static int getToolBarBackgroundColor() {
        return toolBarBackgroundColor;
    }

    /**
     * Static, so the new id applies to every toolbar built afterwards in the process, not only the
     * next screen.
     */
    public static void setToolBarBackgroundColor(int colorResId) {
        toolBarBackgroundColor = colorResId;
    }

    public static int getToolBarTitleTextColor() {
        return toolBarTitleTextColor;
    }

    public static void setToolBarTitleTextColor(int colorResId) {
        toolBarTitleTextColor = colorResId;
    }

    public static boolean isSaveTransactionResultsMethod() {
        return saveTransactionResultsMethod;
    }

    public static int getButtonBackgroundColorResource() {
        return R.drawable.dpsdk_button_background;
    }

    public static int getButtonTitleTextColor() {
        return R.color.dpsdk_white;
    }

    public static int getEditTextStyle() {
        return R.style.DpsdkEditTextAppearance;
    }

    public static int getFavoriteChannelItemTextStyle() {
        return R.style.DpsdkItemTextAppearance;
    }

    public static int getFavoriteChannelBackgroundItemColor() {
        return R.color.dpsdk_white;
    }

    public static int getFavoriteChannelBackgroundPressItemColor() {
        return R.color.dpsdk_pressed;
    }

    public static int getPaymentAmountTextColor() {
        return R.color.dpsdk_primary_dark;
    }

    public static int getPaymentReceiverTextColor() {
        return R.color.dpsdk_text;
    }

    public static int getPaymentDescriptionTextColor() {
        return R.color.dpsdk_text_secondary;
    }

    public static int getPaymentInfoBackgroundColor() {
        return R.color.dpsdk_info_background;
    }

    public static int getPaymentFormBackgroundColor() {
        return R.color.dpsdk_background;
    }

    public static int getPaymentCardFormBackgroundColor() {
        return R.color.dpsdk_background;
    }

    public static int getPaymentCardManagerBackgroundColor() {
        return R.color.dpsdk_background;
    }

    public static int getPaymentCardManagerDefaultMarkColor() {
        return R.color.dpsdk_mark;
    }

    public static int getPaymentResultBackgroundColor() {
        return R.color.dpsdk_background;
    }
}

package pl.syvelia.paymentsmobile.dotpay.utils;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

public class ViewHelper {

    /**
     * Hidden views are GONE, so they take no space. A row without the view (a header) is left as it is.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setMaxLength(EditText editText, int maxLength) {
        // Replaces every filter the field had, including a maxLength set in XML.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}

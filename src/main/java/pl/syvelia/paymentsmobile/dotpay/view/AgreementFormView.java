/*
 * Compound view that inflates the consent layout and drives three checkboxes: regulations,
 * personal data and an optional warranty. Callers first pass in labels and form fields; the
 * set...Check methods record whether each box is required and pre-tick it. On submit,
 * isAllRequiredData validates the boxes and marks each missing tick with an error, and isBylaw,
 * isPersonalData and isWarranty read the result. The warranty box counts only while its row is
 * visible. Callers get the description and warranty views through getters so they can fill or show
 * them.
 */
package pl.syvelia.paymentsmobile.dotpay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Field;

/**
 * The "agreement" form (regulations and personal data consent) and the "warranty" form. A field's
 * default "1" ticks its box; a required box must be ticked.
 */
public class AgreementFormView extends LinearLayout {

    private final CheckBox regulationCb;
    private final TextView regulationTv;
    private final TextView regulationDescripTv;
    private final CheckBox personalDataCb;
    private final TextView personalDataTv;
    private final TextView acceptPersonalDescripTv;
    private final RelativeLayout warrantyRelativeLayout;
    private final TextView warrantyHeaderTv;
    private final TextView warrantyDescriptTv;
    private final CheckBox warrantyCb;
    /**
     * The required flags stay false until the matching set...Check call, so a box that is never
     * configured is optional.
     */
    private boolean regulationRequired;
    private boolean personalDataRequired;
    private boolean warrantyRequired;

    public AgreementFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.dpsdk_view_agreement, this);
        regulationCb = findViewById(R.id.regulationCb);
        regulationTv = findViewById(R.id.regulationTv);
        regulationDescripTv = findViewById(R.id.regulationDescripTv);
        personalDataCb = findViewById(R.id.personalDataCb);
        personalDataTv = findViewById(R.id.personalDataTv);
        acceptPersonalDescripTv = findViewById(R.id.acceptPersonalDescripTv);
        warrantyRelativeLayout = findViewById(R.id.warrantyRelativeLayout);
        warrantyHeaderTv = findViewById(R.id.warrantyHeaderTv);
        warrantyDescriptTv = findViewById(R.id.warrantyDescriptTv);
        warrantyCb = findViewById(R.id.warrantyCb);
    }

    public void setRegulationTv(String label) {
        regulationTv.setText(label);
    }

    public TextView getRegulationDescripTv() {
        return regulationDescripTv;
    }

    /**
     * Boolean.parseBoolean makes the box required only for "true" in any letter case; "1", null
     * and any other text give false. The box is ticked only when the default is exactly "1", so a
     * null default leaves it unticked.
     */
    public void setRegulationCheck(Field field) {
        regulationRequired = Boolean.parseBoolean(field.getRequired());
        regulationCb.setChecked("1".equals(field.getDefaultValue()));
    }

    public void setPersonalDataTv(String label) {
        personalDataTv.setText(label);
    }

    public TextView getAcceptPersonalDescripTv() {
        return acceptPersonalDescripTv;
    }

    public void setPersonalDataCheck(Field field) {
        // Parses the field the same way as setRegulationCheck.
        personalDataRequired = Boolean.parseBoolean(field.getRequired());
        personalDataCb.setChecked("1".equals(field.getDefaultValue()));
    }

    public RelativeLayout getWarrantyRelativeLayout() {
        return warrantyRelativeLayout;
    }

    public TextView getWarrantyHeaderTv() {
        return warrantyHeaderTv;
    }

    public TextView getWarrantyDescriptTv() {
        return warrantyDescriptTv;
    }

    public void setWarrantyCheck(Field field) {
        // Parses the field the same way; it is read by isAllRequiredData only while the warranty
        // row is visible.
        warrantyRequired = Boolean.parseBoolean(field.getRequired());
        warrantyCb.setChecked("1".equals(field.getDefaultValue()));
    }

    /**
     * Every required box that is not ticked shows an error.
     */
    public boolean isAllRequiredData() {
        // All three checks run before they are combined, so every unticked required box shows its
        // error at once, not only the first.
        boolean regulation = isTicked(regulationCb, regulationRequired);
        boolean personalData = isTicked(personalDataCb, personalDataRequired);
        // A warranty row that is hidden or gone counts as satisfied, and its box's error state is
        // left alone.
        boolean warranty = warrantyRelativeLayout.getVisibility() != VISIBLE || isTicked(warrantyCb, warrantyRequired);
        return regulation && personalData && warranty;
    }

    /**
     * Puts the shared error text on a required box that is not ticked.
     */
    private boolean isTicked(CheckBox checkBox, boolean required) {
        if (required && !checkBox.isChecked()) {
            checkBox.setError(getContext().getString(R.string.dpsdk_error_text));
            return false;
        }
        // Clears the error left by an earlier failed check once the box is ticked or is optional.
        checkBox.setError(null);
        return true;
    }

    /**
     * "1" when ticked, "0" otherwise, as the payment server takes it.
     */
    public String isBylaw() {
        return regulationCb.isChecked() ? "1" : "0";
    }

    public String isPersonalData() {
        return personalDataCb.isChecked() ? "1" : "0";
    }

    /**
     * Returns a boolean, unlike the "1"/"0" strings of the other two, and reads the box even when
     * the warranty row is hidden.
     */
    public boolean isWarranty() {
        return warrantyCb.isChecked();
    }
}

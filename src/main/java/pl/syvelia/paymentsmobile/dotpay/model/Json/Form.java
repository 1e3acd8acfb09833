package pl.syvelia.paymentsmobile.dotpay.model.Json;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of fields (personal_data, phone, address, credit_card, agreement, ...).
 */
public class Form {

    /**
     * The name a channel lists in its form_names.
     */
    private String form_name;
    /**
     * Empty, not null, when the JSON leaves out fields.
     */
    private List<Field> fields = new ArrayList<>();

    public String getForm_name() {
        return form_name;
    }

    public List<Field> getFields() {
        return fields;
    }
}

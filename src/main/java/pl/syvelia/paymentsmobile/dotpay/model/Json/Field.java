package pl.syvelia.paymentsmobile.dotpay.model.Json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One field of a payment form. "required" is the text "true" or "false" and max_len is a number
 * in text, as the payment server sends them.
 */
public class Field {

    private String name;
    private String label;
    private String type;
    /**
     * This is text, not a boolean, so compare it with "true". It is null when the server leaves it
     * out.
     */
    private String required;
    private String regex;
    /**
     * A number held as text that must be parsed before use; for example, "16" gives 16.
     */
    private String max_len;
    /**
     * "default" is a Java keyword, so the JSON key is mapped onto defaultValue.
     */
    @SerializedName("default")
    private String defaultValue;
    private String description_html;
    /**
     * Empty, not null, when the JSON leaves out choices.
     */
    private List<Choice> choices = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getRequired() {
        return required;
    }

    public String getRegex() {
        return regex;
    }

    public String getMax_len() {
        return max_len;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescriptionHtml() {
        return description_html;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    @Override
    public String toString() {
        return "Field{name='" + name + "', type='" + type + "', required='" + required + "', max_len='" + max_len + "'}";
    }
}

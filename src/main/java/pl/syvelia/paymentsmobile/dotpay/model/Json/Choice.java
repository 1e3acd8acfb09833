package pl.syvelia.paymentsmobile.dotpay.model.Json;

/**
 * One option of a select field; spinners show its label.
 */
public class Choice {

    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    /**
     * Must return the label, because spinners show an option by its toString.
     */
    @Override
    public String toString() {
        return label;
    }
}

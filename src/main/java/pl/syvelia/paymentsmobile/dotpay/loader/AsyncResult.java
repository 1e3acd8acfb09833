/*
 * Holds the value a GenericAsyncTaskLoader loaded; data stays null until it is set.
 */
package pl.syvelia.paymentsmobile.dotpay.loader;

/**
 * What a GenericAsyncTaskLoader delivers.
 */
public class AsyncResult<D, E extends Exception> {

    private D data;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }
}

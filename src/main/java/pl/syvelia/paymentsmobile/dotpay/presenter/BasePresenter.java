package pl.syvelia.paymentsmobile.dotpay.presenter;

/**
 * Holds the view a presenter talks to between takeView and dropView.
 */
public class BasePresenter<V> {

    /**
     * Null after dropView, so asynchronous callbacks must check it before using it.
     */
    protected V view;

    public void takeView(V view) {
        this.view = view;
    }

    public void dropView() {
        this.view = null;
    }
}

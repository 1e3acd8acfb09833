/*
 * Caches the last AsyncResult a subclass loads. deliverResult stores it and passes it on only
 * while the loader is started. onStartLoading redelivers the cached copy and reloads when the
 * content changed or nothing is cached. onReset drops the cache.
 */
package pl.syvelia.paymentsmobile.dotpay.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/**
 * An AsyncTaskLoader that keeps its last result and delivers it again when the loader restarts.
 */
public abstract class GenericAsyncTaskLoader<D, E extends Exception> extends AsyncTaskLoader<AsyncResult<D, E>> {

    private AsyncResult<D, E> result;

    public GenericAsyncTaskLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }

    @Override
    public void deliverResult(AsyncResult<D, E> data) {
        // Stored even while the loader is stopped, so the next start can deliver it again.
        result = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        onStopLoading();
        result = null;
    }
}

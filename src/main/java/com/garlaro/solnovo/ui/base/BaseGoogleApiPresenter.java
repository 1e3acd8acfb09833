/*
 * Keeps one GoogleApiClient for a single API: createGoogleApiClient builds it, connects it at once
 * and stores it in mGoogleApiClient, which the connect, disconnect and status helpers read and
 * which onDestroy disconnects. Until a client has been built, those helpers do nothing or report
 * not connected. While a view is taken, it is held as the OnConnectedListener when it implements
 * that interface. This class's own connection callbacks are empty.
 */
package com.garlaro.solnovo.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Inject;

/**
 * Presenter that owns a GoogleApiClient for one Google API; by default it reports its own
 * connection callbacks.
 */
public class BaseGoogleApiPresenter<ViewType> extends BasePresenter<ViewType> implements GoogleApiClient.ConnectionCallbacks {

    /**
     * Only the one-argument createGoogleApiClient uses this, so the presenter must be injected
     * before that call.
     */
    @Inject
    Context mContext;

    /**
     * Null until createGoogleApiClient runs; a second call replaces the reference without touching
     * the client built before.
     */
    protected GoogleApiClient mGoogleApiClient;

    /**
     * The view, while it is taken and when it implements {@link OnConnectedListener}.
     */
    protected OnConnectedListener mListener;

    /**
     * Told by subclasses when the client has connected.
     */
    public interface OnConnectedListener {
        void onConnected();
    }

    @Override
    protected void onTakeView(ViewType view) {
        super.onTakeView(view);
        // A view that does not implement the interface leaves mListener null, so subclasses must
        // check it before calling onConnected.
        mListener = view instanceof OnConnectedListener ? (OnConnectedListener) view : null;
    }

    @Override
    protected void onDropView() {
        // Cleared before the superclass drops the view, so the listener never outlives the view it
        // points to.
        mListener = null;
        super.onDropView();
    }

    public void createGoogleApiClient(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
        createGoogleApiClient(mContext, api, null);
    }

    /**
     * Builds the client and connects it; null callbacks mean this presenter's own.
     */
    public void createGoogleApiClient(Context context, Api<? extends Api.ApiOptions.NotRequiredOptions> api,
                                      @Nullable GoogleApiClient.ConnectionCallbacks callbacks) {
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addApi(api)
                .addConnectionCallbacks(callbacks != null ? callbacks : this)
                .build();
        // Connecting is asynchronous; the outcome arrives through the chosen callbacks'
        // onConnected or onConnectionSuspended.
        mGoogleApiClient.connect();
    }

    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    public void connectToGoogleApiClient() {
        // Skipped when no client exists or one is already connected or connecting, so repeated
        // calls start at most one connection.
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
        }
    }

    public void disconnectFromGoogleApi() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    public boolean isGoogleApiClientConnected() {
        return mGoogleApiClient != null && mGoogleApiClient.isConnected();
    }

    /**
     * Checks only fine location and is independent of the client's state.
     */
    public boolean checkIfLocationPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Empty by default; subclasses override these when they use the presenter as the callbacks.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    protected void onDestroy() {
        // Disconnects before the superclass tears the presenter down.
        disconnectFromGoogleApi();
        super.onDestroy();
    }
}

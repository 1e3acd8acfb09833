/*
 * OkHttp interceptor that, after each call completes, records the request, the response, the
 * status code, a body excerpt and session details as Crashlytics custom keys. A later crash report
 * therefore carries the most recent network exchange. UserSession is filled lazily on the first
 * intercept through the application's inject method, because the constructor only receives a
 * Context.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.ui.utils.Utils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LogsInterceptor implements Interceptor {

    private final Context mContext;

    @Inject
    UserSession userSession;

    /**
     * Only the application context is kept, so holding this interceptor does not keep an activity
     * alive.
     */
    public LogsInterceptor(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Injection has to happen before setFirebaseContext, which dereferences userSession. The
        // application context must be an EmpikApplication, or the cast throws ClassCastException.
        if (userSession == null) {
            ((EmpikApplication) mContext.getApplicationContext()).inject(this);
        }
        // If proceed throws, nothing is recorded for this call and the keys keep the previous
        // exchange.
        Response response = chain.proceed(request);
        setFirebaseContext(request, response);

        return response;
    }

    public void setFirebaseContext(Request request, Response response) throws IOException {
        String req = Utils.replaceToken(MaskingSecretsKt.toMaskedString(request), userSession.getToken());
        String resp = Utils.replaceToken(response.toString(), userSession.getToken());
        // peekBody copies at most 1000 bytes without consuming the body, so whoever receives the
        // response can still read all of it.
        String body = Utils.replaceToken(response.peekBody(1000).string(), userSession.getToken());
        // setCustomKey overwrites a key that already exists, so only the latest exchange survives
        // in each key.
        FirebaseCrashlytics.getInstance().setCustomKey("last request", req);
        FirebaseCrashlytics.getInstance().setCustomKey("last response", resp);
        FirebaseCrashlytics.getInstance().setCustomKey("last response code", response.code());
        FirebaseCrashlytics.getInstance().setCustomKey("last response body", body);
        FirebaseCrashlytics.getInstance().setCustomKey("user", userSession.getEmail());
        FirebaseCrashlytics.getInstance().setCustomKey("token", Utils.replaceToken(userSession.getToken(), userSession.getToken()));
    }

}

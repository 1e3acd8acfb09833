/*
 * Presenter for the main screens that runs the app-version check and routes its result to the
 * view. It also stores basket promo codes and answers the soft-switch queries. The check is
 * registered once in onCreate and runs only when showSoftSwitch starts it.
 */
package com.garlaro.solnovo.ui.base.main_activity;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garlaro.solnovo.data.repository.app_version.AppVersionResponse;
import com.garlaro.solnovo.domain.repository.AppVersionRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;
import com.garlaro.solnovo.ui.utils.Utils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseMainActivityPresenter<P extends BaseMainView> extends BasePresenter<P> {

    @Inject
    protected BasketStorage mBasketStorage;
    @Inject
    AppVersionRepository mAppVersionRepository;

    private final static int CHECK_APP_VERSION = 1;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Fetches on the io scheduler and delivers on the main thread; failures are dropped, so
        // the view hears nothing when the check fails.
        restartableFirst(CHECK_APP_VERSION,
                () -> mAppVersionRepository.checkAppVersion()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, response) -> {
                    view.onCheckUpdateSuccess(response.message(), response.url(), isSoft(response));
                },
                (view, throwable) -> {/* ignore */
                });
    }

    void setBasketPromoCode(String promoCode) {
        mBasketStorage.setPromoCode(promoCode);
    }

    public static boolean isSoft(AppVersionResponse response) {
        // Exact, case-sensitive match: "soft" gives true, while "Soft" or a null type gives false.
        return response.type() != null && response.type().compareTo("soft") == 0;
    }

    public void showSoftSwitch() {
        start(CHECK_APP_VERSION);
    }

    public boolean showAlreadyInstalled(Context context) {
        // True only when both package checks in Utils pass.
        return (Utils.hasMainEmpikPackageInstalled(context) && Utils.isProperPackageForSoftSwitch(context));
    }

    public boolean multiLangAppAvailable() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return firebaseRemoteConfig.getBoolean("multilang_app_available");
    }
}

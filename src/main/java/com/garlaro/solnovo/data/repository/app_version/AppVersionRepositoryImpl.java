/*
 * Asks the backend whether the installed app version is current. checkAppVersion reads the app's
 * own versionName from the package manager. It sends that versionName with the user's API
 * language, the injected API version and the operating system name, and returns the service's
 * Observable.
 */
package com.garlaro.solnovo.data.repository.app_version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.AppVersionRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class AppVersionRepositoryImpl implements AppVersionRepository {

    private final Context mContext;
    private final EmpikMainAPIService mEmpikAPIService;
    private final String mOperatingSystemName;
    private final UserSettings mUserSettings;
    private final String mApiVersion;

    @Inject
    public AppVersionRepositoryImpl(Context context, EmpikMainAPIService empikAPIService,@Named("operatingSystemName") String operatingSystemName, UserSettings userSettings, @Named("apiVersion") String apiVersion) {
        this.mEmpikAPIService = empikAPIService;
        this.mOperatingSystemName = operatingSystemName;
        this.mUserSettings = userSettings;
        this.mContext = context;
        this.mApiVersion = apiVersion;
    }

    @Override
    public Observable<AppVersionResponse> checkAppVersion() {
        try {
            // Flags of 0 request only the basic PackageInfo, which already includes versionName.
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0);
            // The language is read from UserSettings on each call, while the API version and the
            // OS name were fixed at construction.
            return mEmpikAPIService.checkAppVersion(mUserSettings.getApiLanguage(), mApiVersion, mOperatingSystemName, packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

/*
 * Declares the per-activity Dagger component. It depends on ApplicationComponent, adds
 * ActivityModule, and is scoped with @ActivityScope, so the module's scoped bindings are created
 * once per component instance. Its 24 inject methods fill the injected members of the listed
 * activities. Three provision methods hand a Context, UserSettings and a GooglePhotoAPIService to
 * code that holds the component. ActivityModule has only a constructor that takes the activity, so
 * an instance of it must be supplied when the component is built, along with the
 * ApplicationComponent.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import com.garlaro.solnovo.config.di.ActivityScope;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotoAPIService;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.auth.finish_registration.FinishRegistrationActivity;
import com.garlaro.solnovo.ui.auth.login.LoginActivity;
import com.garlaro.solnovo.ui.auth.password_recovery.PasswordRecoveryActivity;
import com.garlaro.solnovo.ui.auth.register.RegisterActivity;
import com.garlaro.solnovo.ui.checkout.CheckOutActivity;
import com.garlaro.solnovo.ui.edit_photo.EditPhotoActivity;
import com.garlaro.solnovo.ui.endpoint_chooser.EndpointChooserActivity;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity;
import com.garlaro.solnovo.ui.intro.IntroActivity;
import com.garlaro.solnovo.ui.location.LocationActivity;
import com.garlaro.solnovo.ui.photos.empik.create.EmpikCreateAlbumActivity;
import com.garlaro.solnovo.ui.photos.empik.upload.EmpikAlbumsActivity;
import com.garlaro.solnovo.ui.splash.SplashActivity;
import com.garlaro.solnovo.ui.summary.client.SummaryClientDataActivity;
import com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressActivity;
import com.garlaro.solnovo.ui.summary.delivery_type.DeliveryTypeActivity;
import com.garlaro.solnovo.ui.summary.end.SummaryEndActivity;
import com.garlaro.solnovo.ui.summary.history.SummaryHistoryActivity;
import com.garlaro.solnovo.ui.summary.invoice.SummaryInvoiceActivity;
import com.garlaro.solnovo.ui.summary.main.SummaryMainActivity;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliverySummaryMapActivity;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikSummaryMapActivity;
import com.garlaro.solnovo.ui.summary.payment_options.PaymentTypeActivity;

import dagger.Component;

/**
 * With dependencies = ApplicationComponent.class, the only bindings taken from that component are
 * the ones it exposes through its own methods. The rest must come from ActivityModule or from
 * types with injectable constructors.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface ActivityComponent {

    // Dagger picks an inject overload by the argument's static type and injects only that class's
    // members, so each activity must be passed as its own listed class. A new activity needs its
    // own overload here.
    void inject(MainActivity activity);
    void inject(LoginActivity activity);
    void inject(PasswordRecoveryActivity activity);
    void inject(RegisterActivity activity);
    void inject(CheckOutActivity activity);
    void inject(EditPhotoActivity activity);
    void inject(FixPhotosActivity activity);
    void inject(IntroActivity activity);
    void inject(EmpikAlbumsActivity activity);
    void inject(EmpikCreateAlbumActivity activity);
    void inject(PaymentTypeActivity activity);
    void inject(DeliveryTypeActivity activity);
    void inject(SplashActivity activity);
    void inject(SummaryMainActivity activity);
    void inject(SummaryClientDataActivity activity);
    void inject(SummaryInvoiceActivity activity);
    void inject(EmpikSummaryMapActivity activity);
    void inject(DeliverySummaryMapActivity activity);
    void inject(SummaryDeliveryAddressActivity activity);
    void inject(SummaryHistoryActivity activity);
    void inject(SummaryEndActivity activity);
    void inject(EndpointChooserActivity activity);
    void inject(LocationActivity activity);
    void inject(FinishRegistrationActivity activity);

    // injections above, references below

    Context getApplicationContext();
    // ActivityModule provides none of these three types, so each must be reachable elsewhere in
    // the graph, for example through a method of ApplicationComponent or an injectable
    // constructor.
    UserSettings getUserSettings();
    GooglePhotoAPIService getGooglePhotoAPIService();
}

package com.garlaro.solnovo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import androidkeystore.AndroidKeyStoreProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.request.target.ViewTarget;
import com.garlaro.solnovo.backend.StandInBackend;
import com.garlaro.solnovo.config.APIModule;
import com.garlaro.solnovo.domain.repository.UserSettingsImpl;
import com.garlaro.solnovo.infrastructure.FileBasedLocalStorageRepository;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.utils.FilterUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrorex.platform.Crowdin;
import com.norrovio.lib.AmMonitor;
import com.norrovio.lib.AmMonitoring;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import pl.syvelia.paymentsmobile.dotpay.communication.DotPayInvoker;
import pl.syvelia.paymentsmobile.dotpay.managers.PreferencesManager;
import pl.syvelia.paymentsmobile.standin.PaymentServerStandIn;
import pl.weldarex.masterpass.standin.MCWWalletServer;
import pl.weldarex.masterpass.utils.MCWConfiguration;

import retrofit2.Retrofit;

/**
 * Starts the app as a phone would, for Robolectric tests of classes annotated
 * {@code @LazyApplication(LazyLoad.ON)} (the settings must be written before EmpikApplication.onCreate):
 * installs the AndroidKeyStore stand-in, starts the stand-in backend, payment server and wallet server on
 * free localhost ports and points the app's settings at them, then launches the launcher intent and
 * follows the activities that the app starts.
 */
public class AppRule extends ExternalResource {
    public StandInBackend backend;
    public PaymentServerStandIn payments;
    public MCWWalletServer wallet;

    private String backendUrl;
    private String market;
    private boolean settingsWritten;
    private final Deque<Intent> started = new ArrayDeque<>();
    private ActivityController<? extends Activity> shown;
    /** The activities under the shown one, the last started on top, as in a task's back stack. */
    private final Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
    private final ApplicationLifecycleCallback callback = (app, stage) -> {
        if (stage == ApplicationStage.PRE_ON_CREATE) {
            writeSettings(app);
            startProviders(app);
        }
    };

    /** Runs the app's Rx io and computation work and AsyncTasks, counting the tasks in flight for settle(). */
    private static final Executor WORKERS;
    private static final AtomicInteger WORKING = new AtomicInteger();

    static {
        ExecutorService threads = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "AppRule worker");
            thread.setDaemon(true);
            return thread;
        });
        WORKERS = task -> {
            WORKING.incrementAndGet();
            threads.execute(() -> {
                try {
                    task.run();
                } finally {
                    WORKING.decrementAndGet();
                }
            });
        };
    }

    private static final ProxySelector DIRECT = ProxySelector.getDefault();
    /** Keeps tests off the internet: connections to other hosts than this machine go to a closed local port. */
    private static final ProxySelector OFFLINE = new ProxySelector() {
        private final List<Proxy> closed = Collections.singletonList(new Proxy(Proxy.Type.HTTP, closedPort()));

        @Override
        public List<Proxy> select(URI uri) {
            return "localhost".equals(uri.getHost()) || "127.0.0.1".equals(uri.getHost())
                    ? Collections.singletonList(Proxy.NO_PROXY) : closed;
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };

    private static InetSocketAddress closedPort() {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return new InetSocketAddress(InetAddress.getLoopbackAddress(), socket.getLocalPort());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The state a finished first run leaves: this market chosen and the app opened once. */
    public AppRule marketChosen(String countryCode) {
        market = countryCode;
        return this;
    }

    @Override
    protected void before() throws IOException {
        ProxySelector.setDefault(OFFLINE);
        // A phone starts each run in a new process; here library and stand-in singletons outlive a test.
        ReflectionHelpers.callStaticMethod(Glide.class, "tearDown");
        ReflectionHelpers.setStaticField(DiskLruCacheWrapper.class, "wrapper", null); // the disk cache, which tearDown keeps
        ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        ReflectionHelpers.setStaticField(ViewTarget.class, "tagId", null);
        ReflectionHelpers.setStaticField(Crowdin.class, "config", null);
        ReflectionHelpers.setStaticField(FilterUtil.class, "mUserSettings", null); // filters by the settings it got first
        // The app keeps the analytics stand-ins it got first (Analytics inits once): what they were sent is cleared.
        FirebaseAnalytics firebase = ReflectionHelpers.getStaticField(FirebaseAnalytics.class, "instance");
        AmMonitoring salesManago = ReflectionHelpers.getStaticField(AmMonitor.class, "monitoring");
        if (firebase != null) {
            firebase.loggedEvents.clear();
        }
        if (salesManago != null) {
            salesManago.customEvents.clear();
        }
        AmMonitor.sentCallbacks.clear();
        // ButterKnife takes one click a frame; a click in a test's last frame would leave clicks off for the next.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        AndroidKeyStoreProvider.install();
        rx.Scheduler rx1 = rx.schedulers.Schedulers.from(WORKERS);
        rx.plugins.RxJavaHooks.setOnIOScheduler(scheduler -> rx1);
        rx.plugins.RxJavaHooks.setOnComputationScheduler(scheduler -> rx1);
        io.reactivex.Scheduler rx2 = io.reactivex.schedulers.Schedulers.from(WORKERS);
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> rx2);
        io.reactivex.rxjava3.core.Scheduler rx3 = io.reactivex.rxjava3.schedulers.Schedulers.from(WORKERS);
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> rx3);
        ShadowPausedAsyncTask.overrideExecutor(WORKERS);
        backend = new StandInBackend();
        backendUrl = backend.start(0);
        payments = PaymentServerStandIn.start();
        wallet = MCWWalletServer.start();
        payments.setWalletUrl(wallet.baseUrl());
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(callback);
    }

    @Override
    protected void after() {
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(callback);
        ProxySelector.setDefault(DIRECT);
        backend.stop();
        payments.stop();
        wallet.stop();
    }

    private void writeSettings(Application app) {
        new SettingsStorage(app).setEndpoint(backendUrl);
        new PreferencesManager(app).setServerUrl(payments.baseUrl());
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(MCWConfiguration.SHARED_PREFS_BASE_API_URL, wallet.baseUrl()).apply();
        if (market != null) {
            new UserSettingsImpl(new FileBasedLocalStorageRepository(app, APIModule.provideJSONObjectMapper()), app)
                    .setLanguage(market);
            new SettingsStorage(app).setAppOpened();
        }
        settingsWritten = true;
    }

    /** Creates the manifest's content providers before Application.onCreate, as Android does (Robolectric doesn't). */
    @SuppressWarnings("unchecked")
    private static void startProviders(Application app) {
        try {
            for (ProviderInfo info : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app through the manifest's launcher intent and returns the launcher activity. */
    public Activity launch() {
        Application app = ApplicationProvider.getApplicationContext();
        if (!settingsWritten) {
            throw new IllegalStateException("The app started before the rule: annotate the test class"
                    + " with @LazyApplication(LazyLoad.ON)");
        }
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Creates, starts and resumes the activity that the intent names, and lets it settle; as on Android, the one
     * shown before pauses first and stops after, and is destroyed if it finished.
     */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        ActivityController<? extends Activity> previous = shown;
        if (previous != null) {
            previous.pause();
        }
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            shown = Robolectric.buildActivity(type, intent).create();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity activity = shown.get();
        // An activity that finishes in onCreate is destroyed without being started.
        if (activity.isFinishing()) {
            shown.destroy();
            shown = previous == null || previous.get().isFinishing() ? null : previous.resume();
        } else {
            shown.start().postCreate(null).resume().visible();
            if (previous != null) {
                previous.stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                } else {
                    below.push(previous);
                }
            }
        }
        settle();
        return activity;
    }

    /**
     * Returns from the shown activity, which has finished, to the one below it: that one restarts, gets the result
     * if it had started the shown one for a result, and resumes, as on Android.
     */
    public Activity back() {
        ActivityController<? extends Activity> done = shown;
        done.pause();
        shown = below.pop().restart();
        Object asked = ReflectionHelpers.callInstanceMethod(Shadow.extract(InstrumentationRegistry.getInstrumentation()),
                "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent.class, done.getIntent()));
        if ((int) ReflectionHelpers.getField(asked, "requestCode") >= 0) {
            ShadowActivity result = shadowOf(done.get());
            shadowOf(shown.get()).receiveResult(done.getIntent(), result.getResultCode(), result.getResultIntent());
        }
        shown.resume();
        done.stop().destroy();
        settle();
        return shown.get();
    }

    /** Recreates the shown activity, as a rotation does, and lets it settle. */
    public Activity recreate() {
        shown.recreate();
        settle();
        return shown.get();
    }

    /** Starts the next activity that the app asked for, in the order asked, or returns null when there is none. */
    public Activity next() {
        List<Intent> asked = new ArrayList<>();
        for (Intent i; (i = shadowOf((Application) ApplicationProvider.getApplicationContext())
                .getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) { // not the system's permission dialog
                asked.add(0, i); // Robolectric hands out the latest first
            }
        }
        started.addAll(asked);
        Intent intent = started.poll();
        return intent == null ? null : start(intent);
    }

    /** Follows the started activities until one of the type is reached (at most a few steps). */
    public <T extends Activity> T reach(Class<T> type) {
        Activity activity = next();
        for (int i = 0; i < 5 && activity != null && !type.isInstance(activity); i++) {
            activity = next();
        }
        if (!type.isInstance(activity)) {
            throw new AssertionError("Expected " + type.getSimpleName() + ", reached " + activity);
        }
        return type.cast(activity);
    }

    /**
     * Runs the main thread's work and frames until 40 frames have passed since the app's background work (see
     * {@link #busy()}) last ended, and draws the windows now and then as a screen does (Compose images wait for a
     * draw to know their size). The clock stands while that work runs, as if its answers came at once.
     */
    public static void settle() {
        long deadline = System.nanoTime() + TimeUnit.MINUTES.toNanos(1);
        for (int i = 0, quiet = 0; quiet < 40; i++, quiet++) {
            while (busy()) {
                if (System.nanoTime() > deadline) {
                    throw new AssertionError("The app's background work has not ended within a minute");
                }
                quiet = 0;
                shadowOf(Looper.getMainLooper()).idle();
                LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(1));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (i % 10 == 0) {
                WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
                for (String name : windows.getViewRootNames()) {
                    View root = windows.getRootView(name);
                    if (root.getWidth() > 0 && root.getHeight() > 0) {
                        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                    }
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Settles until the condition holds (at most a minute) and tells whether it does: for what {@link #settle()} can't
     * see, such as a click that the app ignores as too soon after the last one by the phone's clock, so that a user
     * taps again.
     */
    public static boolean settleUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + TimeUnit.MINUTES.toNanos(1);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                return false;
            }
            settle();
        }
        return true;
    }

    /**
     * True while the app's background work is in flight: its Rx io and computation work and AsyncTasks (run by
     * {@link #WORKERS}), its OkHttp calls, coroutines on Dispatchers.IO, loaders and Glide loads.
     */
    private static boolean busy() {
        ThreadPoolExecutor loaders = ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(AppRule.class.getClassLoader(), "androidx.loader.content.ModernAsyncTask"),
                "THREAD_POOL_EXECUTOR");
        Object coroutines = ((ExecutorCoroutineDispatcher) Dispatchers.getDefault()).getExecutor();
        int coroutinesOnIo = ReflectionHelpers.callInstanceMethod(coroutines, "blockingTasks",
                ReflectionHelpers.ClassParameter.from(long.class, ReflectionHelpers.getField(coroutines, "controlState$volatile")));
        Glide glide = ReflectionHelpers.getStaticField(Glide.class, "glide");
        return WORKING.get() > 0 || coroutinesOnIo > 0 || loaders.getActiveCount() > 0 || !loaders.getQueue().isEmpty()
                || calls(ReflectionHelpers.getField(ApplicationProvider.getApplicationContext(), "okHttpClient"))
                || calls(paymentClient()) || glide != null
                && !((Map<?, ?>) ReflectionHelpers.getField(ReflectionHelpers.getField(glide, "engine"), "jobs")).isEmpty();
    }

    private static boolean calls(OkHttpClient client) {
        return client != null && client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0;
    }

    /** The payment module's OkHttp client, which its Retrofit service holds, or null. */
    private static OkHttpClient paymentClient() {
        DotPayInvoker invoker = ReflectionHelpers.getStaticField(DotPayInvoker.class, "instance");
        Object service = invoker == null ? null : ReflectionHelpers.getField(invoker, "service");
        return service == null ? null : (OkHttpClient) ReflectionHelpers.<Retrofit>getField(
                java.lang.reflect.Proxy.getInvocationHandler(service), "this$0").callFactory();
    }

    /** Clicks the view that shows this text, or its nearest clickable parent, as a finger would. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        for (int i = 0; view == null && i < 10; i++) { // as a finger waits for a screen that still loads
            settle();
            view = find(activity.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("No view shows \"" + text + "\" in " + activity);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** True when a shown view under this one has this text (error bars and dialogs included). */
    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** True when a shown view under this one has a text that contains this one. */
    public static boolean showsContaining(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsContaining(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The shown view under this one that has this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the middle of the Compose node that shows this text. */
    public static void tapText(Activity activity, String text) {
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        SemanticsNode node = root == null ? null : findNode(root.getSemanticsOwner().getRootSemanticsNode(), text);
        for (int i = 0; node == null && i < 10; i++) { // as a finger waits for a screen that still loads
            settle();
            root = composeRoot(activity.getWindow().getDecorView());
            node = root == null ? null : findNode(root.getSemanticsOwner().getRootSemanticsNode(), text);
        }
        if (node == null) {
            throw new AssertionError("No Compose node shows \"" + text + "\" in " + activity);
        }
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
        touch(root.getView(), MotionEvent.ACTION_DOWN, x, y);
        touch(root.getView(), MotionEvent.ACTION_UP, x, y);
        settle();
    }

    /** Swipes a Compose screen from right to left, as a finger turns a page. */
    public static void swipeLeft(Activity activity) {
        View view = composeRoot(activity.getWindow().getDecorView()).getView();
        float y = view.getHeight() / 2f, from = view.getWidth() * 0.9f, to = view.getWidth() * 0.1f;
        touch(view, MotionEvent.ACTION_DOWN, from, y);
        for (int i = 1; i <= 10; i++) {
            touch(view, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y);
        }
        touch(view, MotionEvent.ACTION_UP, to, y);
        settle();
    }

    private static long downTime;

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode findNode(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString s : texts) {
                if (text.equals(s.getText())) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findNode(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Writes what the activity's window shows to target/screens/NAME.png. */
    public static void screenshot(Activity activity, String name) throws IOException {
        settle();
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawn twice, as frames on a screen: transitions that the first draw starts (image fade-ins) end by the second.
        view.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

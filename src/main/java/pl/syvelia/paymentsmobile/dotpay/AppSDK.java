package pl.syvelia.paymentsmobile.dotpay;

import android.content.Context;

import pl.syvelia.paymentsmobile.dotpay.db.DBHelper;
import pl.syvelia.paymentsmobile.dotpay.managers.DataManager;
import pl.syvelia.paymentsmobile.dotpay.managers.PreferencesManager;
import pl.weldarex.masterpass.MCWMasterpassSdk;

/**
 * The SDK's single entry point, set up once by the application: it owns the payment data of the
 * running payment, the stored settings and the database.
 */
public class AppSDK {

    /**
     * Null until initialize has run; getInstance returns null before that.
     */
    private static AppSDK instance;

    private final Context context;
    private final DataManager dataManager;
    private final PreferencesManager preferencesManager;
    private final DBHelper dbHelper;

    private AppSDK(Context context) {
        this.context = context;
        this.dataManager = new DataManager();
        this.preferencesManager = new PreferencesManager(context);
        this.dbHelper = new DBHelper(context);
    }

    /**
     * Also sets up the card-wallet module, which the payment screens configure and call later.
     */
    public static void initialize(Context context) {
        // The application context is kept so the singleton holds no activity past its lifetime.
        // Calling initialize again replaces every manager, and with it the running payment's data.
        instance = new AppSDK(context.getApplicationContext());
        MCWMasterpassSdk.initialize(context.getApplicationContext());
    }

    public static AppSDK getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public PreferencesManager getPreferencesManager() {
        return preferencesManager;
    }

    public DBHelper getDBHelper() {
        return dbHelper;
    }
}

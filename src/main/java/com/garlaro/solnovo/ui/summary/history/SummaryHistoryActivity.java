/*
 * Builds launch Intents that carry either a delivery address or a collection point, plus the user,
 * a mode code, the shipping method and the disabled points. On creation it reads those extras back
 * and asks the navigator to show either the collection-point history or the delivery-address
 * history. Injection has to come first, because the chosen branch uses the injected navigator and
 * settings. The user and shipping method are Icepick @State fields, but onCreate always overwrites
 * them from the launch Intent.
 */
package com.garlaro.solnovo.ui.summary.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.requests.DisabledPoint;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.User;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.utils.FilterUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import icepick.State;

/**
 * Host activity for fragments with history addresses and collection
 * points. It provides a way to easily switch between those two views.
 */
public class SummaryHistoryActivity extends BaseActivity {

    /**
     * Extra keys shared by both createActivity overloads and by setProperLayout; a key written
     * under one name must be read under the same one.
     */
    private static final String DELIVERY_KEY = "deliveryKey";
    private static final String COPY_KEY = "copyKey";
    private static final String COLLECTION_KEY = "collectionKey";
    private static final String FROM_ACTIVITY_KEY = "FROM";
    private static final String USER_KEY = "userKey";
    private static final String SHIPPING_KEY = "shipping";
    private static final String DISABLED_POINTS_KEY = "disabledPointsKey";
    private static final String HAS_VALID_ADDRESS_KEY = "hasValidAddress";

    /**
     * Mode codes sent as the "from" extra; setProperLayout switches on them to pick which history
     * screen to open.
     */
    public final static int HISTORY_COLLECT_POINT = 0;
    public final static int HISTORY_DELIVERY_ADDRESS = 1;
    @Inject
    Navigator mNavigator;

    @State
    protected User mUser;
    @Inject
    UserSettings mUserSettings;
    @State
    ShippingMethod shippingMethod;

    /**
     * Launch Intent for the delivery-address mode; the copy flag and the valid-address flag are
     * read only by that branch of setProperLayout.
     */
    public static Intent createActivity(Context context, Address address, User user, int from, boolean isCopy,
                                        ShippingMethod shippingMethod, ArrayList<DisabledPoint> disabledPoints, boolean hasValidAddress) {
        Intent intent = new Intent(context, com.garlaro.solnovo.ui.summary.history.SummaryHistoryActivity.class);
        intent.putExtra(DELIVERY_KEY, address);
        intent.putExtra(USER_KEY, user);
        intent.putExtra(FROM_ACTIVITY_KEY, from);
        intent.putExtra(COPY_KEY, isCopy);
        intent.putExtra(SHIPPING_KEY, shippingMethod);
        intent.putExtra(DISABLED_POINTS_KEY, disabledPoints);
        intent.putExtra(HAS_VALID_ADDRESS_KEY, hasValidAddress);
        return intent;
    }

    /**
     * Launch Intent for the collection-point mode; it writes no copy flag and no valid-address
     * flag, which only the delivery branch reads.
     */
    public static Intent createActivity(Context context, EmpikCollectionPointData collectionPoint,
                                        User user, int from, ArrayList<DisabledPoint> disabledPoints, ShippingMethod shippingMethod) {
        Intent intent = new Intent(context, com.garlaro.solnovo.ui.summary.history.SummaryHistoryActivity.class);
        intent.putExtra(COLLECTION_KEY, collectionPoint);
        intent.putExtra(USER_KEY, user);
        intent.putExtra(FROM_ACTIVITY_KEY, from);
        intent.putExtra(DISABLED_POINTS_KEY, disabledPoints);
        intent.putExtra(SHIPPING_KEY, shippingMethod);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setProperLayout, which calls mNavigator and passes mUserSettings on.
        getActivityComponent().inject(this);
        // A missing extra defaults to 0, which is HISTORY_COLLECT_POINT.
        int from = getIntent().getIntExtra(FROM_ACTIVITY_KEY, 0);

        mUser = getIntent().getParcelableExtra(USER_KEY);
        shippingMethod = getIntent().getParcelableExtra(SHIPPING_KEY);

        // A "from" value matching neither constant falls through the switch, and the navigator is
        // not called.
        setProperLayout(from);
    }

    private void setProperLayout(int from) {
        switch (from) {
            case HISTORY_COLLECT_POINT:
                EmpikCollectionPointData collectionPoint = getIntent().getParcelableExtra(COLLECTION_KEY);
                // Copies the user's pickups into a fresh list; a null pickups value becomes an
                // empty list rather than failing.
                ArrayList<Integer> addresses = mUser.pickups() == null ? new ArrayList<>()
                        : new ArrayList<>(mUser.pickups());
                ArrayList<DisabledPoint> disabledPoints = getIntent().getParcelableArrayListExtra(DISABLED_POINTS_KEY);
                // Calls providerKey on shippingMethod, so this mode expects the shipping extra to
                // be present.
                mNavigator.navigateToHistoryPoint(collectionPoint, addresses, shippingMethod.providerKey(), disabledPoints);
                break;
            case HISTORY_DELIVERY_ADDRESS: {
                Address address = getIntent().getExtras().getParcelable(DELIVERY_KEY);
                // A missing copy flag reads as false.
                boolean isCopy = getIntent().getExtras().getBoolean(COPY_KEY);
                //user adresses list could contain not valid addresses, so lets filter them:
                List<Address> validAddresses = FilterUtil.getInstance(mUserSettings).filterAdresses(mUser);
                //without the valid address flag no history addresses are shown:
                boolean isAddressToBeFilled = getIntent().getExtras().getBoolean(HAS_VALID_ADDRESS_KEY);
                if (!isAddressToBeFilled) {
                    validAddresses = new ArrayList<>();
                }
                // When the valid-address flag is false, an empty list is passed instead of the
                // filtered addresses.
                mNavigator.navigateToHistoryAddress(address, validAddresses, isCopy, shippingMethod);
                break;
            }
        }
    }

    @Override
    public int getContentResId() {
        return R.id.content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected String getScreenTitle() {
        return "";
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }
}

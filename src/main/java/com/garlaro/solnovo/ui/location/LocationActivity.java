/*
 * Hosts the location-choosing screen. create builds the launching Intent carrying a LocationFlow.
 * onCreate injects dependencies, reads that flow back, and has the Navigator show the
 * choose-location screen for it. The layout, content container, text view id and title are
 * supplied to BaseActivity through the overridden getters.
 */
package com.garlaro.solnovo.ui.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(LocationPresenter.class)
public class LocationActivity extends BaseActivity<LocationPresenter> implements LocationView {

    /**
     * Intent extra key shared by create and getIntentExtras; the enum travels as a Serializable.
     */
    private static final String LOCATION_FLOW_ENUM = "location_flow_enum";

    @Inject
    Navigator mNavigator;

    LocationFlow mLocationFlow;

    public static Intent create(
            Context context,
            LocationFlow locationFlow) {

        Intent intent = new Intent(context, LocationActivity.class);
        intent.putExtra(LOCATION_FLOW_ENUM, locationFlow);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before navigateToChooseLocation, because mNavigator stays null until
        // inject fills it.
        getActivityComponent().inject(this);

        getIntentExtras();

        mNavigator.navigateToChooseLocation(mLocationFlow);
    }

    private void getIntentExtras() {
        // Yields null when the extra is absent, for example when the Intent was not built by
        // create, and that null is then passed to the navigator.
        mLocationFlow = (LocationFlow) getIntent().getSerializableExtra(LOCATION_FLOW_ENUM);
    }

    @Override
    public int getContentResId() {
        return R.id.fragment_container;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public int getTextViewId() {
        return 0;
    }

    @Override
    protected String getScreenTitle() {
        return "";
    }
}

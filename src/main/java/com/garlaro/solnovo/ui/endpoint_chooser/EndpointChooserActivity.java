/*
 * Shows the device UUID from the presenter, lets the user copy it to the clipboard, and asks the
 * presenter to fetch the endpoint configuration. While that request runs, a progress bar is shown
 * and both buttons are disabled. Success restarts the app through the injected Navigator. Failure
 * re-enables the buttons and shows a connection error anchored on the toolbar. The presenter
 * reports back through the two EndpointChooserViewType callbacks, so the buttons stay disabled
 * until one of them arrives.
 */
package com.garlaro.solnovo.ui.endpoint_chooser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.repository.app_endpoint.AppEndpointResponse;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(EndpointChooserPresenter.class)
public class EndpointChooserActivity extends BaseActivity<EndpointChooserPresenter> implements EndpointChooserViewType {

	@BindView(R.id.uuid) TextView uuid;
	@BindView(R.id.progress) ProgressBar progress;
	@BindView(R.id.copy) Button copy;
	@BindView(R.id.getConfiguration) Button getConfiguration;
	@BindView(R.id.toolbar) Toolbar toolbar;

	/**
	 * Builds an explicit intent for this screen with no extras, since none are read here.
	 */
	public static Intent create(Context context){
		return new Intent(context, EndpointChooserActivity.class);
	}

	@Inject Navigator mNavigator;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection runs right after super.onCreate, so mNavigator is set before any click can
		// lead to onGetEndpointSuccess.
		getActivityComponent().inject(this);
		// The UUID is appended directly to the your_uuid string, so any separator must be part of
		// that string resource.
		uuid.setText(getString(R.string.your_uuid) + getPresenter().getUUID());
	}

	@OnClick(R.id.copy)
	protected void onCopyClick(){
		String uuid = getPresenter().getUUID();
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		// The same UUID string serves as both the clip label and the copied text.
		ClipData clip = ClipData.newPlainText(uuid, uuid);
		clipboard.setPrimaryClip(clip);
		Toast.makeText(this, R.string.uuid_was_copied_to_clipboard, Toast.LENGTH_LONG).show();
	}

	@OnClick(R.id.getConfiguration)
	protected void onGetConfigurationClick(){
		getPresenter().startGetEndpoint();
		setProgressVisible(true);
	}

	@Override public void onGetEndpointSuccess(AppEndpointResponse appEndpointResponse) {
		mNavigator.restartApp();
	}

	@Override public void onGetEndpointError(Throwable e) {
		// Re-enables the buttons so the user can retry, then shows the connection error attached
		// to the toolbar view.
		setProgressVisible(false);
		showErrorView(toolbar, R.string.common_connection_error, true);
	}

	/**
	 * Shows the spinner and disables both buttons together, or the reverse, so neither a copy nor
	 * a second request can start while one is running. INVISIBLE keeps the spinner's layout space,
	 * so the screen does not shift.
	 */
	private void setProgressVisible(boolean isProgressVisible){
		progress.setVisibility(isProgressVisible ? View.VISIBLE : View.INVISIBLE);
		copy.setEnabled(!isProgressVisible);
		getConfiguration.setEnabled(!isProgressVisible);
	}

	@Override protected String getScreenTitle() {
		return null;
	}

	@Override public int getContentResId() {
		return 0;
	}

	@Override public int getTextViewId() {
		return 0;
	}

	@Override public int getLayoutId() {
		return R.layout.activity_endpoint_chooser;
	}
}

/*
 * Base for the app's main screens: each resume asks the presenter for a version check, and its
 * result in onCheckUpdateSuccess picks among an already-installed dialog, a once-only soft-update
 * prompt and a hard-update prompt. It also forwards promo-code banner clicks to the presenter and
 * relays permission results to a stored React Native listener. Several navigation and basket hooks
 * are left empty for subclasses to fill.
 */
package com.garlaro.solnovo.ui.base.main_activity;

import androidx.appcompat.app.AlertDialog;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity;
import com.garlaro.solnovo.ui.widget.BannerView;

import javax.inject.Inject;

import icepick.State;

public abstract class BaseMainActivity<P extends BaseMainActivityPresenter>
        extends BaseActivity<P> implements BaseMainView<P>, BannerView.OnBannerClick, DefaultHardwareBackBtnHandler, PermissionAwareActivity {

    @Inject
    Navigator mNavigator;

    private PermissionListener permissionListener;

    @State
    Boolean softSwitchShown = false;

    @Override
    protected String getScreenTitle() {
        return null;
    }

    public void showNavigationBottomBar() {
    }

    public void hideNavigationBottomBar() {
    }

    public void showHomeTab() {
    }

    public void setSelection(int position) {
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }

    @Override
    public int getContentResId() {
        return R.id.fragmentContainer;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts the presenter's version check each time the screen returns to the foreground; the
        // result arrives later in onCheckUpdateSuccess.
        getPresenter().showSoftSwitch();
    }

    @Override
    public void onCheckUpdateSuccess(String message, String url, Boolean soft) {
        // The already-installed dialog takes priority over both update prompts when the remote
        // flag is on and the presenter's package checks pass.
        if (getPresenter().multiLangAppAvailable() && getPresenter().showAlreadyInstalled(this)) {
            showDialogNewVersionAlreadyInstalled(soft);
        } else {
            // Examples: soft=true with a message shows the optional prompt once; soft=false needs
            // both a message and a url; a null message shows nothing in either case.
            if (soft && message != null) {
                if (!softSwitchShown) {
                    new AlertDialog.Builder(this, R.style.DialogStyle)
                            .setMessage(message)
                            .setCancelable(true)
                            .setNegativeButton(R.string.new_version_ok, (dialog, which) -> dialog.dismiss())
                            .setPositiveButton(R.string.new_version_download, (dialog, which) -> {
                                dialog.dismiss();
                                mNavigator.goToStorePageMainApp();
                            })
                            .create()
                            .show();
                }
                // Set even when the dialog was skipped, so later resumes stay silent for as long
                // as this saved state lives.
                softSwitchShown = true;
            } else if (message != null && url != null) {
                new AlertDialog.Builder(this, R.style.DialogStyle)
                        .setMessage(message)
                        .setCancelable(true)
                        .setOnCancelListener(dialog -> finish())
                        .setPositiveButton(R.string.common_update, (dialog, which) -> {
                            dialog.dismiss();
                            mNavigator.startUpdateIntent(url);
                        })
                        .create()
                        .show();
            }
        }
    }

    @Override
    public void onPromoCodeClick(String code) {
        getPresenter().setBasketPromoCode(code);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Stored so onRequestPermissionsResult can hand the result to the React Native caller; a
        // later request replaces it.
        permissionListener = listener;
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The listener is dropped only when it reports the result as handled; otherwise it stays
        // and can receive further results.
        if (permissionListener != null && permissionListener.onRequestPermissionsResult(requestCode, permissions,
                grantResults)) {
            permissionListener = null;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hook for subclasses, called after both the listener and the parent have seen the result.
        onPermissionsResult(requestCode, grantResults);
    }

    public void onPermissionsResult(int requestCode, int[] grantResults) {
    }

    public boolean isFixPhotosFlow() {
        return this instanceof FixPhotosActivity;
    }

    public void saveEditedBasketItem(BasketItem basketItem) {
        // Subclasses that edit basket items must override this, because the base version always
        // throws.
        throw new IllegalStateException("Missing save item implementation, aborting...");
    }

    public void setBasketBadgeCount() {

    }

    @Override
    public void showDialogNewVersionAlreadyInstalled(Boolean soft) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle)
                .setTitle(R.string.new_version_title)
                .setMessage(R.string.new_version_already_installed)
                .setCancelable(soft)
                .setNegativeButton(R.string.new_version_button_uninstall_old, (dialog, which) -> {
                    dialog.dismiss();
                    mNavigator.startApplicationSettings();
                })
                .setPositiveButton(R.string.new_version_button_open_new, ((dialog, which) -> {
                    dialog.dismiss();
                    mNavigator.openSolnoVoMainApp();
                }));
        if (soft) {
            builder.setNeutralButton(R.string.new_version_ok, (dialog, which) -> {
                dialog.dismiss();
            });
        }
        builder.create().show();
    }

    public void clearUnusedFiles() {
    }
}

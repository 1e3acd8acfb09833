/*
 * Callbacks the main-screen presenter uses to show update dialogs: the version-check result and
 * the already-installed prompt.
 */
package com.garlaro.solnovo.ui.base.main_activity;

import nucleus.view.ViewWithPresenter;

public interface BaseMainView<P extends BaseMainActivityPresenter> extends ViewWithPresenter<P> {

    void onCheckUpdateSuccess(String message, String url, Boolean soft);

    void showDialogNewVersionAlreadyInstalled(Boolean soft);
}

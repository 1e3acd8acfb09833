/*
 * Declares the splash view type, whose nucleus presenter is SplashPresenter.
 */
package com.garlaro.solnovo.ui.splash;

import nucleus.view.ViewWithPresenter;

public interface SplashViewType extends ViewWithPresenter<SplashPresenter> {
}

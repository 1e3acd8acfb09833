package com.garlaro.solnovo.ui.intro;

import com.garlaro.solnovo.ui.base.BasePresenter;

/**
 * Presenter of the onboarding screen, which needs no data of its own.
 */
public class IntroPresenter extends BasePresenter<IntroActivity> {
}

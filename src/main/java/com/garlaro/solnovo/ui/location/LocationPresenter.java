package com.garlaro.solnovo.ui.location;

import com.garlaro.solnovo.ui.base.BasePresenter;

/**
 * Presenter of the market picker's host activity; the choosing itself is done by
 * ChooseLocationPresenter.
 */
public class LocationPresenter extends BasePresenter<LocationView> {
}

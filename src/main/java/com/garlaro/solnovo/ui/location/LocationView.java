package com.garlaro.solnovo.ui.location;

import nucleus.view.ViewWithPresenter;

/**
 * View type that ties the market picker's host activity to LocationPresenter.
 */
public interface LocationView extends ViewWithPresenter<LocationPresenter> {
}

package com.garlaro.solnovo.ui.collage;

/**
 * The view type of CollagePresenter. It adds no methods.
 */
public interface CollageView {
}

package com.garlaro.solnovo.ui.collage.collage_type;

/**
 * The view type of CollageTypePresenter. It adds no methods.
 */
public interface CollageTypeView {
}

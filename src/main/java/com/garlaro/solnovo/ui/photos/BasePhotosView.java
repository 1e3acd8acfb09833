/*
 * Adds three hooks to a presenter-bound view: Google connect visibility, an analytics source name
 * and deselecting all photos.
 */
package com.garlaro.solnovo.ui.photos;

import nucleus.presenter.Presenter;
import nucleus.view.ViewWithPresenter;

public interface BasePhotosView<P extends Presenter> extends ViewWithPresenter<P> {
    boolean showGoogleConnect();
    String getPhotosSourceForAnalytics();
    void deselectAllPhotos();
}

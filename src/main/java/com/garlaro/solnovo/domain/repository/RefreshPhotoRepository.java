/*
 * Reports whether a token is present and names the photo source.
 */
package com.garlaro.solnovo.domain.repository;

import rx.Observable;

public interface RefreshPhotoRepository {

    Observable<Boolean> hasGoogleToken();

    String getSourceName();
}

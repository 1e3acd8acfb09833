/*
 * Exposes three photo sources under the single PhotosRepository type and tells them apart with
 * @Named qualifiers. Each method returns its argument unchanged, only widening it to the
 * interface.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.data.repository.empik.EmpikPhotosRepository;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.data.repository.localphotos.LocalPhotosRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class PhotosModule {

    @Provides
    @Named("localPhotosAlbums")
    PhotosRepository provideLocalPhotosAlbums(LocalPhotosRepository localPhotosRepository) {
        return localPhotosRepository;
    }

    @Provides
    @Named("empikPhotos")
    PhotosRepository provideEmpikPhotos(EmpikPhotosRepository photosRepository) {
        return photosRepository;
    }

    @Provides
    @Named("googlePhotos")
    PhotosRepository provideGooglePhotos(GooglePhotosRepository photosRepository) {
        return photosRepository;
    }
}

/*
 * Maps three domain interfaces to concrete classes with @Binds, so any code that depends on
 * Platform, LocalStorageRepository or ResizeRepository receives the implementation named in the
 * parameter.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.data.Platform;
import com.garlaro.solnovo.data.repository.resize.ResizeRepositoryImpl;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ResizeRepository;
import com.garlaro.solnovo.infrastructure.FileBasedLocalStorageRepository;
import com.garlaro.solnovo.infrastructure.PlatformImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InfrastructureModule {

    @Binds
    abstract Platform bindPlatform(PlatformImpl platform);

    @Binds
    public abstract LocalStorageRepository bindFilesRepository(FileBasedLocalStorageRepository filesRepository);

    @Binds
    abstract ResizeRepository bindResizeRepository(ResizeRepositoryImpl resizeRepository);

}

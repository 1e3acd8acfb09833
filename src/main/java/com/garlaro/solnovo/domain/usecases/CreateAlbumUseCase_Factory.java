/*
 * Produces CreateAlbumUseCase objects for the injection graph from two stored providers, a photos
 * repository and ValidationUtils, passed to the constructor in that order. Either create overload
 * returns a factory; the javax.inject variant wraps its arguments with Providers.asDaggerProvider
 * first.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.data.repository.empik.EmpikPhotosRepository;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreateAlbumUseCase_Factory implements Factory<CreateAlbumUseCase> {
    private final Provider<EmpikPhotosRepository> empikPhotosRepositoryProvider;

    private final Provider<ValidationUtils> validationUtilsProvider;

    public CreateAlbumUseCase_Factory(
            Provider<EmpikPhotosRepository> empikPhotosRepositoryProvider,
            Provider<ValidationUtils> validationUtilsProvider) {
        this.empikPhotosRepositoryProvider = empikPhotosRepositoryProvider;
        this.validationUtilsProvider = validationUtilsProvider;
    }

    @Override
    public CreateAlbumUseCase get() {
        // The repository is requested before the validation helper, matching the constructor's
        // parameter order; each call produces a new use case.
        return newInstance(
                empikPhotosRepositoryProvider.get(), validationUtilsProvider.get());
    }

    public static CreateAlbumUseCase_Factory create(
            javax.inject.Provider<EmpikPhotosRepository> empikPhotosRepositoryProvider,
            javax.inject.Provider<ValidationUtils> validationUtilsProvider) {
        // Conversion happens once here, so get never deals with javax.inject types.
        return new CreateAlbumUseCase_Factory(
                Providers.asDaggerProvider(empikPhotosRepositoryProvider),
                Providers.asDaggerProvider(validationUtilsProvider));
    }

    public static CreateAlbumUseCase_Factory create(
            Provider<EmpikPhotosRepository> empikPhotosRepositoryProvider,
            Provider<ValidationUtils> validationUtilsProvider) {
        return new CreateAlbumUseCase_Factory(empikPhotosRepositoryProvider, validationUtilsProvider);
    }

    /**
     * Shared construction path for get and for callers that already hold both dependencies.
     */
    public static CreateAlbumUseCase newInstance(
            EmpikPhotosRepository empikPhotosRepository, ValidationUtils validationUtils) {
        return new CreateAlbumUseCase(empikPhotosRepository, validationUtils);
    }
}

/*
 * Checks an album name and, if it is usable, passes it to EmpikPhotosRepository, returning that
 * repository's Single.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.data.repository.empik.EmpikCreateAlbumResponse;
import com.garlaro.solnovo.data.repository.empik.EmpikPhotosRepository;
import com.garlaro.solnovo.domain.exceptions.ValidationFailedException;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Single;

/**
 * Creates a cloud album; a blank name fails with ValidationFailedException before any request.
 */
public class CreateAlbumUseCase {
  private final EmpikPhotosRepository mEmpikPhotosRepository;
  private final ValidationUtils mValidationUtils;

  @Inject
  public CreateAlbumUseCase(EmpikPhotosRepository empikPhotosRepository, ValidationUtils validationUtils) {
    mEmpikPhotosRepository = empikPhotosRepository;
    mValidationUtils = validationUtils;
  }

  public Single<EmpikCreateAlbumResponse> execute(String name) {
    // Null is tested first so isEmpty never gets null. The failure is returned as an error Single
    // rather than thrown, so subscribers handle it in onError like a server error.
    if (name == null || mValidationUtils.isEmpty(name)) {
      return Single.error(new ValidationFailedException());
    }
    // Surrounding spaces are removed before sending, so "  Holiday " is sent as "Holiday".
    return mEmpikPhotosRepository.createAlbum(name.trim());
  }
}

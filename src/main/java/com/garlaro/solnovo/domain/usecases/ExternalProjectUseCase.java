/*
 * Forwards a request to create an external project, given a template id, number and code, to the
 * project repository and returns that repository's Single as is.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.model.ExternalProjectResponse;
import com.garlaro.solnovo.domain.repository.ExternalProjectRepository;

import javax.inject.Inject;

import rx.Single;

public class ExternalProjectUseCase {

    private final ExternalProjectRepository mExternalProjectRepository;

    @Inject
    public ExternalProjectUseCase(ExternalProjectRepository externalProjectRepository) {
        mExternalProjectRepository = externalProjectRepository;
    }

    public Single<ExternalProjectResponse> createExternalProject(Integer templateId,
                                                                 String templateNumber,
                                                                 String templateCode) {
        // No validation happens here, so null or empty template values reach the repository
        // untouched.
        return mExternalProjectRepository.createExternalProject(templateId, templateNumber, templateCode);
    }
}

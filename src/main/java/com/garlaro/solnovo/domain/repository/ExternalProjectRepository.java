/*
 * Creates an external project from a product type id, name and slug.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.ExternalProjectResponse;

import rx.Single;

public interface ExternalProjectRepository {

    Single<ExternalProjectResponse> createExternalProject(Integer productTypeId, String productName, String productSlug);
}

/*
 * Answers the activity's product questions by delegating to ProductsRepository: the list of
 * unfiltered product types, and whether a product is a legacy print, calendar or book. It also
 * hands its injected GetProducersUseCase to the activity, which exposes it as a
 * HasProductDetailsComponent.
 */
package com.garlaro.solnovo.ui.fix_photos;

import com.solnovo.productdetails.domain.usecase.GetProducersUseCase;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivityPresenter;

import java.util.List;

import javax.inject.Inject;

public class FixPhotosPresenter extends BaseMainActivityPresenter<FixPhotosView> {

	@Inject ProductsRepository mProductsRepository;
	@Inject GetProducersUseCase getProducersUseCase;

	public List<ProductType> getProductTypes() {
		return mProductsRepository.getNotFilteredProductsTypes();
	}

	public boolean isLegacyPrint(Product product) {
		return mProductsRepository.isLegacyPrint(product);
	}
	public boolean isItemCalendar(Product product) {
		return mProductsRepository.isItemCalendar(product);
	}
	public boolean isItemBook(Product product){			return mProductsRepository.isItemBook(product);}

	/**
	 * Package-private, so only classes in this package, such as FixPhotosActivity, can reach it.
	 */
	GetProducersUseCase getProducersUseCase() {
		return getProducersUseCase;
	}
}

/*
 * Checks a basket discount. The products are validated locally, then the repository's discount
 * Observable is returned either directly or only after the repository reports that no basket
 * product is inactive. Failures of either check arrive as DiscountFormValidationException errors.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.exceptions.DiscountFormValidationException;
import com.garlaro.solnovo.domain.model.BasketDiscountItem;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.utils.DiscountValidationUtils;

import javax.inject.Inject;

import rx.Observable;

public class BasketUseCase {

    private final DiscountRepository mDiscountRepository;
    private final ProductsRepository productsRepository;
    private final DiscountValidationUtils mDiscountValidationUtils;

    @Inject
    public BasketUseCase(DiscountValidationUtils discountValidationUtils, DiscountRepository discountRepository, ProductsRepository productsRepository) {
        mDiscountValidationUtils = discountValidationUtils;
        mDiscountRepository = discountRepository;
        this.productsRepository = productsRepository;
    }

    /**
     * basketStorage is read only when checkProductsActive is true.
     */
    public Observable<DiscountRequest> execute(BasketDiscountItem basketDiscountItem, boolean checkProductsActive, BasketStorage basketStorage) {

        // Invalid products fail before the repository is asked for anything.
        if (!mDiscountValidationUtils.areProductsValid(basketDiscountItem.products())) {
            return Observable.error(new DiscountFormValidationException());
        }

        Observable<DiscountRequest> getDiscountRequest = mDiscountRepository.checkDiscount(basketDiscountItem.total(), basketDiscountItem.promoCode(), basketDiscountItem.voucherCode(), basketDiscountItem.products());

        if (!checkProductsActive) {
            return getDiscountRequest;
        }

        // An empty list of unavailable products lets the discount request through. Any entry fails
        // that emission with an exception carrying the list, and the discount Observable is not
        // returned for it.
        return productsRepository.checkIfProductsAreActive(basketStorage).flatMap(unavailableProducts -> {
            if (unavailableProducts.isEmpty()) {
                return getDiscountRequest;
            } else {
              return Observable.error(new DiscountFormValidationException(unavailableProducts));
            }
        });
    }
}

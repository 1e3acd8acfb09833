/*
 * Rejects order totals above a fixed limit, failing with SummaryRestrictionValidationException
 * when the value exceeds 299.99 and otherwise emitting null.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.exceptions.SummaryRestrictionValidationException;

import java.math.BigDecimal;

import javax.inject.Inject;

import rx.Single;

public class SummaryUseCase {

  @Inject
  public SummaryUseCase() {
  }

  public Single<String> checkIfSummaryRestrictionOccurs(BigDecimal value) {
    BigDecimal maxPriceForNormalOrder = BigDecimal.valueOf(299.99);

    // compareTo ignores scale, so 299.990 passes while 300.00 fails. A null value throws here
    // rather than through the Single.
    if (value.compareTo(maxPriceForNormalOrder) > 0) {
      return Single.error(new SummaryRestrictionValidationException(false, true));
    }

    return Single.just(null);
  }
}

/*
 * Declares callbacks for moving to another section by integer index and for testing whether a
 * product is legacy print.
 */
package com.garlaro.solnovo.ui.summary.listener;

import com.garlaro.solnovo.domain.model.Product;

public interface SummaryDataListener {
    void goToAnotherSection(Integer i);
    boolean isLegacyPrint(Product product);
}

/*
 * Callbacks a basket component uses to reach its host: removing, editing or replacing items by
 * position, showing the count restriction, the main button action, and product-kind checks
 * matching those BasketPresenter exposes.
 */
package com.garlaro.solnovo.ui.basket;

import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Product;

public interface BasketPresenterListener {
    void showCountRestriction();

    void removeFromStorage(BasketItem item);

    void onButtonClick();

    boolean isItemCalendar(Product item);

    boolean isItemAntigro(Product product);

    boolean isPhotoRequired(Product item);

    void editItem(int position, BasketItem item);

    boolean isItemBook(Product product);

    boolean isLegacyPrint(Product product);

    void changeItemInStorage(int position, BasketItem item);
}

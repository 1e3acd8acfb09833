/*
 * Gives the calendar edit screen access to user photo storage, settings, the basket and product
 * lookups. Each method hands straight off to one injected dependency, so all four fields must be
 * injected before any method is called.
 */
package com.garlaro.solnovo.ui.calendar.edit;

import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.LinkedHashSet;

import javax.inject.Inject;

public class CalendarEditPresenter extends BasePresenter {

  /**
   * Fields are package-private so the members injector in this package can assign them directly.
   */
  @Inject UserStorage mUserStorage;
  @Inject SettingsStorage mSettingsStorage;
  @Inject BasketStorage mBasketStorage;
  @Inject ProductsRepository mProductRepository;

  /**
   * A LinkedHashSet keeps the photos in the order they were added, which lets callers treat its
   * first element as the first chosen photo.
   */
  LinkedHashSet<Photo> loadUserStorage() {
    return mUserStorage.getUserStorage();
  }

  public SettingsStorage getSettingsStorage() {
    return mSettingsStorage;
  }

  public BasketStorage getBasketStorage() {
    return mBasketStorage;
  }

  public void clearUserStorage() {
    mUserStorage.clearUserStorage();
  }

  public boolean isCalendarOfficeType(Product product) {
    return mProductRepository.isCalendarOfficeType(product);
  }

  public Photo getBrokenPhoto() {
    return mProductRepository.getBrokenPhotoReplacement();
  }
}

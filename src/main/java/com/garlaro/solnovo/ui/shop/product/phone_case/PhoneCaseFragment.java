/*
 * Shows a phone case product: the user picks a phone brand from a dialog, the screen narrows the
 * products to that brand's models and shows the mask image, prices and delivery estimates, then
 * the presenter creates an external design project that opens in another activity. Products come
 * straight from the presenter in onResume, and shipping methods arrive later through
 * onGetShippingMethodSuccess. hideProgress fills the screen only once both lists are set. The
 * selection and loaded lists live in @State fields that the Icepick class saves and restores, so a
 * recreated fragment can skip reloading. When the design activity returns RESULT_OK, the host
 * switches to the basket tab.
 */
package com.garlaro.solnovo.ui.shop.product.phone_case;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewKt;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovo.analytics.ItemListContext;
import com.solnovo.analytics.android.BundleExtensionKt;
import com.solnovo.listing.ListingDetailsFragmentKt;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.ExternalProjectResponse;
import com.garlaro.solnovo.domain.model.PhoneCaseProducer;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.prices.DiscountablePrice;
import com.garlaro.solnovo.domain.model.prices.Prices;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays.PopGiftOverlay;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.BannerView;
import com.garlaro.solnovo.ui.widget.BasePopOverlay;
import com.garlaro.solnovo.ui.widget.CustomProductView;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import icepick.State;
import kotlin.collections.CollectionsKt;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(PhoneCasePresenter.class)
public class PhoneCaseFragment extends BaseFragment<PhoneCasePresenter> implements PhoneCaseView,
    BannerView.OnBannerClick {

  /**
   * Marks the design activity's result so onActivityResult can tell it apart from other results.
   */
  private static final int REQUEST_CODE_CASE_ANTIGRO = 123;
  @Inject Navigator navigator;
  @BindView(R.id.progressBar) View progressBar;

  @BindView(R.id.spinner) ImageView spinner;
  @BindView(R.id.root) RelativeLayout root;
  @BindView(R.id.image) CustomProductView image;
  @State ArrayList<Product> products;
  @State ArrayList<ShippingMethod> shippingMethods;
  @State ArrayList<ProductType> productTypes;
  @State Product currentProduct;
  @State ProductType currentProductType;
  @State PhoneCaseProducer currentPhoneCaseProducer;
  @State ArrayList<Product> filteredProducts;
  @State ArrayList<PhoneCaseProducer> phoneCaseProducerList;
  @State Boolean isFromShopPath;
  @State protected Integer bestStandardDeliveryMethodId;
  @State protected Integer bestExpressDeliveryMethodId;
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.bannerView) BannerView mBannerView;
  @BindView(R.id.photo_gift_print_name) TextView mPrintName;
  @BindView(R.id.paper) TextView paperLabel;
  @BindView(R.id.photo_gift_item_price) TextView mItemPrice;
  @BindView(R.id.phone_case_history_price) TextView mHistoryItemPrice;
  @BindView(R.id.photo_gift_spinner_layout) RelativeLayout photoGiftSpinnerLayout;
  @BindView(R.id.photo_gift_print_price) TextView photoGiftPrintPrice;
  private TextView regularPrice;
  @BindView(R.id.button) Button button;
  @BindView(R.id.brand) CustomTextInputLayout brand;
  @BindView(R.id.deliveryLayout) ViewGroup deliveryLayout;
  @BindView(R.id.deliveryText) TextView deliveryText;
  @BindView(R.id.expressDeliveryLayout) ViewGroup expressDeliveryLayout;
  @BindView(R.id.expressDeliveryText) TextView expressDeliveryText;
  @BindView(R.id.freeIfOver) TextView freeIfOver;
  @BindView(R.id.priceLayout) LinearLayout priceLayout;
  /**
   * Kept so onBackPressed can close the overlay before leaving the screen.
   */
  private BasePopOverlay overlay;

  /**
   * The product may be null, in which case getProductToShow falls back to the presenter's cheapest
   * product. The ItemListContext goes into the arguments, and logProductView reads it from there.
   */
  public static PhoneCaseFragment create(Product product, @Nonnull ItemListContext itemListContext, boolean isFromShopPath) {
    PhoneCaseFragment fragment = new PhoneCaseFragment();
    fragment.currentProduct = product;
    fragment.isFromShopPath = isFromShopPath;
    Bundle bundle = new Bundle();
    BundleExtensionKt.putItemListContext(bundle, itemListContext);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs in onCreate, so navigator is set before any view callback can use it.
    getFragmentComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_phone_case, container, false);
  }

  @Override
  public void onViewCreated(final View rootView, final Bundle savedInstanceState) {
    super.onViewCreated(rootView, savedInstanceState);
    regularPrice = ViewCompat.requireViewById(rootView, R.id.regular_price);
    Drawable tintedDrawable = Utils.getTintedDrawable(getResources().getColor(R.color.brownishGrey), getResources().getDrawable(R.drawable.down_arrow2));
    // The brand field is never typed into; onBrandSet sets its text, and updateMaskAndPrice treats
    // that text as proof that a brand was chosen.
    brand.setEnabled(false);
    brand.setHintColor(getResources().getColor(R.color.gray));
    brand.addButton(tintedDrawable, null);
    setUpActionBar();
    ((BaseMainActivity) getActivity()).hideNavigationBottomBar();
    setButtonText();
    // The progress bar stays visible until hideProgress has both products and shipping methods.
    progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * Returns currentProduct, or else the presenter's first phone from productTypes and products; it
   * returns null only when currentProduct and products are both null.
   */
  private Product getProductForOverlay() {
    if(currentProduct == null && products == null) {
      return null;
    }
    return currentProduct == null ? getPresenter().findFirstPhone(productTypes, products) : currentProduct;
  }

  private void setButtonText() {
    if (currentPhoneCaseProducer == null) {
      button.setText(getString(R.string.product_select_phone_brand));
    } else {
      button.setText(getString(R.string.product_antigro_create_project));
    }
  }

  @OnClick(R.id.button)
  void onButtonClick() {
    // Until a brand is chosen, the button opens the brand picker. After that it saves the product
    // and starts project creation, and stays hidden until the success or error callback shows it
    // again.
    if (currentPhoneCaseProducer == null) {
      onBrandLayoutClick();
    } else {
      getPresenter().saveProduct(currentProduct);
      getPresenter().createProject(currentProduct);
      button.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.brand)
  void onBrandLayoutClick() {
    // Rebuilt from products on every click, so products must already be loaded.
    phoneCaseProducerList = getPresenter().getPhoneCaseProducerList(products);
    PhoneCaseBrandAdapter phoneCaseBrandAdapter = new PhoneCaseBrandAdapter(getActivity(), R.layout.brand_spinner, phoneCaseProducerList);
    new AlertDialog.Builder(getActivity(), R.style.DialogStyle)
      .setAdapter(phoneCaseBrandAdapter, (dialog, which) -> {
        // Picking the brand that is already selected does nothing. A new brand clears
        // currentProduct so that onBrandSet picks the first model of that brand.
        if (currentPhoneCaseProducer == null || !currentPhoneCaseProducer.equals(phoneCaseBrandAdapter.getItem(which))) {
          currentPhoneCaseProducer = phoneCaseBrandAdapter.getItem(which);
          currentProduct = null;
          setButtonText();
          onBrandSet();
        }
      }).setCancelable(true).create().show();
  }

  @Override
  public void onCreateExternalProjectSuccess(ExternalProjectResponse externalProjectResponse) {
    button.setVisibility(View.VISIBLE);
    final String url = externalProjectResponse.url();
    Bundle translations = ((BaseActivity)getActivity()).getTranslations();
    // The project URL is passed to the design activity, whose result comes back with
    // REQUEST_CODE_CASE_ANTIGRO.
    navigator.navigateToProductAntigroNewActivity(currentProduct, ProductCategory.PHOTO_GIFT_CASE, url, this, translations, REQUEST_CODE_CASE_ANTIGRO);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result from the design request moves to the basket; any other result leaves the
    // user on this screen.
    if(requestCode == REQUEST_CODE_CASE_ANTIGRO && resultCode == Activity.RESULT_OK) {
      ((BaseMainActivity) getActivity()).showNavigationBottomBar();
      ((BaseMainActivity) getActivity()).setSelection(MainActivity.CARD);
      navigator.showBasketTab();
    }
  }

  @Override
  public void onCreateExternalProjectError(Throwable throwable) {
    button.setVisibility(View.VISIBLE);
    showErrorView(mToolbar, getString(R.string.common_connection_error));
  }

  private void onBrandSet() {
    // Sorts the producer's own product-type list in place by model name, ignoring case. For
    // example, "iphone 12" (IPHONE 12) comes before "Pixel 7" (PIXEL 7). Each type then adds only
    // its first matching product, and types with no product are skipped, so currentProduct becomes
    // the product of the first model name in that order.
    Collections.sort(currentPhoneCaseProducer.productType(), (productType, t1) -> productType.modelName().toUpperCase().compareTo(t1.modelName().toUpperCase()));
    filteredProducts = new ArrayList<>();
    for(ProductType productType : currentPhoneCaseProducer.productType()) {
      for (Product product : products) {
        if (product.typeId() == productType.id()) {
          if(currentProduct == null) {
            currentProduct = product;
          }
          filteredProducts.add(product);
          break;
        }
      }
    }
    // The brand text must be set before updateMaskAndPrice, because that method shows prices only
    // when the text is non-empty.
    brand.setText(currentPhoneCaseProducer.name());
    updateMaskAndPrice(currentProduct);
  }

  private void onModelSet() {
    updateMaskAndPrice(currentProduct);
    setButtonText();
  }

  @Override
  protected String getScreenTitle() {
    return getString(R.string.category_case);
  }

  @Override
  public void onResume() {
    super.onResume();
    setBanner();
    checkMedallia();
    // On first start the product list is taken straight from the presenter; restored state skips
    // this step.
    if (products == null) {
      onProductsSuccess(getPresenter().getItemsPrice());
    }
    if (shippingMethods == null) {
      Product productForOverlay = getProductForOverlay();
      productForOverlay = currentProduct != null ? currentProduct : productForOverlay;
      progressBar.setVisibility(View.VISIBLE);
      // A null legacy flag is treated as false when requesting shipping methods.
      final boolean legacy = productForOverlay.legacy() != null ? productForOverlay.legacy() : false;
      getPresenter().getShippings(productForOverlay.id(), legacy);
    } else {
        // Restored shipping methods need no request, so the screen is filled right away.
        hideProgress();
    }
  }

  private void setBanner() {
    // The banner promo is built for a specific product, so nothing is shown without one.
    if (currentProduct == null) return;

    mBannerView.setPromo(currentProduct,
        getPresenter().getCategoryPromo(),
        ProductCategory.PHOTO_GIFT_CASE.getId(getContext()),
        this);
  }

  private void onProductsSuccess(List<Product> products) {
    this.products = new ArrayList<>(products);
    if(currentProduct != null) {
      // Swaps currentProduct for the instance with the same id in the new list; if no id matches,
      // the old instance stays.
      for (Product product : this.products) {
        if(product.id() == currentProduct.id()) {
          currentProduct = product;
          break;
        }
      }
    }
    productTypes = new ArrayList<>(getPresenter().getProductsTypes());
    // This does nothing unless the shipping methods have already arrived.
    hideProgress();

    // Each missing piece of analytics data logs an error and skips only the product-view event;
    // the screen itself is already filled.
    Bundle fragmentArguments = getArguments();
    if (fragmentArguments == null) {
      logError(new IllegalStateException("No arguments in PhoneCaseFragment."));
      return;
    }

    final Product product = getProductToShow();
    if (product == null) {
      logError(new IllegalStateException("No product to show in PhoneCaseFragment."));
      return;
    }

    final ProductType productType = CollectionsKt.firstOrNull(getPresenter().getProductsTypes(), t -> t.id() == product.typeId());
    if (productType == null) {
      logError(new IllegalStateException("No product type for product in PhoneCaseFragment."));
      return;
    }

    logProductView(product, productType);
  }

  @Override
  public void onGetShippingMethodSuccess(List<ShippingMethod> shippingMethods,
                                         Integer bestExpressDeliveryMethodId, Integer bestStandardDeliveryMethodId) {
    // The best-method ids are stored before hideProgress, because it uses them to pick which
    // delivery methods to show.
    this.shippingMethods = new ArrayList<>(shippingMethods);
    this.bestExpressDeliveryMethodId = bestExpressDeliveryMethodId;
    this.bestStandardDeliveryMethodId = bestStandardDeliveryMethodId;
    hideProgress();
  }

  @Override
  public void onGetShippingMethodError(Throwable e) {
    showErrorView(mToolbar, getString(R.string.common_connection_error));
  }

  private void hideProgress() {
    // Whichever of the two loads finishes second is the one that fills the screen.
    if (products == null || shippingMethods == null) {
      return;
    }
    fillProductDataIfEmpty();
    updateMaskAndPrice(getProductToShow());
    setBanner();
    // false picks the standard delivery method and true picks express; a null result hides the
    // matching layout.
    ShippingMethod shippingMethod = Utils.getBestShippingMethod(shippingMethods, bestStandardDeliveryMethodId, false);
    if (shippingMethod == null) {
      deliveryLayout.setVisibility(View.GONE);
    } else {
      deliveryLayout.setVisibility(View.VISIBLE);
      deliveryText.setText(Utils.getDeliveryDays(getActivity().getResources(), shippingMethod));
      // With no threshold the free-delivery note is hidden; otherwise it shows the threshold
      // formatted in the user's currency.
      if (shippingMethod.freeIfOrderOver() == null) {
        freeIfOver.setVisibility(View.GONE);
      } else {
        freeIfOver.setText(getString(R.string.delivery_free_message, getString(R.string.price_format_currency, shippingMethod.freeIfOrderOver(), getCurrency())));
      }
    }

    ShippingMethod expressDeliveryMethod = Utils.getBestShippingMethod(shippingMethods, bestExpressDeliveryMethodId, true);
    if (expressDeliveryMethod == null) {
      expressDeliveryLayout.setVisibility(View.GONE);
    } else {
      expressDeliveryLayout.setVisibility(View.VISIBLE);
      expressDeliveryText.setText(getString(R.string.delivery_at_your_place) + " " + Utils.getDeliveryDays(getResources(), expressDeliveryMethod));
    }
    progressBar.setVisibility(View.GONE);
  }

  private void fillProductDataIfEmpty() {
    // Runs when a product is known but no brand is set, for example one passed to create. It finds
    // the product's type by typeId, then the first producer whose types include that id, and
    // applies both as if the user had picked them.
    if (currentProduct != null && currentPhoneCaseProducer == null) {
      for (ProductType productType : productTypes) {
        if (currentProduct.typeId() == productType.id()) {
          currentProductType = productType;
          phoneCaseProducerList = getPresenter().getPhoneCaseProducerList(products);
          for (PhoneCaseProducer phoneCaseProducer : phoneCaseProducerList) {
            for (ProductType innerProductType : phoneCaseProducer.productType()) {
              if (innerProductType.id() == productType.id()) {
                currentPhoneCaseProducer = phoneCaseProducer;
                break;
              }
            }
            if (currentPhoneCaseProducer != null) {
              break;
            }
          }
          break;
        }
      }
      onBrandSet();
      onModelSet();
    }
  }

  /**
   * Also refreshes phoneCaseProducerList as a side effect when it has to fall back to the cheapest
   * product.
   */
  private Product getProductToShow() {
    if(currentProduct != null) {
      return currentProduct;
    }
    phoneCaseProducerList = getPresenter().getPhoneCaseProducerList(products);
    return getPresenter().getCheapestProduct(phoneCaseProducerList, products);
  }

  @Override
  public void onPromoCodeClick(String code) {
    getPresenter().setBasketPromoCode(code);
  }

  private void updateMaskAndPrice(Product product) {
    // Prices appear only after a brand is chosen; the mask image below updates either way.
    if(brand.getText().length() > 0) {
      setItemPrice(product.price(), product.discountPrice());
      Prices prices = product.prices();
      if(prices != null) {
        setPrice(mHistoryItemPrice, R.string.product_photo_gift_history_price, prices.omnibus());
        setPrice(regularPrice, R.string.listing_regular_price_label, prices.regular());
      }
      // The package picker replaces the plain price only when the product has packets and a
      // current product is selected.
      if(product.productPacket() != null && !product.productPacket().isEmpty() && currentProduct != null) {
        showPackagesSpinner(product);
      } else {
        photoGiftSpinnerLayout.setVisibility(View.GONE);
        priceLayout.setVisibility(View.VISIBLE);
      }
    } else {
      photoGiftSpinnerLayout.setVisibility(View.GONE);
      priceLayout.setVisibility(View.GONE);
    }
    image.setMaskImage(Utils.getImageUri(getActivity(), product.image()));
    image.setMaskImageParams(product.maxWidth(), product.maxHeight(), false);
  }

  private void showPackagesSpinner(Product product) {
    photoGiftSpinnerLayout.setVisibility(View.VISIBLE);
    setArrowColor();
    // Shows the cheapest package's price, styled in bold orange.
    final String price = getString(R.string.price_format_currency, Utils.getCheapestPackage(product), getCurrency());
    new SpanHelper(getContext(), photoGiftPrintPrice)
        .add(SpanType.TXT_ORANGE_BOLD, price)
        .setToTextView();
    paperLabel.setVisibility(View.GONE);
    mPrintName.setVisibility(View.GONE);
    priceLayout.setVisibility(View.GONE);
  }

  private void setArrowColor() {
    final int color = getResources().getColor(R.color.brownishGrey);
    final Drawable drawable = spinner.getDrawable();
    spinner.setImageDrawable(Utils.getTintedDrawable(color, drawable));
  }

  private void setPrice(@Nonnull TextView view, int text, DiscountablePrice price) {
    // A null price hides its row instead of leaving stale text.
    ViewKt.setVisible(view, price != null);
    if (price == null) return;
    final String priceStr = getString(
        R.string.price_format_currency, price.value(), getCurrency());
    view.setText(ListingDetailsFragmentKt.priceText(view.getContext(), text, priceStr, price.discountPercent()));
  }

  private void setItemPrice(BigDecimal price, BigDecimal discountedPrice) {
    // The wrapper text is split around "%s" so the price part can be styled separately.
    String wrapperText = getText(R.string.product_photo_gift_price).toString();
    // Splits the string at "%s", for example "from %s each" gives the prefix "from " and the
    // suffix " each", with +2 skipping the placeholder. The string must contain "%s", or substring
    // gets -1 and throws.
    String prefix = wrapperText.substring(0, wrapperText.indexOf("%s"));
    String suffix = wrapperText.substring(wrapperText.indexOf("%s") + 2);
    // A discounted price, when there is one, replaces the regular price.
    price = discountedPrice == null ? price : discountedPrice;

    new SpanHelper(mItemPrice.getContext(), mItemPrice)
        .add(SpanType.TXT_WARM_GRAY, prefix)
        .add(SpanType.TXT_ORANGE_BOLD, R.string.price_format_currency, price, getCurrency())
        .add(SpanType.TXT_WARM_GRAY, suffix)
        .setToTextView();
  }

  @OnClick(R.id.image)
  void onPacketClick() {
    overlay = new PopGiftOverlay(root, currentProduct, getCurrency()).show();
  }

  @Override public boolean onBackPressed() {
    // If an open overlay animates closed, the back press is consumed and the fragment stays.
    if (overlay != null && overlay.animateClose()) {
      return true;
    }

    return super.onBackPressed();
  }

  private String getCurrency() {
    // Every price on this screen uses the currency symbol from the user's settings.
    return getPresenter().getUserSettings().getCurrencySymbol();
  }

  private void logProductView(@Nonnull final Product product, @Nonnull final ProductType productType) {
    Bundle fragmentArguments = getArguments();
    if (fragmentArguments == null) {
      logError(new IllegalStateException("No arguments in BaseFragmentPhotoGift."));
      return;
    }

    // The item index is read before the context is checked, so it is read even when logging then
    // stops.
    int itemIndex = BundleExtensionKt.requireItemIndex(fragmentArguments);
    final ItemListContext itemListContext = BundleExtensionKt.maybeItemListContext(fragmentArguments);
    if (itemListContext == null) {
      logError(new IllegalStateException("No item list context in BaseFragmentPhotoGift arguments."));
      return;
    }

    getPresenter().logProductView(product, productType, itemIndex, itemListContext);
  }
}

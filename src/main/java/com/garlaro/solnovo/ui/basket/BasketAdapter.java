/*
 * Renders each basket entry as a swipeable row in a RecyclerView and handles the quantity, edit
 * and remove taps that its view holders pass back through BasketDataListener. Binding asks the
 * presenter listener what kind of product the row holds, picks an image-loading path for that
 * kind, and shows prices taken either from the item or from the current discount request. Quantity
 * changes replace the entry in the shared list, refresh the row, and hand the new item to the
 * presenter's storage. Decreasing past one does not remove the row at once: it starts a two-second
 * delayed removal, which stopRemoving cancels and finishPendingItemRemoval or a second removal
 * commits early.
 */
package com.garlaro.solnovo.ui.basket;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.CalendarMask;
import com.garlaro.solnovo.domain.model.DiscountProduct;
import com.garlaro.solnovo.domain.model.PageSizes;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.shop.product.AddToCartAnalytic;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.utils.Utils;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nonnull;

public class BasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BasketDataListener {

    /**
     * A single layout is both inflated for every row and returned as the only view type.
     */
    private static final int ITEM_BASKET = R.layout.item_basket;

    /**
     * Keeps the swipe-open state of each row, keyed by projectId or id, and saves it to and
     * restores it from a Bundle through saveStates and restoreStates.
     */
    private final ViewBinderHelperFix mBinderHelper = new ViewBinderHelperFix();

    private final Context mContext;
    /**
     * Held by reference and changed in place by set() on quantity changes; removeItem removes no
     * entry from it directly.
     */
    private final List<BasketItem> mList;
    private final BasketPresenterListener mBasketPresenterListener;
    /**
     * Pixel widths for 50dp and 35dp: the first scales masked legacy images, the second scales
     * calendar covers.
     */
    private final int mTargetProductWidth;
    private final int mTargetSmallProductWidth;
    /**
     * The delayed removal Runnable is posted to this Handler and cancelled through it.
     */
    private final Handler mHandler = new Handler();
    private Runnable mRunnable;
    /**
     * True while a delayed removal is scheduled; mItemPositionRemoveInProgress is the row it will
     * remove.
     */
    private boolean mRemoveInProgress;
    private int mItemPositionRemoveInProgress;
    /**
     * When set, bound prices come from this request's product list rather than from the item; it
     * is cleared when the basket empties.
     */
    private DiscountRequest mDiscountRequest;
    @Nonnull
    private final String currencyCode;
    private final String currencySymbol;
    private List<ProductType> mProductTypes;
    @Nonnull
    private final SolnoVoAnalytics analytics;

    BasketAdapter(SolnoVoAnalytics analytics, List<BasketItem> data, Context context, BasketPresenterListener basketPresenterListener, List<ProductType> productsTypes, String currencySymbol, @Nonnull String currencyCode) {
        this.analytics = analytics;
        // Stable ids come from getItemId, which returns BasketItem.id(), so those ids must be
        // unique within the list.
        setHasStableIds(true);

        mList = data;
        mContext = context;
        mBasketPresenterListener = basketPresenterListener;

        // Opening one row's swipe menu closes any other open row.
        mBinderHelper.setOpenOnlyOne(true);

        mTargetProductWidth = Utils.DPtoPX(50, mContext.getResources());
        mTargetSmallProductWidth = Utils.DPtoPX(35, mContext.getResources());
        mProductTypes = productsTypes;
        this.currencySymbol = currencySymbol;
        this.currencyCode = currencyCode;
    }

    /**
     * No notify call is made, so the new prices appear only on the next bind of each row.
     */
    public void setDiscountRequest(DiscountRequest discountRequest) {
        mDiscountRequest = discountRequest;
    }

    public void updateProductTypes(List<ProductType> productsTypes) {
        mProductTypes = productsTypes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BasketViewHolder(getViewType(parent), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding order: action buttons, then image, then title, then description and prices.
        BasketViewHolder basketViewHolder = (BasketViewHolder) holder;

        BasketItem basketItem = getItem(position);
        // The edit button shows only for legacy products, but the antigro branch below turns it on
        // as well.
        basketViewHolder.mItemBasketEdit.setVisibility(basketItem.product().legacy() ? View.VISIBLE : View.GONE);
        if (mList != null && position >= 0 && position < getListSize()) {
            // Prefers the project id as the swipe key; an item with null projectId and id 42 is
            // keyed "42".
            String mBinderId = getItem(position).projectId() != null ? getItem(position).projectId() : getItem(position).id().toString();
            mBinderHelper.bind(basketViewHolder.mSwipeLayout, mBinderId);
        }

        // A count of one shows the delete icon, because the next decrease removes the row; the tag
        // records which drawable is shown.
        if (basketItem.count() == 1) {
            basketViewHolder.mItemBasketRemove.setImageResource(R.drawable.ic_basket_delete);
            basketViewHolder.mItemBasketRemove.setTag(R.drawable.ic_basket_delete);
        } else {
            basketViewHolder.mItemBasketRemove.setImageResource(R.drawable.ic_basket_minus);
            basketViewHolder.mItemBasketRemove.setTag(R.drawable.ic_basket_minus);
        }

        if (mBasketPresenterListener.isLegacyPrint(basketItem.product()))
            basketViewHolder.mItemBasketAdd.setVisibility(View.GONE);
        else
            basketViewHolder.mItemBasketAdd.setVisibility(View.VISIBLE);

        // The first matching test wins, so antigro is checked before calendar and book; products
        // that need no photo show the product image, photo products that are not legacy show their
        // first photo file, and legacy ones get the masked photo.
        if (mBasketPresenterListener.isItemAntigro(basketItem.product())) {
            basketViewHolder.mItemBasketEdit.setVisibility(View.VISIBLE);
            setNativeBookWithMask(basketItem, basketViewHolder);
        } else if (mBasketPresenterListener.isItemCalendar(basketItem.product())) {
            setCalendarWithMask(basketItem, basketViewHolder);
        } else if (mBasketPresenterListener.isItemBook(basketItem.product())) {
            setNativeBookWithMask(basketItem, basketViewHolder);
        } else if (!mBasketPresenterListener.isPhotoRequired(basketItem.product())) {
            setProductHolder(basketItem, basketViewHolder);
        } else if (!basketItem.product().legacy()) {
            setPhotoBookWithMask(basketItem, basketViewHolder);
        } else {
            setImageWithMask(basketItem, basketViewHolder);
        }

        basketViewHolder.mItemBasketMore.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_more));

        // Every row except the one at the pending-removal position gets its layouts reset to the
        // normal state.
        if (position != mItemPositionRemoveInProgress) {
            basketViewHolder.setLayoutsVisibility(View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        }

        new SpanHelper(basketViewHolder.mItemBasketTitle.getContext(), basketViewHolder.mItemBasketTitle)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, basketItem.product().name())
                .setToTextView();

        BigDecimal regularPrice;
        BigDecimal discountPrice;
        // Shown prices are unit prices multiplied by this photo count.
        int itemPhotosCount = BasketUtils.getBasketItemPhotosCount(basketItem, mBasketPresenterListener.isLegacyPrint(basketItem.product()));
        if (mDiscountRequest == null) {
            if (mBasketPresenterListener.isLegacyPrint(basketItem.product())) {
                regularPrice = BasketUtils.getPhotoCopyRegularPrice(basketItem);
                discountPrice = BasketUtils.getPhotoCopyDiscountPrice(basketItem);
            } else {
                regularPrice = BasketUtils.getPhotoGiftRegularPrice(basketItem);
                discountPrice = BasketUtils.getPhotoGiftDiscountPrice(basketItem);
            }
        } else {
            // Uses the first discount product whose id matches the item's product id.
            DiscountProduct discountProduct = getDiscountProduct(basketItem);
            regularPrice = BasketUtils.getDiscountProductRegularPrice(discountProduct);
            discountPrice = BasketUtils.getDiscountProductDiscountPrice(discountProduct);
        }

        if (mBasketPresenterListener.isLegacyPrint(basketItem.product())) {
            setUpItemPrintDescription(basketViewHolder, basketItem, regularPrice, discountPrice, itemPhotosCount);
        } else {
            setUpNonItemPrintDescription(basketViewHolder, basketItem, itemPhotosCount);
        }

        // A zero discount price means no discount. With regular 10, discount 8 and 3 photos, 30 is
        // shown in the discount field and 24 as the price; with discount 0 only 30 is shown.
        if (discountPrice.compareTo(BigDecimal.ZERO) != 0) {
            setUpItemDiscountPrice(basketViewHolder, regularPrice, itemPhotosCount);
            setUpItemPrice(basketViewHolder, discountPrice, itemPhotosCount);

            basketViewHolder.mItemBasketPriceDiscount.setVisibility(View.VISIBLE);
        } else {
            setUpItemPrice(basketViewHolder, regularPrice, itemPhotosCount);

            basketViewHolder.mItemBasketPriceDiscount.setVisibility(View.GONE);
        }
    }

    private View getViewType(ViewGroup parent) {
        return (LayoutInflater.from(parent.getContext())
                .inflate(ITEM_BASKET, parent, false));
    }

    @Override
    public int getItemCount() {
        return getListSize();
    }

    void saveStates(Bundle outState) {
        mBinderHelper.saveStates(outState);
    }

    void restoreStates(Bundle inState) {
        mBinderHelper.restoreStates(inState);
    }

    private int getListSize() {
        return mList.size();
    }

    /**
     * Returns the item's id as the stable RecyclerView id.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).id();
    }

    @Override
    public void increaseQuantity(Integer position) {
        // Counts of 250 or more stop here: 249 becomes 250, while 250 shows the restriction
        // message and is left unchanged.
        BasketItem basketItem = getItem(position);

        int count = basketItem.count();

        if (checkCountRestriction(count)) {
            mBasketPresenterListener.showCountRestriction();
            return;
        }

        // Logged before the list changes, so the event describes the item as it was.
        logEditItem(position);

        count += 1;

        // Items are replaced with a new instance holding the new count rather than changed in
        // place.
        BasketItem newItem = BasketItem.create(basketItem, count);
        mList.set(position, newItem);
        notifyItemChanged(position);
        mBasketPresenterListener.changeItemInStorage(position, newItem);

        logGAIncreaseItem(newItem);
    }

    @Override
    public boolean decreaseQuantity(Integer position) {
        BasketItem basketItem = getItem(position);

        // Legacy prints always take the removal path, whatever their count.
        int count = mBasketPresenterListener.isLegacyPrint(basketItem.product()) ? 1 : basketItem.count();

        // Returns true when a removal was scheduled and false when the count just dropped.
        if (count == 1) {
            if (mRemoveInProgress) {
                // A second removal commits the first one at once and cancels its timer. Removing
                // that row shifts later rows down by one: with a pending removal at 2, a tap at 5
                // becomes 4 and a tap at 1 stays 1.
                removeItem(mItemPositionRemoveInProgress);

                mHandler.removeCallbacks(mRunnable);

                if (position > mItemPositionRemoveInProgress)
                    mItemPositionRemoveInProgress = position - 1;
                else mItemPositionRemoveInProgress = position;
            } else {
                mItemPositionRemoveInProgress = position;
            }

            // The Runnable captures the position by value, then fires after 2000 ms on the
            // Handler's thread.
            setRunnable(mItemPositionRemoveInProgress);
            mHandler.postDelayed(mRunnable, 2000);
            mRemoveInProgress = true;

            return true;
        }

        logEditItem(position);

        count -= 1;
        BasketItem newItem = BasketItem.create(basketItem, count);
        mList.set(position, newItem);
        notifyItemChanged(position);
        mBasketPresenterListener.changeItemInStorage(position, newItem);

        logGADecreaseItem(newItem);

        return false;
    }

    /**
     * Commits a scheduled removal at once instead of waiting for the timer; it does nothing when
     * none is pending.
     */
    void finishPendingItemRemoval() {
        if (mRemoveInProgress) {
            mRemoveInProgress = false;
            removeItem(mItemPositionRemoveInProgress);
            mHandler.removeCallbacks(mRunnable);
        }
    }

    /**
     * Logs nothing when the product type or its category cannot be resolved; the other two log
     * methods follow the same rule.
     */
    private void logGAIncreaseItem(BasketItem basketItem) {
        ProductType productTypeById = getProductTypeById(basketItem.product().typeId());
        if (productTypeById == null) return;
        if (getCategoryById(productTypeById.categoryId()) == null) return;

        new AddToCartAnalytic(
                analytics,
                basketItem.product(),
                getCategoryById(productTypeById.categoryId()).getFaItemCategoryType(),
                currencyCode,
                getPriceForAnalytic(basketItem)
        )
                .logIncreaseItem(1);
    }

    private void logGADecreaseItem(BasketItem basketItem) {
        ProductType productTypeById = getProductTypeById(basketItem.product().typeId());
        if (productTypeById == null) return;
        if (getCategoryById(productTypeById.categoryId()) == null) return;

        new AddToCartAnalytic(
                analytics,
                basketItem.product(),
                getCategoryById(productTypeById.categoryId()).getFaItemCategoryType(),
                currencyCode,
                getPriceForAnalytic(basketItem)
        )
                .logDecreaseItem(1);
    }

    private void logGAEditItem(BasketItem basketItem) {
        ProductType productTypeById = getProductTypeById(basketItem.product().typeId());

        if (productTypeById == null) return;
        if (getCategoryById(productTypeById.categoryId()) == null) return;

        new AddToCartAnalytic(
                analytics,
                basketItem.product(),
                getCategoryById(productTypeById.categoryId()).getFaItemCategoryType(),
                currencyCode,
                getPriceForAnalytic(basketItem)
        )
                .logEditItem(1);
    }

    /**
     * Always uses the item's own prices, even when a discount request is set, and reports the unit
     * price without multiplying by the count.
     */
    private Double getPriceForAnalytic(BasketItem basketItem) {
        BigDecimal regularPrice;
        BigDecimal discountPrice;

        if (mBasketPresenterListener.isLegacyPrint(basketItem.product())) {
            regularPrice = BasketUtils.getPhotoCopyRegularPrice(basketItem);
            discountPrice = BasketUtils.getPhotoCopyDiscountPrice(basketItem);
        } else {
            regularPrice = BasketUtils.getPhotoGiftRegularPrice(basketItem);
            discountPrice = BasketUtils.getPhotoGiftDiscountPrice(basketItem);
        }

        // Uses the discount price unless it is zero, in which case the regular price is used.
        return (discountPrice.compareTo(BigDecimal.ZERO) != 0) ? discountPrice.doubleValue() : regularPrice.doubleValue();
    }

    @Override
    public void editItem(Integer position) {
        // Sends the Firebase edit event, asks the presenter to open the editor, then logs the
        // AddToCartAnalytic edit event.
        logEditItem(position);

        BasketItem basketItem = getItem(position);

        mBasketPresenterListener.editItem(position, basketItem);

        logGAEditItem(basketItem);
    }

    private void removeItem(int pos) {
        // Storage is updated before the removal is notified to RecyclerView.
        mBasketPresenterListener.removeFromStorage(getItem(pos));
        notifyItemRemoved(pos);

        // An empty list clears the discount request and tells the hosting activity, which must be
        // a BaseActivity or the cast throws ClassCastException.
        if (mList.isEmpty()) {
            mDiscountRequest = null;
            // if a user has no items in a cart product left event should be executed
            ((BaseActivity) mContext).removeCartProductLeftEvent();
        }
        // Clears the pending flag whether this call came from the timer or was committed early.
        mRemoveInProgress = false;
    }

    private void logEditItem(int position) {
        // getBundle can return null, in which case the event carries no parameters.
        Analytics.logEvent("cart_edit_item", getBundle(position), Analytics.Types.FIREBASE);
    }

    /**
     * Returns null when the product type or its category is unknown, so the event is logged without
     * parameters.
     */
    private Bundle getBundle(int position) {
        Product product = getItem(position).product();
        ProductType productTypeById = getProductTypeById(product.typeId());
        if (productTypeById == null || getCategoryById(productTypeById.categoryId()) == null) return null;

        Bundle bundle = new Bundle();
        bundle.putInt("item_id", product.id());
        bundle.putString("item_name", productTypeById.itemName());
        bundle.putString("name_type", product.nameType());
        bundle.putString("item_category", getCategoryById(productTypeById.categoryId()).getFaItemCategory());
        bundle.putString("category_type", getCategoryById(productTypeById.categoryId()).getFaItemCategoryType());
        return bundle;
    }

    private ProductType getProductTypeById(int typeId) {
        // Records the requested type id in Crashlytics before the lookup, so a later crash report
        // carries the last id looked up.
        FirebaseCrashlytics.getInstance().setCustomKey("basket getProductTypeById", typeId);
        // Linear search; the first type with a matching id wins, and null is returned if none
        // matches.
        for (ProductType productType : mProductTypes) {
            if (productType.id() == typeId)
                return productType;
        }

        return null;
    }

    /**
     * Returns null when no category matches; callers check for that before reading it.
     */
    private ProductCategory getCategoryById(int categoryId) {
        for (ProductCategory category : ProductCategory.values()) {
            // Category ids are resolved through the Context, so each enum constant is compared by
            // its getId(mContext) result.
            if (category.getId(mContext) == categoryId)
                return category;
        }

        return null;
    }

    @Override
    public void stopRemoving(Integer position) {
        // The position argument is ignored; the pending Runnable is cancelled and
        // mItemPositionRemoveInProgress keeps its old value.
        mHandler.removeCallbacks(mRunnable);
        mRemoveInProgress = false;
    }

    private void setRunnable(int position) {
        mRunnable = () -> removeItem(position);
    }

    private void setCalendarWithMask(BasketItem basketItem, BasketViewHolder basketViewHolder) {
        // Takes the first calendar mask's URL under the "1000" key, the "cover" page sizes and the
        // first photo, so all three must exist.
        String calendarMaskUrl = basketItem.product().calendarMaskList().get(0).maskUrl().get("1000");

        PageSizes coverSizes = basketItem.product().calendarSizes().get("cover");

        Photo photo = basketItem.photos().get(0);
        basketViewHolder.mItemBasketImage.setScale(mTargetSmallProductWidth);
        basketViewHolder.mItemBasketImage.setMaskImageFromNetwork(
                calendarMaskUrl,
                coverSizes.maxWidth(),
                coverSizes.maxHeight()
        );

        basketViewHolder.mItemBasketImage.isPhotoAdded = true;
        basketViewHolder.mItemBasketImage.setMaskImageParams(coverSizes.maxWidth(), coverSizes.maxHeight(), true);
        basketViewHolder.mFakeShadow.setBackgroundResource(R.color.transparent);
        // An edited photo URL is preferred; otherwise the raw photo is placed using the cover's
        // print coordinates.
        if (photo.editedUrl() != null) {
            basketViewHolder.mItemBasketImage.setEditedPhoto(photo.editedUrl());
        } else {
            basketViewHolder.mItemBasketImage.setPhotoImageNormal(
                    photo,
                    coverSizes.printX(),
                    coverSizes.printY()
            );
        }
        basketViewHolder.mItemBasketImage.setPhotoImageParams(
                coverSizes.minWidth(),
                coverSizes.minHeight(),
                coverSizes.marginLeft(),
                coverSizes.marginTop(),
                true
        );
    }

    private void setNativeBookWithMask(BasketItem basketItem, BasketViewHolder basketViewHolder) {
        Product model = basketItem.product();

        // Shows the product's own image with no mask, the same way setProductHolder does.
        basketViewHolder.mItemBasketImage.setMainProductImage(Utils.getImageUri(mContext, model.image()));

        basketViewHolder.mFakeShadow.setBackgroundResource(R.color.transparent);
    }

    private void setPhotoBookWithMask(BasketItem basketItem, BasketViewHolder basketViewHolder) {
        Photo photo = basketItem.photos().get(0);
        // The first photo's url is treated as a local file path.
        basketViewHolder.mItemBasketImage.setMainProductImage(Uri.fromFile(new File(photo.url())));

        basketViewHolder.mFakeShadow.setBackgroundResource(R.color.transparent);
    }

    private void setProductHolder(BasketItem basketItem, BasketViewHolder basketViewHolder) {
        Product model = basketItem.product();

        basketViewHolder.mItemBasketImage.setMainProductImage(Utils.getImageUri(mContext, model.image()));

        basketViewHolder.mFakeShadow.setBackgroundResource(R.color.transparent);
    }

    private void setImageWithMask(BasketItem basketItem, BasketViewHolder basketViewHolder) {
        Product model = basketItem.product();

        String editedUrl;
        Photo photo = null;
        // With photos present, the first photo is used and its edited URL, if any; with photos
        // null, the collage file is used as the edited image and photo stays null.
        if (basketItem.photos() != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("basket product", model.id());
            FirebaseCrashlytics.getInstance().setCustomKey("basket product has collage:", basketItem.collage() != null);
            photo = basketItem.photos().get(0);
            editedUrl = photo.editedUrl();
        } else
            editedUrl = basketItem.collage().file();

        // Mask and photo sizes come from the product model, and the mask is applied only after the
        // view's first draw.
        basketViewHolder.mItemBasketImage.setScale(mTargetProductWidth);
        basketViewHolder.mItemBasketImage.setMaskImageParams(model.maxWidth(), model.maxHeight(), false);
        basketViewHolder.mItemBasketImage.setMaskImageAfterFirstDraw(Utils.getImageUri(mContext, model.imageMask()));

        basketViewHolder.mFakeShadow.setBackgroundResource(android.R.color.transparent);

        // Curved products place the photo with curved parameters; the others use flat placement
        // with the same size and margins.
        if (model.imageCurved()) {
            basketViewHolder.mItemBasketImage.setPhotoImageCurvedParams(model.minWidth(), model.minHeight(), model.marginLeft(), model.marginTop());
            if (editedUrl != null)
                basketViewHolder.mItemBasketImage.setPhotoImageCurvedEdited(editedUrl, model.curvedType(), model);
            else {
                basketViewHolder.mItemBasketImage.setPhotoImageCurved(photo, model.curvedType(), model, mBasketPresenterListener.isLegacyPrint(model));
            }
        } else {
            basketViewHolder.mItemBasketImage.setPhotoImageParams(model.minWidth(), model.minHeight(), model.marginLeft(), model.marginTop(), false);
            if (editedUrl != null)
                basketViewHolder.mItemBasketImage.setEditedPhoto(editedUrl);
            else
                basketViewHolder.mItemBasketImage.setPhotoImageNormal(photo, model);
        }
    }

    private DiscountProduct getDiscountProduct(BasketItem basketItem) {
        // Matches the int product id against the discount product's id through intValue(); returns
        // null if no product matches.
        DiscountProduct discountProduct = null;
        for (DiscountProduct product : mDiscountRequest.products()) {
            if (basketItem.product().id() == product.id().intValue()) {
                discountProduct = product;
                break;
            }
        }
        return discountProduct;
    }

    private void setUpItemPrintDescription(BasketViewHolder basketViewHolder, BasketItem basketItem, BigDecimal regularPrice, BigDecimal discountPrice, int itemPhotosCount) {
        // The description quotes the discount price unless it is zero, in which case it quotes the
        // regular price.
        BigDecimal totalPrice = discountPrice.compareTo(BigDecimal.ZERO) != 0 ? discountPrice : regularPrice;

        String price = mContext.getString(R.string.price_format_currency, totalPrice, currencySymbol);
        // Unlike the non-print path, productPage is not checked for null here.
        String description = formatProductPage(basketItem.product().productPage()) + mContext.getString(
                R.string.basket_prints_description,
                itemPhotosCount, getItems(), price, getItems());

        basketViewHolder.mItemBasketDescription.setText(description);
    }

    private String getItems() {
        return mContext.getString(R.string.items);
    }

    private String formatProductPage(List<String> productPages) {
        // Non-empty pages are joined, each followed by ", ": ["A", "", "B"] gives "A, B, ", which
        // is then prefixed to the description.
        StringBuilder productPagesStringBuilder = new StringBuilder();
        for (String singlePage : productPages) {
            if (singlePage.isEmpty()) continue;

            productPagesStringBuilder.append(singlePage);
            productPagesStringBuilder.append(", ");
        }

        return productPagesStringBuilder.toString();
    }

    private void setUpNonItemPrintDescription(BasketViewHolder basketViewHolder, BasketItem basketItem, int itemPhotosCount) {
        String description;
        // No pages at all selects the second string variant, which has no page prefix.
        if (basketItem.product().productPage() == null || basketItem.product().productPage().isEmpty()) {
            description = mContext.getString(R.string.basket_description_second_variant, getItems(), itemPhotosCount);
        } else {
            description = formatProductPage(basketItem.product().productPage()) + mContext.getString(R.string.basket_description, getItems(), itemPhotosCount);
        }

        basketViewHolder.mItemBasketDescription.setText(description);
    }

    private void setUpItemPrice(BasketViewHolder basketViewHolder, BigDecimal itemPrice, int itemPhotosCount) {
        new SpanHelper(basketViewHolder.mItemBasketPrice.getContext(), basketViewHolder.mItemBasketPrice)
                .add(SpanType.TXT_ORANGE_BOLD, mContext.getString(R.string.price_format_currency, itemPrice.multiply(BigDecimal.valueOf(itemPhotosCount)), currencySymbol))
                .setToTextView();
    }

    private void setUpItemDiscountPrice(BasketViewHolder basketViewHolder, BigDecimal itemPrice, int itemPhotosCount) {
        new SpanHelper(basketViewHolder.mItemBasketPriceDiscount.getContext(),
                basketViewHolder.mItemBasketPriceDiscount)
                .add(SpanType.TXT_WARM_GRAY_BOLD, mContext.getString(R.string.price_format_currency, itemPrice.multiply(BigDecimal.valueOf(itemPhotosCount)), currencySymbol))
                .setToTextView();
    }

    private BasketItem getItem(int position) {
        return mList.get(position);
    }

    private boolean checkCountRestriction(int count) {
        // 250 is the highest count increaseQuantity allows.
        return count >= 250;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_BASKET;
    }

}

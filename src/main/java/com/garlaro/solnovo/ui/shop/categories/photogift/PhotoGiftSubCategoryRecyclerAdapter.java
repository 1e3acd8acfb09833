/*
 * Binds one sub-category's product types into a two-column grid, optionally preceded by a promo
 * banner at adapter position 0. mHasCategoryPromo is fixed at construction and shifts every type
 * down by one position, both when binding and when reporting clicks, so listeners and getProducts
 * receive type indexes. Each cell shows the type's name, the lowest price found among its
 * products, and that product's image.
 */
package com.garlaro.solnovo.ui.shop.categories.photogift;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductPacket;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.BannerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PhotoGiftSubCategoryRecyclerAdapter extends BasePhotoGiftRecyclerAdapter {

    private final Context mContext;
    private final List<ProductType> mProductsTypes;
    private final List<Product> mProducts;
    private final ProductCategory mProductCategory;
    private final IGiftClickListener mSubCategoriesClickListener;
    private final List<CategoryPromo> mCategoryPromo;
    /**
     * Decided once from BannerView.getValidPromoCode; item count, position offset and span sizes
     * all depend on it, and later changes to the promo list are not reflected.
     */
    private final boolean mHasCategoryPromo;

    public PhotoGiftSubCategoryRecyclerAdapter(
            final Context context,
            final List<ProductType> productsTypes,
            List<Product> products,
            final ProductCategory productCategory,
            final IGiftClickListener subCategoriesClickListener,
            final List<CategoryPromo> categoryPromo
    ) {
        mContext = context;
        mProductsTypes = productsTypes;
        mProducts = products;
        mProductCategory = productCategory;
        mSubCategoriesClickListener = subCategoriesClickListener;
        mCategoryPromo = categoryPromo;
        mHasCategoryPromo = BannerView.getValidPromoCode(null, categoryPromo, productCategory.getId(context)) != null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // View type 0 is the promo banner
        if (getItemViewType(position) == 0) {
            ((BannerViewHolder) holder).mBannerView.setPromo(
                    null, mCategoryPromo, mProductCategory.getId(mContext), (MainActivity) mContext
            );
        } else {
            PhotoGiftViewHolder photoGiftViewHolder = (PhotoGiftViewHolder) holder;
            // Removes the banner offset: with a promo, adapter position 3 is type index 2.
            int realPosition = mHasCategoryPromo ? position - 1 : position;
            // Even type indexes fall in the left column and odd ones in the right, matching the
            // two-column grid; only left cells show the horizontal divider.
            int column = realPosition % 2;
            if (column == 1) {
                photoGiftViewHolder.mHorizontalDivider.setVisibility(View.INVISIBLE);
            } else {
                photoGiftViewHolder.mHorizontalDivider.setVisibility(View.VISIBLE);
            }
            ProductType productType = getProductType(realPosition);
            new SpanHelper(photoGiftViewHolder.mTitle.getContext(), photoGiftViewHolder.mTitle)
                    .add(SpanType.TXT_BROWNISH_GRAY_BOLD, productType.name())
                    .setToTextView();
            List<Product> products = getProducts(realPosition);
            Product cheapestProduct = getCheapest(products);

            // The hidden title holds the name of the other cell in the same row. For a left cell,
            // the check asks whether a next type exists: with 3 types and no promo, index 2 gives
            // 3 < 3, false, so it is empty; with a promo, the count and the offset both grow by
            // one, giving the same result.
            if (column == 0) {
                if (realPosition + (mHasCategoryPromo ? 2 : 1) < getItemCount()) {
                    ProductType nextItem = getProductType(realPosition + 1);
                    photoGiftViewHolder.mTitleInvisible.setText(nextItem.name());
                } else {
                    photoGiftViewHolder.mTitleInvisible.setText("");
                }
            } else {
                ProductType productTypeInvis = getProductType(realPosition - 1);
                photoGiftViewHolder.mTitleInvisible.setText(productTypeInvis.name());
            }

            // A single product shows just its price, while several products prefix it with a label
            // and a non-breaking space. When there is a discount price, the original price goes to
            // mDiscount and the discount price becomes the main price; both come from the chosen
            // product's own fields.
            if (products.size() == 1) {
                if (cheapestProduct.discountPrice() != null) {
                    setDiscountPrice(photoGiftViewHolder, cheapestProduct.price());
                    setPriceForSingleProductInGroup(photoGiftViewHolder, cheapestProduct.discountPrice());
                    photoGiftViewHolder.mDiscount.setVisibility(View.VISIBLE);
                } else {
                    setPriceForSingleProductInGroup(photoGiftViewHolder, cheapestProduct.price());
                    photoGiftViewHolder.mDiscount.setVisibility(View.GONE);
                }
            } else {
                if (cheapestProduct.discountPrice() != null) {
                    setDiscountPrice(photoGiftViewHolder, cheapestProduct.price());
                    setPriceForMultipleProductInGroup(photoGiftViewHolder, cheapestProduct.discountPrice());
                    photoGiftViewHolder.mDiscount.setVisibility(View.VISIBLE);
                } else {
                    setPriceForMultipleProductInGroup(photoGiftViewHolder, cheapestProduct.price());
                    photoGiftViewHolder.mDiscount.setVisibility(View.GONE);
                }
            }

            // Resolves the product's image string as a drawable name in this package;
            // getIdentifier returns 0 when no such drawable exists.
            Integer resId = mContext.getResources().getIdentifier(
                    cheapestProduct.image(),
                    "drawable",
                    mContext.getPackageName()
            );

            Utils.setUpGlideNoCache(photoGiftViewHolder.mImage.getContext(), resId, photoGiftViewHolder.mImage);

            photoGiftViewHolder.itemView.setOnClickListener(view -> {
                // Reads the position at click time rather than capturing the bound one, so it
                // stays correct if items move; the banner offset is subtracted so the listener
                // gets a type index.
                int clickPosition = photoGiftViewHolder.getAdapterPosition();
                if (mHasCategoryPromo) {
                    clickPosition--;
                }
                mSubCategoriesClickListener.onClick(clickPosition);
            });
        }
    }

    private Product getCheapest(List<Product> products) {
        // Starts above any expected price, then checks each product's price and discount price,
        // plus every packet's price and promo price. A strict comparison keeps the earlier product
        // on ties: A priced 10 and B priced 12 with discount 8 gives B. If no product has any
        // price, the first is returned, and an empty list throws.
        BigDecimal min = java.math.BigDecimal.valueOf(Double.MAX_VALUE);
        Product minProduct = null;
        for (Product product : products) {
            if (product.price() != null && product.price().compareTo(min) < 0) {
                min = product.price();
                minProduct = product;
            }
            if (product.discountPrice() != null && product.discountPrice().compareTo(min) < 0) {
                min = product.discountPrice();
                minProduct = product;
            }
            if (product.productPacket() != null && !product.productPacket().isEmpty()) {
                for (ProductPacket productPacket : product.productPacket()) {
                    if (productPacket.price() != null && productPacket.price().compareTo(min) < 0) {
                        min = productPacket.price();
                        minProduct = product;
                    }
                    if (productPacket.promoPrice() != null && productPacket.promoPrice().compareTo(min) < 0) {
                        min = productPacket.promoPrice();
                        minProduct = product;
                    }
                }
            }
        }

        if (minProduct == null) {
            minProduct = products.get(0);
        }
        return minProduct;
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner when a promo exists.
        return mHasCategoryPromo ? mProductsTypes.size() + 1 : mProductsTypes.size();
    }

    public ProductType getProductType(int position) {
        return mProductsTypes.get(position);
    }

    public ProductCategory getProductCategory() {
        return mProductCategory;
    }

    /**
     * Filters all products by type id into a new list on every call, keeping their order; position
     * is a type index, not an adapter position.
     */
    public List<Product> getProducts(int position) {
        ProductType productType = getProductType(position);
        List<Product> products = new ArrayList<>();
        for (Product product : mProducts) {
            if (product.typeId() == productType.id()) {
                products.add(product);
            }
        }
        return products;
    }

    private void setPriceForSingleProductInGroup(final PhotoGiftViewHolder photoGiftViewHolder, BigDecimal price) {
        new SpanHelper(photoGiftViewHolder.mPrice.getContext(), photoGiftViewHolder.mPrice)
                .add(SpanType.TXT_ORANGE_BOLD,
                        R.string.basket_price,
                        price
                )
                .setToTextView();
    }

    private void setPriceForMultipleProductInGroup(final PhotoGiftViewHolder photoGiftViewHolder, BigDecimal price) {
        new SpanHelper(photoGiftViewHolder.mPrice.getContext(), photoGiftViewHolder.mPrice)
                .add(SpanType.TXT_WARM_GRAY,
                        R.string.categories_price
                )
                .add(SpanType.TXT_NO_CHANGE,
                        R.string.common_non_breaking_space
                )
                .add(SpanType.TXT_ORANGE_BOLD,
                        R.string.basket_price,
                        price
                )
                .setToTextView();
    }

    private void setDiscountPrice(final PhotoGiftViewHolder photoGiftViewHolder, BigDecimal price) {
        new SpanHelper(photoGiftViewHolder.mDiscount.getContext(), photoGiftViewHolder.mDiscount)
                .add(SpanType.TXT_WARM_GRAY_BOLD,
                        R.string.basket_price,
                        price
                )
                .setToTextView();
    }

    @Override
    public boolean hasPromo() {
        return mHasCategoryPromo;
    }
}

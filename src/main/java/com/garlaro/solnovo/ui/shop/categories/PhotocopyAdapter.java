/*
 * Lists the product types of one category as rows, each with a name, an image, the lowest price
 * among its products and a bestseller badge, plus an optional promo banner as the first row. The
 * constructor filters the types by category once and decides there whether a banner exists, which
 * shifts every row position by one. onBindViewHolder and the row click listener both undo that
 * shift. As a result, setCheapestProduct, getProductsForPosition, getProducts and
 * PhotoCopyListener all work with indexes into the filtered types, not row positions.
 */
package com.garlaro.solnovo.ui.shop.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductPacket;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.widget.BannerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PhotocopyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ProductType> mProductsTypes;
    private final List<Product> mProducts;
    private final PhotoCopyListener mListener;
    private final ProductCategory mProductCategory;
    private final Context mContext;
    /**
     * View types are the layout ids themselves, so getItemViewType's result is matched in
     * onBindViewHolder's switch and picks the layout to inflate.
     */
    private final int ITEM_VIEW = R.layout.item_photocopy;
    private final int ITEM_BANNER_VIEW = R.layout.item_photo_banner;
    private final List<CategoryPromo> mCategoryPromo;
    private final int mBestsellerProductTypeId;
    /**
     * Decided once in the constructor and never recomputed.
     */
    private final Boolean mHasPromo;
    private static final String DRAWABLE = "drawable";

    public PhotocopyAdapter(List<ProductType> productsTypes, List<Product> products, ProductCategory productCategory,
            int bestsellerProductTypeId, Context context, PhotoCopyListener listener, final List<CategoryPromo> categoryPromo) {
        // Only types whose categoryId matches the category are kept, so every type index below
        // refers to this filtered list.
        mProductsTypes = getProductsTypesByCategory(context, productsTypes, productCategory);
        mProducts = products;
        mProductCategory = productCategory;
        mBestsellerProductTypeId = bestsellerProductTypeId;
        mContext = context;
        mListener = listener;
        mCategoryPromo = categoryPromo;
        // The banner row exists only when BannerView finds a valid promo for this category's id.
        mHasPromo = BannerView.getValidPromoCode(null, categoryPromo, mProductCategory.getId(mContext)) != null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than ITEM_VIEW gets a banner holder.
        return viewType == ITEM_VIEW ? new ItemViewHolder(getViewType(parent, ITEM_VIEW), mListener) : new BannerViewHolder(getViewType(parent, ITEM_BANNER_VIEW));
    }

    private View getViewType(ViewGroup parent, int layout) {
        // attachToRoot is false: RecyclerView adds the view itself, and parent only supplies
        // layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_BANNER_VIEW:
                BannerViewHolder viewHolder = (BannerViewHolder)holder;
                // mContext must be a MainActivity for this cast.
                viewHolder.mBannerView.setPromo(null, mCategoryPromo, mProductCategory.getId(mContext), (MainActivity)mContext);
                break;

            case ITEM_VIEW:
                ItemViewHolder viewHolder1 = (ItemViewHolder) holder;
                // Row to type index: with a banner, row 1 shows type 0.
                position = mHasPromo ? position - 1 : position;
                final ProductType productType = (ProductType)getItem(position);

                setCheapestProduct(position, viewHolder1.mPrice, viewHolder1.mPriceDiscount);

                if (productType.image() != null) {
                    // Looks the drawable up by the name stored on the type; getIdentifier returns
                    // 0 when no drawable has that name.
                    Integer drawableId = mContext.getResources().getIdentifier(productType.image(), DRAWABLE,
                            mContext.getPackageName());
                    viewHolder1.mImage.setVisibility(View.VISIBLE);
                    viewHolder1.mArrow.setVisibility(View.VISIBLE);
                    // Disk caching is turned off for this load.
                    Glide.with(mContext).load(drawableId).diskCacheStrategy(DiskCacheStrategy.NONE).into(viewHolder1.mImage);
                } else {
                    // INVISIBLE rather than GONE keeps the row's layout the same with or without
                    // an image.
                    viewHolder1.mImage.setVisibility(View.INVISIBLE);
                    viewHolder1.mArrow.setVisibility(View.INVISIBLE);
                }

                String text = productType.name();

                SpanHelper bestsellerTxt = new SpanHelper(viewHolder1.mSize.getContext(), viewHolder1.mSize);
                bestsellerTxt.add(SpanType.TXT_BROWNISH_GRAY_BOLD, text).setToTextView();
                // The badge shows only on the type whose id equals the bestseller type id passed
                // in.
                viewHolder1.mBestseller.setVisibility(productType.id() == mBestsellerProductTypeId ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        int items = mProductsTypes.size();
        // One extra row for the banner: three types with a promo give four rows.
        return mHasPromo ? items + 1 : items;
    }

    private List<ProductType> getProductsTypesByCategory(Context context, List<ProductType> productsTypes, ProductCategory category) {
        final List<ProductType> filteredList = new ArrayList<>();

        for (ProductType product : productsTypes) {
            if (product.categoryId() == category.getId(context)) {
                filteredList.add(product);
            }
        }
        return filteredList;
    }

    public ProductCategory getProductCategory() {
        return mProductCategory;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.size) TextView mSize;
        @BindView(R.id.price) TextView mPrice;
        @BindView(R.id.priceDiscount) TextView mPriceDiscount;
        @BindView(R.id.image) ImageView mImage;
        @BindView(R.id.bestseller) View mBestseller;
        @BindView(R.id.arrow) ImageView mArrow;
        private final PhotoCopyListener mListener;

        public ItemViewHolder(View itemView, PhotoCopyListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = listener;
            setOnClickListener();
        }

        private void setOnClickListener() {
            itemView.setOnClickListener(v -> {

                int position = getAdapterPosition();
                // Converted to a type index the same way as in onBindViewHolder, so the listener
                // gets no banner offset.
                position = mHasPromo ? position - 1 : position;
                mListener.onClickListener(position);
            });
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bannerView) BannerView mBannerView;

        BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Collects every product whose typeId equals the id of the type at this index, in mProducts
     * order; the list is empty when none match.
     */
    List<Product> getProductsForPosition(int position) {
        final ProductType productType = (ProductType)getItem(position);
        List<Product> filteredList = new ArrayList<>();

        for (final Product product : mProducts) {
            if (product.typeId() == productType.id()) {
                filteredList.add(product);
            }
        }
        return filteredList;
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0 can be the banner, and only when a promo exists.
        return mHasPromo && position == 0 ? ITEM_BANNER_VIEW : ITEM_VIEW;
    }

    /**
     * Indexed by type, not by row; callers must remove the banner offset first.
     */
    public Object getItem(int position) {
        return mProductsTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public ProductType getProductType(int position) {
        return mProductsTypes.get(position);
    }

    boolean hasPromo() {
        return mHasPromo;
    }

    /**
     * Same filter as getProductsForPosition, with the type found through getProductType.
     */
    public List<Product> getProducts(int position) {

        ProductType item = getProductType(position);
        List<Product> list = new ArrayList<>();

        for (Product product : mProducts) {
            if (product.typeId() == item.id()) {
                list.add(product);
            }
        }
        return list;
    }

    /**
     * Walks every product of the type: a product with packets is priced by its packets, any other
     * by its own price and discountPrice. A normal price that beats the current minimum clears
     * oldPrice. A promo or discount price that beats it records the matching normal price as
     * oldPrice for the strike-through. Example: packets (10, promo 8) and (9, no promo) give
     * minPrice 8 and oldPrice 10, since 9 is not below 8.
     */
    private void setCheapestProduct(int position, TextView price, TextView priceDiscount) {
        List<Product> list = getProductsForPosition(position);

        // Starting from Double.MAX_VALUE lets any real price win the first comparison.
        BigDecimal minPrice = BigDecimal.valueOf(Double.MAX_VALUE);
        BigDecimal oldPrice = null;
        Product cheapestProduct = null;

        for (Product product : list) {
            if (product.productPacket() != null && !product.productPacket().isEmpty()) {
                for (ProductPacket productPacket : product.productPacket()) {
                    if (productPacket.price() != null && productPacket.price().compareTo(minPrice) < 0) {
                        minPrice = productPacket.price();
                        oldPrice = null;
                        cheapestProduct = product;
                    }

                    // Checked after the same packet's normal price, so a promo below that price
                    // replaces it.
                    if (productPacket.promoPrice() != null && productPacket.promoPrice().compareTo(minPrice) < 0) {
                        minPrice = productPacket.promoPrice();
                        oldPrice = productPacket.price();
                        cheapestProduct = product;
                    }
                }
            } else {
                if (product.price() != null && product.price().compareTo(minPrice) < 0) {
                    minPrice = product.price();
                    oldPrice = null;
                    cheapestProduct = product;
                }

                if (product.discountPrice() != null && product.discountPrice().compareTo(minPrice) < 0) {
                    minPrice = product.discountPrice();
                    oldPrice = product.price();
                    cheapestProduct = product;
                }
            }
        }

        // With no priced product at all, the label shows -1 through the same format.
        BigDecimal cheapestPrice = cheapestProduct == null ? BigDecimal.valueOf(-1) : minPrice;
        String plnFormatter = price.getContext().getString(R.string.categories_price_pln);
        new SpanHelper(price.getContext(), price).add(SpanType.TXT_ORANGE_BOLD, String.format(plnFormatter, cheapestPrice))
                .setToTextView();

        // If a winning promo had no normal price, oldPrice is null and the strike-through view is
        // hidden.
        if (oldPrice != null) {
            new SpanHelper(priceDiscount.getContext(), priceDiscount).add(SpanType.TXT_STRIKE_THROUGH, String.format(plnFormatter, oldPrice))
                    .setToTextView();
            priceDiscount.setVisibility(View.VISIBLE);
        } else {
            priceDiscount.setVisibility(View.GONE);
        }
    }

    public interface PhotoCopyListener {
        void onClickListener(int position);
    }
}

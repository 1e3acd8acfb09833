/*
 * Shows a book's pages as a scrolling grid of four cells per row and lets the user swap two pages.
 * The grid is built by hand from ChangeOrderAdapter holders. When the adapter reports a swap, the
 * listener finds both holders by position and flies floating copies of the two pages to each
 * other's cells; when the flight ends, the entries in the basket item's page list are swapped and
 * both collages are rebound. Saving requires having scrolled to the bottom, unless an existing
 * item is being edited. The item then goes to the basket or back to the fix-photos activity, and
 * analytics events are logged.
 */
package com.garlaro.solnovo.ui.book.change_order;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.PageSizes;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.book.confirm.ConfirmBookFragment;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity;
import com.garlaro.solnovo.ui.shop.product.AddToCartAnalytic;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

import java.math.BigDecimal;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ChangeOrderPresenter.class)
public class ChangeOrderFragment extends BaseFragment<ChangeOrderPresenter> {

    /**
     * Duration in milliseconds of the lift (elevation and scale up), the drop back down and the
     * final fade of a flying page.
     */
    private static final int UP_DOWN_ANIMATION_TIME = 350;

    /**
     * Upper scale in milliseconds for the flight; the actual duration grows with the square root
     * of the distance travelled, as worked out in animateElement.
     */
    private static final int TRANSLATE_ANIMATION_MULTIPLIER = 600;
    /**
     * Used as the number of cells per row, both when building rows and when mapping a position
     * back to a row and column.
     */
    private static final int MAX_ROWS = 4;

    @Inject Navigator mNavigator;
    @Inject SettingsStorage mSettingsStorage;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.main_layout) FrameLayout mMainLayout;
    @BindView(R.id.scroll_view) ScrollView mScrollView;
    @BindView(R.id.scroll_content) LinearLayout mScrollContent;
    @BindView(R.id.tooltip) View mBookTip;
    @BindView(R.id.to_basket) Button mToolbarToBasket;

    /**
     * The fields below up to productCategory are read and written by the generated state saver, so
     * they must stay non-private.
     */
    protected BasketItem mBasketItem;
    protected ProductType mProductType;
    boolean mIsInProductMode;
    protected boolean mIsAutomatic;

    boolean mIsAutomaticForFirebase;
    /**
     * Not saved with the state; initGrid builds it anew each time the view is created.
     */
    private ChangeOrderAdapter mAdapter;
    private int mScreenWidth;

    /**
     * Set by the scroll listener when the bottom is reached, by the dialog's preview button, or
     * passed in through create(); onSaveClick checks it.
     */
    boolean mScrolledToLastPosition = false;
    ProductCategory productCategory;

    /**
     * Stores the result of BasketItem.copy rather than the passed item itself, so page swaps act
     * on that object until it is saved or handed back on back press.
     */
    public static ChangeOrderFragment create(BasketItem basketBook, boolean isInProductMode, ProductType productType,
                                             boolean isAutomatic, boolean isAutomaticForFirebase,
                                             boolean scrolledToLastPosition, ProductCategory productCategory) {
        ChangeOrderFragment changeOrderFragment = new ChangeOrderFragment();
        changeOrderFragment.mBasketItem = BasketItem.copy(basketBook);
        changeOrderFragment.mProductType = productType;
        changeOrderFragment.mIsInProductMode = isInProductMode;
        changeOrderFragment.mIsAutomatic = isAutomatic;
        changeOrderFragment.mIsAutomaticForFirebase = isAutomaticForFirebase;
        changeOrderFragment.mScrolledToLastPosition = scrolledToLastPosition;
        changeOrderFragment.productCategory = productCategory;
        return changeOrderFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
        // Cached once, so the flight durations are scaled against the screen width taken at
        // creation.
        mScreenWidth = Utils.getScreenWidth(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_order_book, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Editing an item that is already in the basket relabels the toolbar button as a plain
        // save.
        if (mIsInProductMode) {
            mToolbarToBasket.setText(getString(R.string.common_save));
        }
        showToolTip();
        setUpActionBar();
        ((BaseMainActivity) getActivity()).hideNavigationBottomBar();
        initGrid();
    }

    private void showToolTip() {
        // The flag is stored before the hint is shown, so the hint appears only the first time it
        // is not yet marked as shown.
        if (!mSettingsStorage.wasBookChangeOrderHintShown()) {
            mSettingsStorage.setBookChangeOrderHintShown();
            mBookTip.setVisibility(View.VISIBLE);
            // Hides the hint after 5 seconds if no scroll or click has hidden it first.
            mBookTip.postDelayed(this::hideHint, 5000L);
        }
        // Any scroll hides the hint and also decides whether every page has been seen, which
        // onSaveClick checks before saving, so the listener is added whether or not the hint shows.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            hideHint();
            // 1 = downward direction; the user has seen every page once the bottom is reached
            if (mScrollView != null && !mScrollView.canScrollVertically(1)) {
                mScrolledToLastPosition = true;
            }
        });
    }

    private void hideHint() {
        // The null check lets the delayed callback and the scroll and click listeners call this
        // even when the tooltip reference is null.
        if (mBookTip == null) return;
        mBookTip.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Clears the rows that initGrid added, before the base class tears the view down.
        mScrollContent.removeAllViews();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.startScreen("BookChangeOrder");
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    /**
     * Builds one horizontal row per four pages inside mScrollContent, each row as tall as
     * getTargetHeight. The adapter is never attached to a RecyclerView; it only creates and binds
     * holders. For example, 10 items give rows of 4, 4 and 2, and the loop at the end adds 2
     * filler cells to the last row. The filler cells are built from position 1 and keep each
     * weight-1 cell the same width as in a full row.
     */
    private void initGrid() {
        LinearLayout linearLayout = null;
        mAdapter = new ChangeOrderAdapter(mBasketItem.product(),
                null,
                getAnimationListener(),
                 (mBasketItem).basketBookDefinition());
        int height = getTargetHeight();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            // Every fourth position, starting at 0, opens a new row, so position i sits in row i /
            // 4.
            if (i % MAX_ROWS == 0) {
                linearLayout = new LinearLayout(getActivity());
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                mScrollContent.addView(linearLayout);
            }

            final LinearLayout parent = linearLayout;
            parent.addView(getHolderForPosition(parent, i, height).itemView);
        }

        // When the item count is a multiple of four the last row is already full and no filler is
        // added.
        int mod = linearLayout.getChildCount();
        while (mod < MAX_ROWS) {
            final LinearLayout parent = linearLayout;
            parent.addView(getHolderForPosition(parent, 1, height).itemView);
            ++mod;
        }

    }

    /**
     * Height is the cell width scaled by the cover's aspect ratio plus 30dp. For example, on a
     * 1080 px screen a cell is 270 px; a cover with printX 200 and printY 300 gives 405 px plus
     * 30dp in pixels.
     */
    private int getTargetHeight() {
        float itemWidth = Utils.getScreenWidth(getContext()) / 4F;
        PageSizes pageSizes = mBasketItem.product().bookDefinition().coverDimens();
        return (int) (itemWidth * pageSizes.printY() / pageSizes.printX()
                + Utils.DPtoPX(30, this.getResources()));
    }

    /**
     * Creates and binds a holder the way a RecyclerView would, then gives it zero width with
     * weight 1 so the row's cells share its width equally.
     */
    private RecyclerView.ViewHolder getHolderForPosition(LinearLayout parent, int i, int height) {
        RecyclerView.ViewHolder holder = mAdapter.onCreateViewHolder(parent, mAdapter.getItemViewType(i));
        mAdapter.onBindViewHolder(holder, i);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, height);
        param.weight = 1.0f;
        holder.itemView.setLayoutParams(param);
        // The tag keeps the holder reachable from its view, which is how findHolderForPosition
        // finds it again.
        holder.itemView.setTag(holder);
        return holder;
    }

    /**
     * Maps a position back to its cell: row position / 4, column position % 4. For example,
     * position 9 is row 2, column 1. This relies on mScrollContent holding only the rows in build
     * order, and on every cell being a PhotoViewHolder.
     */
    private ChangeOrderAdapter.PhotoViewHolder findHolderForPosition(int position) {
        LinearLayout linearLayout = ((LinearLayout) mScrollContent.getChildAt(position / MAX_ROWS));
        return (ChangeOrderAdapter.PhotoViewHolder) linearLayout.getChildAt(position % MAX_ROWS).getTag();
    }

    private ChangeOrderAdapter.OnRunAnimationListener getAnimationListener() {
        return new ChangeOrderAdapter.OnRunAnimationListener() {
            @Override
            public void runAnimation(int oldPosition, int newPosition) {
                // The adapter calls this with the two positions to swap; the data itself is only
                // swapped once the flight has ended.
                ChangeOrderAdapter.PhotoViewHolder oldHolder = findHolderForPosition(oldPosition);
                ChangeOrderAdapter.PhotoViewHolder newHolder = findHolderForPosition(newPosition);
                startAnimation(oldHolder, newHolder, oldPosition, newPosition);
            }

            @Override
            public void onClick() {
                hideHint();
            }
        };
    }

    /**
     * Takes both cells' window positions and draws each collage into a bitmap while it is still
     * visible, then hides the real collages and masks so only the floating copies are seen. Two
     * copies fly in opposite directions. Only the first carries the real positions, so the page
     * list is swapped once; the second passes -1 and just runs its own landing. Both use the old
     * holder's mask drawable.
     */
    private void startAnimation(ChangeOrderAdapter.PhotoViewHolder oldHolder, ChangeOrderAdapter.PhotoViewHolder newHolder, int oldPosition, int newPosition) {
        int[] oldPhoto = new int[2];
        int[] newPhoto = new int[2];
        int[] root = new int[2];
        
        oldHolder.collage.getLocationInWindow(oldPhoto);

        newHolder.collage.getLocationInWindow(newPhoto);
        mMainLayout.getLocationInWindow(root);

        final BitmapDrawable oldDrawable = new BitmapDrawable(getResources(), drawViewOnBitmap(oldHolder.collage));
        final BitmapDrawable newDrawable = new BitmapDrawable(getResources(), drawViewOnBitmap(newHolder.collage));
        final Drawable maskDrawable = oldHolder.mMask.getDrawable();

        // The matching enablePhotos call in onTranslationEnd is made only by the flight that
        // carries real positions.
        mAdapter.disableItems(oldPosition, newPosition);
        oldHolder.collage.setVisibility(View.INVISIBLE);
        oldHolder.mMask.setVisibility(View.GONE);

        newHolder.collage.setVisibility(View.INVISIBLE);
        newHolder.mMask.setVisibility(View.GONE);

        animateElement(oldDrawable, maskDrawable, oldHolder.collage, newHolder.collage,
                oldPhoto, newPhoto, root, oldPosition, newPosition);

        animateElement(newDrawable, maskDrawable, newHolder.collage, oldHolder.collage,
                newPhoto, oldPhoto, root, -1, -1);
    }

    /**
     * The view must already be laid out: Bitmap.createBitmap throws IllegalArgumentException when
     * the width or height is 0.
     */
    private Bitmap drawViewOnBitmap(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }

    /**
     * Builds a floating CardView with the snapshot under the mask, sized like the source collage,
     * and adds it to mMainLayout. It then moves the card from one cell to the other while lifting
     * it. Window coordinates are made relative to mMainLayout's padded content, so the
     * translations line up with where the cells appear.
     */
    private void animateElement(Drawable drawable, Drawable mask, PhotoBookCollageView oldPhoto,
            PhotoBookCollageView newPhoto, int[] from, int[] to, int[] root, int firstPicture, int secondPicture) {
        ImageView imageView = new ImageView(getActivity());

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, mask});
        imageView.setImageDrawable(layerDrawable);

        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(oldPhoto.getWidth(), oldPhoto.getHeight());
        imageView.setLayoutParams(lp);

        CardView cardView = new CardView(getActivity());
        cardView.addView(imageView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        int fromX = from[0] - root[0] - mMainLayout.getPaddingLeft();
        int toX = to[0] - root[0] - mMainLayout.getPaddingLeft();

        int fromY = from[1] - root[1] - mMainLayout.getPaddingTop();
        int toY = to[1] - root[1] - mMainLayout.getPaddingTop();

        cardView.setLayoutParams(params);
        mMainLayout.addView(cardView);

        // Euclidean distance in pixels between the two cells.
        int distance = (int) Math.sqrt(
                (Math.pow(Math.abs(fromX - toX), 2) + Math.pow(Math.abs(fromY - toY), 2)));

        // For example, 270 px on a 1080 px screen gives a ratio of sqrt(0.25) = 0.5 and so a 300
        // ms flight; a full screen width gives 600 ms, and a distance of 0 gives 0 ms.
        double ratio = Math.sqrt((float) distance / mScreenWidth);
        int duration = (int) (ratio * TRANSLATE_ANIMATION_MULTIPLIER);

        ObjectAnimator translationX = ObjectAnimator.ofFloat(cardView, "translationX", fromX, toX)
                .setDuration(duration);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(cardView, "translationY", fromY, toY)
                .setDuration(duration);

        translationX.setInterpolator(new AccelerateDecelerateInterpolator());
        translationY.setInterpolator(new AccelerateDecelerateInterpolator());

        // The lift runs alongside the move: elevation to 100 and scale to 1.2 over 350 ms, while
        // the move takes the distance-based duration.
        ObjectAnimator elevation = ObjectAnimator.ofFloat(cardView, "elevation", 100)
               .setDuration(UP_DOWN_ANIMATION_TIME);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(cardView, "scaleX", 1.2f)
                .setDuration(UP_DOWN_ANIMATION_TIME);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(cardView, "scaleY", 1.2f)
                .setDuration(UP_DOWN_ANIMATION_TIME);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Fires when the whole set ends, so the landing waits for the longer of
                        // the lift and the move.
                        onTranslationEnd(cardView, oldPhoto, newPhoto, firstPicture, secondPicture);
                    }
                });
        animatorSet.playTogether(elevation, scaleX, scaleY, translationX, translationY);
        animatorSet.start();
    }

    private void onTranslationEnd(View view, PhotoBookCollageView from, PhotoBookCollageView to, int firstPicture, int secondPicture) {
        // Only the flight with real positions swaps the data; the other passes -1 and goes
        // straight to landing.
        if (firstPicture != -1 && secondPicture != -1) {
            mAdapter.enablePhotos(firstPicture, secondPicture);
            // Cell positions map to page-list indices through getPositionInList, so photos 3 and 5
            // swap list entries 2 and 4.
            int oldPosition = getPositionInList(firstPicture);
            int newPosition = getPositionInList(secondPicture);
            BasketBookPageDefinition oldPhoto = mBasketItem.basketBookDefinition().get(oldPosition);
            mBasketItem.basketBookDefinition().set(oldPosition, mBasketItem.basketBookDefinition().get(newPosition));
            mBasketItem.basketBookDefinition().set(newPosition, oldPhoto);

            // Rebinds each collage to the entry that is now at its own index, then shows the real
            // views again underneath the floating copies.
            from.setBookCollageDefinitions(mBasketItem.basketBookDefinition().get(oldPosition), null, null, mBasketItem.product(), false, firstPicture, null);
            to.setBookCollageDefinitions(mBasketItem.basketBookDefinition().get(newPosition), null, null, mBasketItem.product(), false, secondPicture, null);
            from.setVisibility(View.VISIBLE);
            to.setVisibility(View.VISIBLE);
        }
        // Lowers the card back to elevation 0 and scale 1.0, then fades and removes it.
        ObjectAnimator elevation = ObjectAnimator.ofFloat(view, "elevation", 0)
                .setDuration(UP_DOWN_ANIMATION_TIME);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f)
                .setDuration(UP_DOWN_ANIMATION_TIME);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f)
                .setDuration(UP_DOWN_ANIMATION_TIME);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(elevation, scaleX, scaleY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playDisappearAnimation(view);
            }
        });

        animatorSet.start();
    }

    /**
     * The null check means the card is removed only if mMainLayout is still set when the fade
     * ends.
     */
    private void playDisappearAnimation(View view) {
        ObjectAnimator disappear = ObjectAnimator.ofFloat(view, "alpha", 0.0f)
                .setDuration(UP_DOWN_ANIMATION_TIME);
        disappear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mMainLayout != null) {
                    mMainLayout.removeView(view);
                }
            }
        });

        disappear.start();
    }

    @Override
    protected String getScreenTitle() {
        // Any category other than PHOTO_BOOK, null included, gets the notebook title.
        return getString(productCategory == ProductCategory.PHOTO_BOOK ? R.string.book_title : R.string.photo_notebooks);
    }

    @Override
    public boolean onBackPressed() {
        // Hands the current, possibly reordered, basket item back to the ConfirmBookFragment set
        // as target; it always returns false.
        if (getTargetFragment() != null) {
            ((ConfirmBookFragment) getTargetFragment()).setBasket(mBasketItem);
        }
        return false;
    }

    @OnClick(R.id.to_basket)
    protected void onSaveClick() {
        // Editing an existing item skips the check that every page has been seen; a new book needs
        // the bottom of the grid to have been reached, or the dialog.
        if (mIsInProductMode || mScrolledToLastPosition) {
            editItemAndGoToBasket();
        } else {
            showScrollToLastPositionDialog();
        }
    }

    private void showScrollToLastPositionDialog() {
        // Not cancelable, so the user must pick one of two choices: save anyway, or preview, which
        // marks every page as seen so the next save goes straight through.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle)
                .setMessage(getString(R.string.book_not_all_pages_viewed))
                .setCancelable(false)
                .setPositiveButton(R.string.photos_to_basket, (dialog1, which) -> editItemAndGoToBasket())
                .setNegativeButton(R.string.common_preview, (dialog12, which) -> mScrolledToLastPosition = true)
                .create();
        dialog.show();
    }

    private void editItemAndGoToBasket() {
        // In the fix-photos flow the item goes back to the hosting activity, which then finishes;
        // neither the basket storage nor analytics are touched.
        if (isFixPhotosFlow()) {
            ((BaseMainActivity) getActivity()).saveEditedBasketItem(mBasketItem);
            ((FixPhotosActivity) getActivity()).finishWithResult();
        } else {
            if (mIsInProductMode) {
                // An item that is already in the basket is replaced at the index found by its id.
                // A new item is added instead, and the user storage is cleared.
                int index = getPresenter().getBasketStorage().getIndexOfItem(mBasketItem.id());
                getPresenter().getBasketStorage().replaceInBasketStorage(index, mBasketItem);
            } else {
                getPresenter().getBasketStorage().addToBasketStorage(mBasketItem);
                getPresenter().clearUserStorage();
            }
            logBookPhotoFill();
            ((BaseMainActivity) getActivity()).setSelection(MainActivity.CARD);
            mNavigator.showBasketTab();
        }
    }

    /**
     * Logs the add-to-cart event for books or notebooks, an extra event when the photos were
     * filled automatically, and an AddToCartAnalytic event. The value is the unit price times the
     * count. For example, price 99.00 with discount 79.00 and count 2 gives 158.0.
     */
    private void logBookPhotoFill() {
        Bundle bookBundle = new Bundle();

        double price = getLowerPrice(mBasketItem)
                .multiply(BigDecimal.valueOf(mBasketItem.count()))
                .doubleValue();

        String fillType = mIsAutomaticForFirebase ? "automatic" : "manual";

        /*
         * item_id — id produktu (int)
            • item_name — nazwa produktu (string)
            • name_type — nazwa unikalna produktu (string)
            • fill_type — wartość automatic lub manual (string),
                będzie umożliwiała segmentację produktów w analizie

            • value — cena całkowita za daną liczbę (double) – cena za sztuke * ilosc ze strony koszyka
            • quantity - ilość
            • currency — waluta, np. PLN
            • item_category - typ oferty (string) (fotoksiążka/notes)
            • content_type - typ kategorii produktu (string)
            • from - przycisk z którego produkt wpadł do koszyka
         */

        bookBundle.putInt("item_id", mBasketItem.product().id());
        bookBundle.putString("item_name", mProductType.itemName());
        bookBundle.putString("name_type", mBasketItem.product().nameType());
        bookBundle.putString("fill_type", fillType);
        bookBundle.putDouble("value", price);
        bookBundle.putInt("quantity", mBasketItem.count());
        bookBundle.putString("currency", getPresenter().getUserSettings().getCurrency());
        bookBundle.putString("item_category", productCategory.getFaItemCategory());
        bookBundle.putString("content_type", productCategory.getFaItemCategoryType());
        bookBundle.putString("from", "toolbar");
        Analytics.logEvent(productCategory == ProductCategory.PHOTO_BOOK ? "book_add_to_cart" : "notebook_add_to_cart",
                bookBundle,
                Analytics.Types.FIREBASE);

        if (mIsAutomaticForFirebase) {
            Bundle bundle = new Bundle();
            bundle.putString("nazwa_produktu", mBasketItem.product().name());
            bundle.putString("kategoria_produktu", productCategory.getFaItemCategory());
            Analytics.logEvent("fill_photo_automatically", bundle, Analytics.Types.SALES_MANAGO);
        }

        AddToCartAnalytic addToCartAnalytic = new AddToCartAnalytic(getPresenter().analytics(),
                mBasketItem.product(),
                productCategory.getFaItemCategoryType(),
                getPresenter().getUserSettings().getCurrency(),
                price);
        // The analytic object gets the already-multiplied total as its price and is logged with 1.
        addToCartAnalytic.logAddToCart(1);
    }

    /**
     * Returns discountPrice whenever it is non-null, without comparing it to the regular price.
     */
    private BigDecimal getLowerPrice(BasketItem basketItem) {
        BigDecimal price = basketItem.product().price();
        BigDecimal discountPrice = basketItem.product().discountPrice();
        return discountPrice != null ? discountPrice : price;
    }

    /**
     * Subtracts one from every position except 0. For example, 0 gives 0, 1 gives 0 and 5 gives 4.
     */
    private int getPositionInList(int photoPosition) {
        return photoPosition == 0 ? photoPosition : photoPosition - 1;
    }
}

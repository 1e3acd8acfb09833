/*
 * Drives the order summary screen by registering seven background requests under numeric ids: user
 * data, summary info, order creation, app version check, order payment data, and address and
 * invoice zip-code validation. Public methods store their inputs in fields and then start the
 * matching id, and each result or error callback forwards to the view and calls stop for that id.
 * The class also turns basket items into order payloads (photo operations, collage cells and
 * photo-book pages) by merging preview and editor rotations and flips and adding centered crops.
 * The pending CreateOrder is kept encrypted in local storage across saved state, while basket
 * data, shipping info and validation go through injected repositories.
 */
package com.garlaro.solnovo.ui.summary;

import android.os.Bundle;

import com.solnovo.AnalyticsKt;
import com.solnovo.analytics.AddPaymentInfoEvent;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.shipping.ShippingInfo;
import com.solnovo.shipping.ShippingInfoRepository;
import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.domain.exceptions.OrderCollectionPointChangedException;
import com.garlaro.solnovo.domain.exceptions.OrderEmpikPointNotAvailableException;
import com.garlaro.solnovo.domain.exceptions.OrderShippingChangedException;
import com.garlaro.solnovo.domain.exceptions.ValidationFailedException;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.BasketDiscountItem;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.CollageItem;
import com.garlaro.solnovo.domain.model.PageSizes;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.BookPageOrder;
import com.garlaro.solnovo.domain.model.order.CollageOrderItem;
import com.garlaro.solnovo.domain.model.order.CreateOrder;
import com.garlaro.solnovo.domain.model.order.Croping;
import com.garlaro.solnovo.domain.model.order.Flip;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.model.order.Margin;
import com.garlaro.solnovo.domain.model.order.Operation;
import com.garlaro.solnovo.domain.model.order.PhotoOrder;
import com.garlaro.solnovo.domain.model.order.Rotation;
import com.garlaro.solnovo.domain.repository.AppVersionRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageKey;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.OrdersRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.SummaryRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.AddressValidation;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivityPresenter;
import com.garlaro.solnovo.ui.summary.model.ClientData;
import com.garlaro.solnovo.ui.widget.BasePaymentPresenter;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseSummaryPresenter<ViewType extends BaseCreateOrderView> extends BasePaymentPresenter<ViewType> {

    /**
     * Built from BaseSummaryPresenter.class rather than getClass(), so every subclass reads and
     * writes the same keys, e.g. "BaseSummaryPresenterbasketItems".
     */
    private static final String BASKET_KEY = BaseSummaryPresenter.class.getSimpleName() + "basketItems";
    private static final String ORDER_KEY = BaseSummaryPresenter.class.getSimpleName() + "orderState";
    /**
     * Ids that start and stop use to pick a registered request, so each value here must differ
     * from the others.
     */
    private static final int SUMMARY_INFO_RESTARTABLE_ID = 1;
    private static final int CREATE_ORDER_RESTARTABLE_ID = 2;
    private static final int USER_RESTARTABLE_ID = 3;
    private static final int CHECK_APP_VERSION = 7;
    private static final int ORDER_PAYMENT_DATA_RESTARTABLE_ID = 9;
    private static final int ADDRESS_VALIDATION_RESTARTABLE_ID = 11;
    private static final int INVOICE_VALIDATION_RESTARTABLE_ID = 12;

    /**
     * The order passed to createOrder. It is not among the fields kept in the Bundle; onSave
     * writes it encrypted to local storage under ORDER_KEY and onCreate reads it back.
     */
    private CreateOrder mOrder;

    @Inject
    protected SummaryRepository mSummaryRepository;
    @Inject
    OrdersRepository mOrderRepository;
    @Inject
    AppVersionRepository mAppVersionRepository;

    /**
     * Declared nullable, and setCreateOrderSuccessFlag checks it for null, but the other storage
     * methods call it without a check.
     */
    @SuppressWarnings("NullableProblems")
    @Nullable
    @Inject
    protected LocalStorageRepository mLocalStorageRepository;

    @Inject
    protected BasketStorage mBasketStorage;
    @Inject
    ProductsRepository mProductsRepository;
    @Inject
    LocalFilesRepository mLocalFilesRepository;
    @Inject
    UserSession mUserSession;
    @Inject
    UserSettings mUserSettings;
    @Inject
    AddressValidation addressValidation;
    @Inject
    ConfigRepository configRepository;
    @Inject
    SolnoVoAnalytics analytics;
    @Inject
    BasketStorage basketStorage;
    @Inject
    ShippingInfoRepository shippingInfoRepository;

    /**
     * These five fields are inputs read by the request factories and are kept in the saved Bundle;
     * mOrderId below is not kept there.
     */
    String mUUID;
    BasketDiscountItem mBasketDiscountItem;
    String paymentType;
    Address address;
    InvoiceData invoiceData;
    private Integer mOrderId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // With saved state the order is reloaded from encrypted storage. On a fresh start any
        // stored order is deleted, so an order left from an earlier visit is not picked up later.
        if (savedState != null) {
            mOrder = restoreOrderState();
        } else {
            deleteOrderState();
        }

        // The factory lambdas read fields such as mOrder, address or mOrderId when they are
        // called, which is why the public methods set those fields before calling start.
        restartableFirst(USER_RESTARTABLE_ID,
                () -> mSummaryRepository.getUserData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, userData) -> {
                    //noinspection unchecked
                    view.onUserDataSuccess(userData);
                    stop(USER_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    //noinspection unchecked
                    view.onUserDataError(throwable);
                    stop(USER_RESTARTABLE_ID);
                });

        restartableFirst(SUMMARY_INFO_RESTARTABLE_ID,
                () -> mSummaryRepository.checkSummaryInfo(mBasketDiscountItem, shippingInfo().blockingGet(ShippingInfo.empty()), paymentType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, response) -> {
                    //noinspection unchecked
                    view.onSummaryInfoSuccess(response);
                    stop(SUMMARY_INFO_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    //noinspection unchecked
                    view.onSummaryInfoError(throwable);
                    stop(SUMMARY_INFO_RESTARTABLE_ID);
                });

        restartableFirst(CREATE_ORDER_RESTARTABLE_ID,
                () -> mOrderRepository.createOrder(mOrder, mUUID).toObservable()
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()),
                (view, result) -> {
                    // result holds either an order response or an order error; fold sends the
                    // first to onCreateOrderSuccess and the second to onCreateOrderFailure, and
                    // both lambdas return null because fold's callbacks must return a value.
                    result.fold(
                            orderResponse -> {
                                //noinspection unchecked
                                view.onCreateOrderSuccess(orderResponse);
                                return null;
                            },
                            orderError -> {
                                //noinspection unchecked
                                view.onCreateOrderFailure(orderError);
                                return null;
                            }
                    );
                    stop(CREATE_ORDER_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    // The cause's type picks the view callback. A throwable whose cause is none of
                    // these four, or that has no cause, goes whole to onCreateOrderError.
                    if (throwable.getCause() instanceof OrderShippingChangedException) {
                        //noinspection unchecked
                        view.onCreateOrderShippingChangedError();
                    } else if (throwable.getCause() instanceof OrderCollectionPointChangedException) {
                        //noinspection unchecked
                        view.onCreateOrderCollectionPointChangedError();
                    } else if (throwable.getCause() instanceof OrderEmpikPointNotAvailableException) {
                        view.onCreateOrderEmpikPointNotAvailableError();
                    } else if (throwable.getCause() instanceof ValidationFailedException) {
                        view.onValidationFailedException();
                    } else {
                        //noinspection unchecked
                        view.onCreateOrderError(throwable);
                    }

                    stop(CREATE_ORDER_RESTARTABLE_ID);
                });

        restartableFirst(CHECK_APP_VERSION,
                () -> mAppVersionRepository.checkAppVersion()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, appVersionResponse) -> {
                    // Unlike the user and summary callbacks, stop comes before the view call here;
                    // the view gets the message, the URL and the isSoft(appVersionResponse) flag.
                    stop(CHECK_APP_VERSION);
                    view.onCheckUpdateSuccess(appVersionResponse.message(), appVersionResponse.url(), BaseMainActivityPresenter.isSoft(appVersionResponse));
                },
                (view, throwable) -> {
                    stop(CHECK_APP_VERSION);
                    view.onCheckUpdateError(throwable);
                });

        restartableFirst(ORDER_PAYMENT_DATA_RESTARTABLE_ID,
                () -> mOrderRepository.getOrderPayment(mOrderId).toObservable()
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()),
                (view, response) -> {
                    stop(ORDER_PAYMENT_DATA_RESTARTABLE_ID);
                    view.onGetOrderPaymentDataSuccess(response);
                },
                (view, throwable) -> {
                    stop(ORDER_PAYMENT_DATA_RESTARTABLE_ID);
                    view.onGetOrderPaymentDataError(throwable);
                });

        restartableFirst(ADDRESS_VALIDATION_RESTARTABLE_ID,
                () -> addressValidation.validateZipCodeAddress(address, getLanguage()).toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, addressResponse) -> {
                    //noinspection unchecked
                    view.onZipCodeAddressValidated(addressResponse);
                    stop(ADDRESS_VALIDATION_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    //noinspection unchecked
                    view.onZipCodeAddressValidateError(throwable);
                    stop(ADDRESS_VALIDATION_RESTARTABLE_ID);
                });

        restartableFirst(INVOICE_VALIDATION_RESTARTABLE_ID,
                () -> addressValidation.validateZipCodeInvoice(invoiceData, getLanguage()).toObservable()
                        .onErrorReturn(throwable -> invoiceData)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, invoiceDateResponse) -> {
                    //noinspection unchecked
                    view.onZipCodeInvoiceValidated(invoiceDateResponse);
                    stop(INVOICE_VALIDATION_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    //noinspection unchecked
                    view.onZipCodeInvoiceValidateError(throwable);
                    stop(INVOICE_VALIDATION_RESTARTABLE_ID);
                });
    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);
        // saveOrderState skips a null order, so a screen that never set one leaves any stored
        // order as it was.
        saveOrderState(mOrder);
    }

    void getUserData() {
        start(USER_RESTARTABLE_ID);
    }

    /**
     * Sets the order and UUID before start because the create-order factory reads both fields.
     */
    public void createOrder(CreateOrder order, String uuid) {
        mOrder = order;
        mUUID = uuid;
        start(CREATE_ORDER_RESTARTABLE_ID);
    }

    public void checkAppVersion() {
        start(CHECK_APP_VERSION);
    }

    /**
     * The second argument is stored in paymentType and passed as the third argument to
     * checkSummaryInfo.
     */
    void getSummaryInfo(BasketDiscountItem item, String pickupPointIdentifier) {
        mBasketDiscountItem = item;
        paymentType = pickupPointIdentifier;
        start(SUMMARY_INFO_RESTARTABLE_ID);
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    /**
     * True when the first photo's URL equals the product thumbnail URL, and false for an empty
     * list. It expects photos() to be non-null, which getPhotoOrders checks before calling.
     */
    private boolean isPhotoBookThumbnail(BasketItem basketItem) {
        return !basketItem.photos().isEmpty() && basketItem.photos().get(0).url().equals(basketItem.product().thumbnailUrl());
    }

    /**
     * Returns null when the item has no photos or its first photo is the product thumbnail;
     * otherwise it returns one PhotoOrder per photo, numbered from 0 in list order. Photos without
     * editor state get a rotation, a flip and a centered crop computed here. Photos with editor
     * state get a merged rotation and flip plus the editor's own crop steps.
     */
    List<PhotoOrder> getPhotoOrders(BasketItem item) {
        if (item.photos() != null && !isPhotoBookThumbnail(item)) {
            int imgOrder = 0;
            List<PhotoOrder> photoOrders = new ArrayList<>();
            for (Photo photo : item.photos()) {
                ArrayList<Operation> operations = new ArrayList<>();

                if (photo.photoState() == null || photo.photoState().operations() == null || photo.photoState().operations().size() <= 0) {
                    int clientWidth = photo.width();
                    int clientHeight = photo.height();
                    final int itemPrintWidth;
                    final int itemPrintHeight;
                    // For calendars and books the first photo (imgOrder 0) uses the cover size and
                    // later photos use the page size; other products use the product's own print
                    // size.
                    if (isItemCalendar(item.product())) {
                        if (imgOrder == 0) {
                            PageSizes coverPageSizes = item.product().calendarSizes().get("cover");
                            itemPrintWidth = coverPageSizes.printX();
                            itemPrintHeight = coverPageSizes.printY();
                        } else {
                            PageSizes pageSizes = item.product().calendarSizes().get("page");
                            itemPrintWidth = pageSizes.printX();
                            itemPrintHeight = pageSizes.printY();
                        }
                    } else if (isItemBook(item.product())) {
                        if (imgOrder == 0) {
                            PageSizes coverPageSizes = item.product().bookDefinition().coverDimens();
                            itemPrintWidth = coverPageSizes.printX();
                            itemPrintHeight = coverPageSizes.printY();
                        } else {
                            PageSizes pageSizes = item.product().bookDefinition().pagesDimen();
                            itemPrintWidth = pageSizes.printX();
                            itemPrintHeight = pageSizes.printY();
                        }
                    } else {
                        itemPrintWidth = item.product().printX();
                        itemPrintHeight = item.product().printY();
                    }

                    // A 90 or 270 degree preview rotation swaps the sides, e.g. a 3000x4000 photo
                    // rotated 90 is cropped as 4000x3000.
                    if (photo.operation() != null && photo.operation().rotation() != null && (photo.operation().rotation().degrees() == 90 || photo.operation().rotation().degrees() == 270)) {
                        clientWidth = photo.height();
                        clientHeight = photo.width();
                    }

                    int degrees = 0;
                    boolean flip = false;
                    if (photo.operation() != null && photo.operation() != null && photo.operation().rotation() != null && photo.operation().rotation().degrees() != null) {
                        degrees = photo.operation().rotation().degrees();
                    }
                    if (photo.operation() != null && photo.operation() != null && photo.operation().flip() != null && photo.operation().flip().horizontal() != null) {
                        flip = photo.operation().flip().horizontal();
                    }
                    // Products that print horizontally turn portrait photos a further 90 degrees
                    // and swap the sides again. Example: an unrotated 3000x4000 photo gets degrees
                    // 90 and is cropped as 4000x3000. A 4000x3000 photo rotated 270 becomes
                    // 3000x4000 after the swap above, so degrees reach 360.
                    if (isItemPrintHorizontal(item.product()) && (float) clientWidth / (float) clientHeight < 1) {
                        degrees += 90;
                        int tempWidth = clientWidth;
                        clientWidth = clientHeight;
                        clientHeight = tempWidth;
                    }
                    // Brings sums above 270 back into range, e.g. 360 becomes 0, and then no
                    // rotation step is added below.
                    if (degrees > 270) {
                        degrees -= 360;
                    }
                    if (degrees != 0 && degrees != 360) {
                        // Steps go in the order rotation, flip, crop, and the crop uses the sides
                        // as they stand after every swap above.
                        operations.add(Operation.create(null, null, Rotation.create(degrees, "CW"), null));
                    }
                    if (flip) {
                        operations.add(Operation.create(null, null, null, Flip.create(true, false)));
                    }
                    operations.add(Operation.create(getCroping(clientWidth, clientHeight, itemPrintWidth, itemPrintHeight), null, null, null));
                } else {
                    // Editor branch: the flip and rotation are recomputed from the preview
                    // operation and the editor state, and only the editor's crop steps are copied
                    // as they are.
                    boolean flipPreview = false;
                    if (photo.operation() != null && photo.operation().flip() != null && photo.operation().flip().horizontal() != null) {
                        flipPreview = photo.operation().flip().horizontal();
                    }
                    boolean flipEditor = false;
                    boolean flipEditorV = false;
                    if (photo.photoState().operations() != null) {
                        // If several editor operations carry flips, the last value set for each
                        // axis wins.
                        for (int j = 0; j < photo.photoState().operations().size(); j++) {
                            Operation operation = photo.photoState().operations().get(j);
                            if (operation.flip() != null) {
                                if (operation.flip().horizontal() != null) {
                                    flipEditor = operation.flip().horizontal();
                                }
                                if (operation.flip().vertical() != null) {
                                    flipEditorV = operation.flip().vertical();
                                }
                            }
                        }
                    }
                    // XOR, so a horizontal flip in both the preview and the editor cancels out.
                    boolean flip = flipEditor ^ flipPreview;
                    // The editor rotation comes from the first state operation only; the list is
                    // non-empty here because of the branch test above.
                    final Rotation oper = photo.photoState().operations().get(0).rotation();
                    int photorotVertical = oper == null ? 0 : oper.degrees();
                    // A missing operation or rotation counts as 0 degrees.
                    int rotHorizontal = photo.operation() == null || photo.operation().rotation() == null ? 0 : photo.operation().rotation().degrees();
                    // A horizontal plus a vertical flip equals a 180 degree turn, so both flags
                    // are dropped and 180 is added to the preview rotation, e.g. 90 becomes 270,
                    // and 180 becomes 360 and then 0.
                    if (flip && flipEditorV) {
                        flip = false;
                        flipEditorV = false;
                        rotHorizontal = rotHorizontal + 180;
                        if (rotHorizontal > 270) {
                            rotHorizontal = (rotHorizontal) - 360;
                        }
                    }
                    // With a horizontally flipped preview the editor rotation runs the other way,
                    // so it is negated before the preview rotation is added, and the sum is
                    // brought into 0 to 270. Example: editor 90, preview 0 and a flipped preview
                    // give -90, then 270; editor 180 with preview 270 gives 450, then 90.
                    if (photorotVertical != 0 || rotHorizontal != 0) {
                        if (flipPreview) {
                            photorotVertical = -photorotVertical;
                        }
                        photorotVertical = photorotVertical + rotHorizontal;
                        if (photorotVertical > 270) {
                            photorotVertical = photorotVertical - 360;
                        }
                        if (photorotVertical < 0) {
                            photorotVertical = photorotVertical + 360;
                        }
                        operations.add(Operation.create(null, null, Rotation.create(photorotVertical, "CW"), null));
                    }
                    // A flip step is added only when at least one axis is still flipped after the
                    // merge above.
                    if (flip || flipEditorV) {
                        operations.add(Operation.create(null, null, null, Flip.create(flip, flipEditorV)));
                    }
                    // Editor crop steps are appended after the new rotation and flip; any rotation
                    // or flip stored in the editor state is not copied.
                    if (photo.photoState().operations() != null) {
                        for (Operation operation : photo.photoState().operations()) {
                            if (operation.croping() != null) {
                                operations.add(operation);
                            }
                        }
                    }
                }

                // imgOrder++ gives each photo its list position, and it also moves every photo
                // after the first off the cover size.
                photoOrders.add(PhotoOrder.builder()
                        .id(photo.id())
                        .order(imgOrder++)
                        .count(photo.count())
                        .operations(operations)
                        .build()
                );
            }
            return photoOrders;
        }
        return null;
    }

    /**
     * Centers the largest crop that has the print's aspect ratio inside the photo. Example: for a
     * 4000x3000 photo and a 1500x1000 print, photoRatio 1.33 is not above 1.5, so the crop is 4000
     * wide and 2666.67 high, 166.67 from the top. A zero height gives an infinite or NaN ratio in
     * double arithmetic rather than an exception.
     */
    private Croping getCroping(final double photoWidth, final double photoHeight, final double itemPrintWidth, final double itemPrintHeight) {
        final double photoRatio = photoWidth / photoHeight;
        final double printRatio = itemPrintWidth / itemPrintHeight;
        final double widthCut;
        final double heightCut;
        if (photoRatio > printRatio) {
            widthCut = photoHeight * printRatio;
            heightCut = photoHeight;
        } else {
            heightCut = photoWidth / printRatio;
            widthCut = photoWidth;
        }
        final double offsetWidth = (photoWidth - widthCut) / 2.0;
        final double offsetHeight = (photoHeight - heightCut) / 2.0;

        // The four Margin points are the crop corners in photo pixels, in the order left-top,
        // left-bottom, right-top, right-bottom.
        return Croping.create(1,
                Margin.create((float) offsetWidth, (float) offsetHeight),
                Margin.create((float) offsetWidth, (float) (photoHeight - offsetHeight)),
                Margin.create((float) (photoWidth - offsetWidth), (float) offsetHeight),
                Margin.create((float) (photoWidth - offsetWidth), (float) (photoHeight - offsetHeight)));
    }

    /**
     * Returns null without a collage; otherwise one CollageOrderItem per cell, with size and
     * position in print units. The page is split into cells of printX/RATIO by printY/RATIO. With
     * a border of printX*BORDER_RATIO, outer edges (start 0 or end 12) get the full border and
     * inner edges get half, so two neighbouring cells share one full border.
     */
    List<CollageOrderItem> getCollageDefinition(BasketItem item, final double RATIO, final double BORDER_RATIO) {
        if (item.collage() == null) {
            return null;
        }

        List<CollageOrderItem> collageDefinition = new ArrayList<>(item.collage().items().size());
        final double pageXDimension = item.product().printX();
        final double pageYDimension = item.product().printY();
        final double cellDefaultXDimension = pageXDimension / RATIO;
        final double cellDefaultYDimension = pageYDimension / RATIO;

        double borderWidth = 0;
        // A null hasBorder counts as no border.
        if ((item.collage().hasBorder() != null) && item.collage().hasBorder()) {
            borderWidth = pageXDimension * BORDER_RATIO;
        }
        final double borderWidthSingleValue = borderWidth / 2.0;

        for (CollageItem p : item.collage().items()) {
            // vertical offset of the cell
            final double imageMarginLeft;
            if (p.yStart() == 0) {//have top double border
                imageMarginLeft = borderWidth;
            } else {//have top single border
                imageMarginLeft = borderWidthSingleValue;
            }
            // horizontal offset of the cell
            final double imageMarginTop;
            if (p.xStart() == 0) {//have left double border
                imageMarginTop = borderWidth;
            } else {//have left single border
                imageMarginTop = borderWidthSingleValue;
            }
            // total horizontal borders of the cell
            final double imageMarginBot;
            if (p.xEnd() == 12) {//have right double border
                imageMarginBot = borderWidth + imageMarginTop;
            } else {//have right single border
                imageMarginBot = imageMarginTop + borderWidthSingleValue;
            }
            // total vertical borders of the cell
            final double imageMarginRight;
            if (p.yEnd() == 12) {//have bot double border
                imageMarginRight = borderWidth + imageMarginLeft;
            } else {//have bot single border
                imageMarginRight = imageMarginLeft + borderWidthSingleValue;
            }

            // Example with a 1200x1800 page, RATIO 12 and BORDER_RATIO 0.02: cells are 100x150,
            // the border is 24 and the half border 12. A cell from x 0 to 6 and y 0 to 12 gets
            // 600-36=564 by 1800-48=1752 at position 24,24, which leaves 12 before x 600.
            int width = p.xEnd() - p.xStart();
            int height = p.yEnd() - p.yStart();
            final double itemPrintWidth = width * cellDefaultXDimension - imageMarginBot;
            final double itemPrintHeight = height * cellDefaultYDimension - imageMarginRight;

            ArrayList<Operation> operations = new ArrayList<>();
            // Without editor state the photo's own operation is copied whole, and then a crop to
            // the cell's rounded print size is added.
            if (p.photo().photoState() == null || p.photo().photoState().operations() == null || p.photo().photoState().operations().size() <= 0) {
                int clientWidth = p.photo().width();
                int clientHeight = p.photo().height();
                if (p.photo().operation() != null) {
                    operations.add(p.photo().operation());
                    // An operation without a rotation leaves the sides as they are.
                    if (p.photo().operation().rotation() != null && (p.photo().operation().rotation().degrees() == 90 || p.photo().operation().rotation().degrees() == 270)) {
                        clientWidth = p.photo().height();
                        clientHeight = p.photo().width();
                    }
                }
                // Math.round(v + 0.3) rounds up from a fraction of 0.2, e.g. 563.2 gives 564; the
                // cell size below uses the same rounding, so crop and cell agree.
                operations.add(Operation.create(getCroping(clientWidth, clientHeight, Math.round(itemPrintWidth + 0.3), Math.round(itemPrintHeight + 0.3)), null, null, null));
            } else {
                // Same merge of preview and editor flips and rotations as in getPhotoOrders,
                // except that the rotation step is inserted at the front of the list.
                boolean flipPreview = false;
                if (p.photo().operation() != null && p.photo().operation().flip() != null && p.photo().operation().flip().horizontal() != null) {
                    flipPreview = p.photo().operation().flip().horizontal();
                }
                boolean flipEditor = false;
                boolean flipEditorV = false;
                if (p.photo().photoState().operations() != null) {
                    for (int j = 0; j < p.photo().photoState().operations().size(); j++) {
                        Operation operation = p.photo().photoState().operations().get(j);
                        if (operation.flip() != null) {
                            if (operation.flip().horizontal() != null) {
                                flipEditor = operation.flip().horizontal();
                            }
                            if (operation.flip().vertical() != null) {
                                flipEditorV = operation.flip().vertical();
                            }
                        }
                    }
                }
                boolean flip = flipEditor ^ flipPreview;
                final Rotation oper = p.photo().photoState().operations().get(0).rotation();
                int photorotVertical = oper == null ? 0 : oper.degrees();
                int rotHorizontal = p.photo().operation() == null || p.photo().operation().rotation() == null ? 0 : p.photo().operation().rotation().degrees();
                if (flip && flipEditorV) {
                    flip = false;
                    flipEditorV = false;
                    rotHorizontal = rotHorizontal + 180;
                    if (rotHorizontal > 270) {
                        rotHorizontal = rotHorizontal - 360;
                    }
                }
                if (photorotVertical != 0 || rotHorizontal != 0) {
                    if (flipPreview) {
                        photorotVertical = -photorotVertical;
                    }
                    photorotVertical = photorotVertical + rotHorizontal;
                    if (photorotVertical > 270) {
                        photorotVertical = photorotVertical - 360;
                    }
                    if (photorotVertical < 0) {
                        photorotVertical = photorotVertical + 360;
                    }
                    operations.add(0, Operation.create(null, null, Rotation.create(photorotVertical, "CW"), null));
                }
                if (flip || flipEditorV) {
                    operations.add(Operation.create(null, null, null, Flip.create(flip, flipEditorV)));
                }
                if (p.photo().photoState().operations() != null) {
                    for (Operation operation : p.photo().photoState().operations()) {
                        if (operation.croping() != null) {
                            operations.add(operation);
                        }
                    }
                }
            }
            // The position adds the near-edge border to the cell's grid start, e.g. xStart 6 with
            // 100-wide cells and a half border of 12 gives 612.
            collageDefinition.add(CollageOrderItem.create(
                    p.photo().id(),
                    (int) Math.round(itemPrintWidth + 0.3),
                    (int) Math.round(itemPrintHeight + 0.3),
                    (int) Math.round(p.xStart() * cellDefaultXDimension + imageMarginTop),
                    (int) Math.round(p.yStart() * cellDefaultYDimension + imageMarginLeft),
                    operations)
            );
        }
        return collageDefinition;
    }

    /**
     * A null list is ignored, which leaves any stored list in place.
     */
    void saveBasketItemsState(ArrayList<BasketItem> basketItems) {
        if (basketItems == null) {
            return;
        }
        // Basket items are stored without encryption, unlike the order.
        mLocalStorageRepository.saveObject(BASKET_KEY, basketItems);
    }

    void deleteBasketItemsState() {
        mLocalStorageRepository.deleteObject(BASKET_KEY);
    }

    @SuppressWarnings("unchecked")
    protected ArrayList<BasketItem> restoreBasketItemsState() {
        // The anonymous TypeReference subclass keeps the ArrayList<BasketItem> type at run time,
        // so the loader can rebuild the generic list.
        return mLocalStorageRepository.loadGenericsObject(BASKET_KEY, new TypeReference<ArrayList<BasketItem>>() {
        });
    }

    private void saveOrderState(CreateOrder order) {
        if (order == null) {
            return;
        }
        // Stored through the encrypting save and read back by restoreOrderState with
        // loadGenericsObjectDecrypt.
        mLocalStorageRepository.saveObjectEncrypt(ORDER_KEY, order);
    }

    public void deleteOrderState() {
        mLocalStorageRepository.deleteObject(ORDER_KEY);
    }

    public void deleteBasketState() {
        // The analytics event is sent before the basket, album id, promo code and voucher code are
        // cleared, and local photo files are removed last.
        mBasketStorage.sendAnalyticsEventChangeBasket(null, "deleteBasketState");
        mBasketStorage.setBasketStorage(null);
        mBasketStorage.setAlbumId(null);
        mBasketStorage.setPromoCode(null);
        mBasketStorage.setVoucherCode(null);
        mLocalFilesRepository.removeHuaweiDrivePhotoFiles();
    }

    @SuppressWarnings("unchecked")
    private CreateOrder restoreOrderState() {
        return mLocalStorageRepository.loadGenericsObjectDecrypt(ORDER_KEY, new TypeReference<CreateOrder>() {
        });
    }

    public String getAlbumId() {
        return mBasketStorage.getAlbumId();
    }

    /**
     * The product checks below are delegated to the products repository; getPhotoOrders uses the
     * calendar, book and horizontal checks to pick print sizes and extra rotation.
     */
    private boolean isItemPrintHorizontal(Product product) {
        return mProductsRepository.isItemPrintHorizontal(product);
    }

    public boolean isLegacyPrint(Product product) {
        return mProductsRepository.isLegacyPrint(product);
    }

    public boolean isItemCalendar(Product product) {
        return mProductsRepository.isItemCalendar(product);
    }

    public boolean isItemBook(Product product) {
        return mProductsRepository.isItemBook(product);
    }


    public String getCountryCode() {
        return mUserSettings.getApiLanguage();
    }

    public void clearShippings() {
        // blockingAwait holds the calling thread until the null shipping value has been written.
        shippingInfoRepository.put(null).blockingAwait();
    }

    public UserSession getUserSession() {
        return mUserSession;
    }

    /**
     * Returns null without a book definition; otherwise one BookPageOrder per page that has a
     * collage, numbered from 0, so pages without a collage are skipped and use no number. Sizes
     * and positions are percentages, because a cell unit is a hundredth of the page's print size.
     */
    List<BookPageOrder> getBookDefinition(BasketItem item) {
        if (item.basketBookDefinition() == null) {
            return null;
        }

        List<BookPageOrder> bookDefinition = new ArrayList<>(item.basketBookDefinition().size());
        int pageNumber = 0;
        for (BasketBookPageDefinition basketBookPageDefinition : item.basketBookDefinition()) {
            if (basketBookPageDefinition.photoBookCollageItem() == null) {
                continue;
            }

            final double pageXDimension = basketBookPageDefinition.pageSizes().printX();
            final double pageYDimension = basketBookPageDefinition.pageSizes().printY();
            final double cellDefaultXDimension = pageXDimension / 100;
            final double cellDefaultYDimension = pageYDimension / 100;

            List<CollageOrderItem> collageDefinition = new ArrayList<>(basketBookPageDefinition.photoBookCollageItem().items().size());

            int photosNumberImageOrder = 0;
            for (PhotoBookCollagePhotoDefinition p : basketBookPageDefinition.photoBookCollageItem().items()) {
                // Example: on a 2000x1500 page, a photo 50 wide and 100 high at x 50 gets
                // 1000x1500 and is placed at x 1000.
                final double itemPrintWidth = p.width() * cellDefaultXDimension;
                final double itemPrintHeight = p.height() * cellDefaultYDimension;

                ArrayList<Operation> operations = new ArrayList<>();

                Photo photo = p.photo();
                // With editor state this is the same merge as in getPhotoOrders; otherwise the
                // preview rotation and flip are copied as separate steps ahead of the crop.
                if (photo.photoState() != null && photo.photoState().operations() != null && photo.photoState().operations().size() > 0) {
                    boolean flipPreview = false;
                    if (photo.operation() != null && photo.operation().flip() != null && photo.operation().flip().horizontal() != null) {
                        flipPreview = photo.operation().flip().horizontal();
                    }
                    boolean flipEditor = false;
                    boolean flipEditorV = false;
                    if (photo.photoState().operations() != null) {
                        for (int j = 0; j < photo.photoState().operations().size(); j++) {
                            Operation operation = photo.photoState().operations().get(j);
                            if (operation.flip() != null) {
                                if (operation.flip().horizontal() != null) {
                                    flipEditor = operation.flip().horizontal();
                                }
                                if (operation.flip().vertical() != null) {
                                    flipEditorV = operation.flip().vertical();
                                }
                            }
                        }
                    }
                    boolean flip = flipEditor ^ flipPreview;
                    final Rotation oper = photo.photoState().operations().get(0).rotation();
                    int photorotVertical = oper == null ? 0 : oper.degrees();
                    int rotHorizontal = photo.operation() == null || photo.operation().rotation() == null ? 0 : photo.operation().rotation().degrees();
                    if (flip && flipEditorV) {
                        flip = false;
                        flipEditorV = false;
                        rotHorizontal = rotHorizontal + 180;
                        if (rotHorizontal > 270) {
                            rotHorizontal = (rotHorizontal) - 360;
                        }
                    }
                    if (photorotVertical != 0 || rotHorizontal != 0) {
                        if (flipPreview) {
                            photorotVertical = -photorotVertical;
                        }
                        photorotVertical = photorotVertical + rotHorizontal;
                        if (photorotVertical > 270) {
                            photorotVertical = photorotVertical - 360;
                        }
                        if (photorotVertical < 0) {
                            photorotVertical = photorotVertical + 360;
                        }
                        operations.add(Operation.create(null, null, Rotation.create(photorotVertical, "CW"), null));
                    }
                    if (flip || flipEditorV) {
                        operations.add(Operation.create(null, null, null, Flip.create(flip, flipEditorV)));
                    }
                    if (photo.photoState().operations() != null) {
                        for (Operation operation : photo.photoState().operations()) {
                            if (operation.croping() != null) {
                                operations.add(operation);
                            }
                        }
                    }
                } else {
                    int clientWidth = photo.width();
                    int clientHeight = photo.height();
                    if (photo.operation() != null) {
                        if (photo.operation().rotation() != null) {
                            operations.add(Operation.create(null, null, photo.operation().rotation(), null));
                        }
                        if (photo.operation().flip() != null) {
                            operations.add(Operation.create(null, null, null, photo.operation().flip()));
                        }
                        // Like the flip and rotation steps just above, this line skips a
                        // missing rotation.
                        if (photo.operation().rotation() != null && (photo.operation().rotation().degrees() == 90 || photo.operation().rotation().degrees() == 270)) {
                            clientWidth = photo.height();
                            clientHeight = photo.width();
                        }
                    }
                    operations.add(Operation.create(getCroping(clientWidth, clientHeight, Math.round(itemPrintWidth + 0.3), Math.round(itemPrintHeight + 0.3)), null, null, null));
                }

                collageDefinition.add(CollageOrderItem.create(
                        p.photo().id(),
                        (int) Math.round(itemPrintWidth + 0.3),
                        (int) Math.round(itemPrintHeight + 0.3),
                        (int) Math.round(p.xPosition() * cellDefaultXDimension),
                        (int) Math.round(p.yPosition() * cellDefaultYDimension),
                        operations,
                        photosNumberImageOrder++));
            }
            bookDefinition.add(BookPageOrder.create(collageDefinition, pageNumber++));
        }
        return bookDefinition;
    }

    public String getEmail() {
        // Returns an empty string when no settings object was injected.
        return mUserSettings == null ? "" : mUserSettings.getLastEmail();
    }

    public void getOrderPaymentData(Integer id) {
        // Stores the id before start because the payment-data factory reads mOrderId.
        mOrderId = id;
        start(ORDER_PAYMENT_DATA_RESTARTABLE_ID);
    }

    public String getDotPayMerchantId() {
        return mUserSettings.getDotPayMerchantId();
    }

    public void setCreateOrderSuccessFlag(boolean success) {
        // Skips the write when local storage was not injected.
        if (mLocalStorageRepository == null) {
            return;
        }
        mLocalStorageRepository.save(LocalStorageKey.CREATE_ORDER_SUCCESS, success);
    }

    public void validateAddress(Address address) {
        // Stored before start because the validation factory reads this.address; the field is also
        // kept in the saved Bundle.
        this.address = address;
        start(ADDRESS_VALIDATION_RESTARTABLE_ID);
    }

    public String getLanguage() {
        return mUserSettings.getLanguage();
    }

    public void validateInvoice(InvoiceData invoiceData) {
        // Stored before start because the validation factory reads this.invoiceData, and that
        // factory also returns it when validation fails.
        this.invoiceData = invoiceData;
        start(INVOICE_VALIDATION_RESTARTABLE_ID);
    }

    public boolean hasValidatedAddress(Address address, ShippingMethod paymentType) {
        return addressValidation.hasValidatedAddress(address, paymentType);
    }

    public boolean hasValidAddress(Address address, ShippingMethod method) {
        return addressValidation.hasValidAddress(address, method);
    }

    public boolean hasValidatedInvoice(InvoiceData invoiceData, ShippingMethod method) {
        return addressValidation.hasValidatedInvoice(invoiceData, method);
    }

    public boolean hasValidInvoice(InvoiceData invoiceData, ShippingMethod method) {
        return addressValidation.hasValidInvoice(invoiceData, method);
    }

    public boolean hasValidClientData(ClientData clientData, ShippingMethod method) {
        return addressValidation.hasValidClientData(clientData, method);
    }

    public void clearZipCodeCache() {
        addressValidation.clearZipCodeCache();
    }

    @Nullable
    String getVoucherCode() {
        return mBasketStorage.getVoucherCode();
    }

    /**
     * Also read with blockingGet when the summary-info request is built.
     */
    public Maybe<ShippingInfo> shippingInfo() {
        return shippingInfoRepository.get();
    }

    /**
     * Builds the event from the basketStorage field (a separate injected field of the same type as
     * mBasketStorage), the user settings, the payment name and the products repository, then logs
     * it.
     */
    void logAddPaymentInfoEvent(@Nonnull String paymentName) {
        AddPaymentInfoEvent event = AnalyticsKt.createAddPaymentInfoEvent(basketStorage, mUserSettings, paymentName, mProductsRepository);
        analytics.log(event);
    }
}

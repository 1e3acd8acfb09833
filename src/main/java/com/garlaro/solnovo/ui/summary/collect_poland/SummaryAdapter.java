/*
 * Builds the order-summary screen as a list whose rows are identified by layout resource ids.
 * getCurrentItems picks one of four fixed row sequences from the discount request and the shipping
 * info, getItemViewType returns the id at a position, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder routes it to a per-section binder. The binders read the constructor
 * arguments and the mutable address, invoice, client and collection-point fields. Several holders
 * get this adapter as their listener, so a tap reports its layout id through notifyAboutClick to
 * the SummaryDataListener. The update methods replace a section's data and call
 * notifyDataSetChanged, which rebinds every row and also re-evaluates the row sequence.
 */
package com.garlaro.solnovo.ui.summary.collect_poland;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovo.Sanitize;
import com.solnovo.shipping.ShippingInfo;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.repository.products.ShippingsSimplified;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.domain.model.DiscountProduct;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.domain.model.PaymentType;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.ShippingMethodType;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.ui.base.BaseOrderAdapter;
import com.garlaro.solnovo.ui.summary.SummaryModel;
import com.garlaro.solnovo.ui.summary.listener.SummaryDataListener;
import com.garlaro.solnovo.ui.summary.listener.SummaryViewHolderListener;
import com.garlaro.solnovo.ui.summary.model.ClientData;
import com.garlaro.solnovo.ui.summary.viewholder.AddressDeliveryHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.ClientHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.CollectPointHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.DeliveryTypeHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.DetailsHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.InvoiceHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.SummaryDescriptionHolder;
import com.garlaro.solnovo.ui.summary.viewholder.SummaryPaymentHolder;
import com.garlaro.solnovo.ui.summary.viewholder.SummaryUokikHolder;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SummaryAdapter extends BaseOrderAdapter implements SummaryViewHolderListener {

    /**
     * Equals the delivery-type row's view type, because every view type in this adapter is a
     * layout id.
     */
    public static final int ITEM_DELIVERY_TYPE = R.layout.item_summary_delivery_type;
    /**
     * Used while there is no discount request. It has no summary or payment row, and those binders
     * read the request, so they only run once a request exists.
     */
    private static final int[] DEFAULT_ITEMS = new int[]{
            R.layout.item_summary_details,
            R.layout.item_summary_delivery_type,
            R.layout.item_summary_uokik
    };
    /**
     * Used when the shipping info reports electronic-only delivery, so there is no address,
     * collection-point or client row.
     */
    private static final int[] ITEMS_ELECTRONIC_ONLY = new int[]{
            R.layout.item_summary_details,
            R.layout.item_summary_delivery_type,
            R.layout.item_summary_invoice,
            R.layout.item_summary_payment,
            R.layout.item_summary,
            R.layout.item_summary_uokik
    };
    /**
     * Used when the selected method delivers to an address; the address row takes the place of the
     * collection-point and client rows.
     */
    private static final int[] ITEMS_HOME = new int[]{
            R.layout.item_summary_details,
            R.layout.item_summary_delivery_type,
            R.layout.item_summary_delivery_address,
            R.layout.item_summary_payment,
            R.layout.item_summary_invoice,
            R.layout.item_summary,
            R.layout.item_summary_uokik
    };
    /**
     * Fallback for any other case that has a request, including when no method is selected at all.
     */
    private static final int[] ITEMS_POINT = new int[]{
            R.layout.item_summary_details,
            R.layout.item_summary_delivery_type,
            R.layout.item_summary_collect_point,
            R.layout.item_summary_client,
            R.layout.item_summary_payment,
            R.layout.item_summary_invoice,
            R.layout.item_summary,
            R.layout.item_summary_uokik
    };
    private final Context mContext;
    private final List<BasketItem> mBasketItems;
    private final SummaryDataListener mListener;
    /**
     * True only when the package-private constructor is used. In onBindSummary it lets a
     * pickup-point selection use the collect-at-point price section instead of the home one.
     */
    private final boolean mIsPolandAdapter;
    private final DiscountRequest mDiscountRequest;
    private final String mFirebaseEventScreen;
    /**
     * Null-checked at every use. When it is null and a request exists, the row sequence is
     * ITEMS_POINT and the courier fee is zero.
     */
    @Nullable
    private final ShippingInfo shipping;
    private final PaymentType selectedPaymentType;
    private Address mAddress;
    private InvoiceData mInvoice;
    /**
     * Set only by the public constructor and updateDeliveryAddress, and passed on to
     * setDeliveryAddress.
     */
    private String mCurrentCountry;
    private ClientData mClientData;
    private EmpikCollectionPointData mCollectionPointData;
    private DeliveryCollectionPointData mDeliveryCollectionPointData;
    /**
     * Both validity flags come from the caller and are never computed here; they only decide
     * whether the error views are shown.
     */
    private boolean hasValidAddress;
    private boolean hasValidClientData;

    /**
     * Builds the variant with mIsPolandAdapter true. It takes collection-point data of both kinds
     * but no country, so mCurrentCountry stays null until updateDeliveryAddress.
     */
    SummaryAdapter(
            Context context,
            List<BasketItem> basketItems,
            ClientData clientData,
            InvoiceData invoice,
            EmpikCollectionPointData collectionPointData,
            DeliveryCollectionPointData deliveryCollectionPointData,
            SummaryDataListener listener,
            DiscountRequest discountRequest,
            String firebaseEventScreen,
            @Nullable ShippingInfo shipping,
            Address address,
            PaymentType selectedPaymentType, boolean hasValidAddress, boolean hasValidClientData
    ) {
        this.mContext = context;
        this.mBasketItems = basketItems;
        this.mClientData = clientData;
        this.mCollectionPointData = collectionPointData;
        this.mDeliveryCollectionPointData = deliveryCollectionPointData;
        this.mListener = listener;
        this.mIsPolandAdapter = true;
        this.mInvoice = invoice;
        this.mDiscountRequest = discountRequest;
        this.mFirebaseEventScreen = firebaseEventScreen;
        this.shipping = shipping;
        this.mAddress = address;
        this.selectedPaymentType = selectedPaymentType;
        this.hasValidAddress = hasValidAddress;
        this.hasValidClientData = hasValidClientData;
    }

    /**
     * Builds the variant with mIsPolandAdapter false. It takes a country but no pickup-point data,
     * so mCollectionPointData stays null until updateCollectionPoint.
     */
    public SummaryAdapter(
            Context context,
            List<BasketItem> items,
            InvoiceData invoice,
            Address address,
            SummaryDataListener listener,
            DiscountRequest discountRequest,
            String firebaseEventName,
            String currentCountry,
            @Nullable ShippingInfo shipping,
            ClientData clientData,
            DeliveryCollectionPointData deliveryCollectionPointData,
            PaymentType selectedPaymentType, boolean hasValidAddress, boolean hasValidClientData
    ) {
        this.mContext = context;
        this.mBasketItems = items;
        this.mListener = listener;
        this.mAddress = address;
        this.mIsPolandAdapter = false;
        this.mInvoice = invoice;
        this.mDiscountRequest = discountRequest;
        this.mFirebaseEventScreen = firebaseEventName;
        this.mCurrentCountry = currentCountry;
        this.shipping = shipping;
        this.mClientData = clientData;
        this.mDeliveryCollectionPointData = deliveryCollectionPointData;
        this.selectedPaymentType = selectedPaymentType;
        this.hasValidAddress = hasValidAddress;
        this.hasValidClientData = hasValidClientData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates the layout equal to viewType. Holders constructed with this report
        // taps back through notifyAboutClick.
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case R.layout.item_summary:
                viewHolder = new SummaryDescriptionHolder(getViewType(parent, R.layout.item_summary));
                break;

            case R.layout.item_summary_delivery_type:
                viewHolder = new DeliveryTypeHolderSummary(getViewType(parent, R.layout.item_summary_delivery_type), this);
                break;

            case R.layout.item_summary_client:
                viewHolder = new ClientHolderSummary(getViewType(parent, R.layout.item_summary_client), this);
                break;

            case R.layout.item_summary_delivery_address:
                viewHolder = new AddressDeliveryHolderSummary(getViewType(parent, R.layout.item_summary_delivery_address), this);
                break;

            case R.layout.item_summary_collect_point:
                viewHolder = new CollectPointHolderSummary(getViewType(parent, R.layout.item_summary_collect_point), this);
                break;

            case R.layout.item_summary_details:
                viewHolder = new DetailsHolderSummary(getViewType(parent, R.layout.item_summary_details));
                break;

            // The onBindViewHolder switch has no case for this row, so it shows only its inflated
            // content.
            case R.layout.item_summary_uokik:
                viewHolder = new SummaryUokikHolder(getViewType(parent, R.layout.item_summary_uokik));
                break;

            case R.layout.item_summary_invoice:
                viewHolder = new InvoiceHolderSummary(getViewType(parent, R.layout.item_summary_invoice), this);
                break;
            case R.layout.item_summary_payment:
                viewHolder = new SummaryPaymentHolder(getViewType(parent, R.layout.item_summary_payment));
                break;

        }

        return viewHolder;
    }

    @Override
    protected String getFirebaseEventName() {
        return mFirebaseEventScreen;
    }

    /**
     * Dispatches on the holder's view type rather than on position, since the view type already
     * names the section.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case R.layout.item_summary_details:
                onBindDetails(holder);
                break;

            case R.layout.item_summary_delivery_type:
                onBindDeliveryType(holder);
                break;

            case R.layout.item_summary_collect_point:
                onBindCollect(holder);
                break;

            case R.layout.item_summary_delivery_address:
                onBindDelivery(holder);
                break;

            case R.layout.item_summary_client:
                onBindClient(holder);
                break;
            case R.layout.item_summary_invoice:
                onBindInvoice(holder);
                break;
            case R.layout.item_summary_payment:
                onBindPayment(holder);
                break;
            case R.layout.item_summary:
                onBindSummary(holder);
                break;
        }
    }

    private void onBindSummary(RecyclerView.ViewHolder holder) {
        DiscountRequest willBeUsed = mDiscountRequest;
        // Reached only when a request exists, because DEFAULT_ITEMS, used when the request is
        // null, has no summary row.
        BigDecimal total = willBeUsed.total();

        SummaryDescriptionHolder summaryDesc = (SummaryDescriptionHolder) holder;

        setSummaryTitle(summaryDesc);
        setSummaryDetailsProductNames(summaryDesc.mItemName.getContext(), summaryDesc.mItemName, mBasketItems);
        setPrices(summaryDesc);
        setDiscount(willBeUsed.discount(), summaryDesc);

        // Only the package-private-constructor variant checks for a pickup-point method. A pickup
        // point shows courier plus payment fee in the collect-at-point layout; anything else,
        // including no selection, uses the home courier line.
        if (mIsPolandAdapter) {
            ShippingMethod selectedShippingMethod = null;
            if (shipping != null) {
                selectedShippingMethod = shipping.selected();
            }

            if (selectedShippingMethod != null && selectedShippingMethod.shippingMethodType() == ShippingMethodType.PickupPoint) {
                BigDecimal courierFee = getCourierFee();
                fillCollectAtPointSection(summaryDesc, courierFee, willBeUsed);
            } else {
                fillHomeSection(summaryDesc, willBeUsed);
            }
        } else {
            fillHomeSection(summaryDesc, willBeUsed);
        }

        // formatCurrency takes a double, so the BigDecimal total is converted to double precision
        // before it is formatted.
        new SpanHelper(summaryDesc.mOrderPrice.getContext(), summaryDesc.mOrderPrice)
                .add(SpanType.TXT_BROWNISH_GRAY, formatCurrency(total.doubleValue()))
                .setToTextView();

        setSummarySectionTotalPrice(mContext, summaryDesc, willBeUsed.totalAmount());
        setOnExpandClickListener(summaryDesc, holder);
        summaryDesc.mOrderLayout.setVisibility(View.VISIBLE);

        // Sanitize.value is given 0.0 as the default for the voucher value. The voucher line is
        // visible only when the resulting amount is non-zero.
        double voucherValue = Sanitize.value(willBeUsed.currentVoucherValue(), Double.valueOf(0.0)).doubleValue();
        summaryDesc.voucherValue.setText(formatCurrency(voucherValue));
        ViewKt.setVisible(summaryDesc.voucherLine, voucherValue != 0.0);
    }

    /**
     * Writes the home-delivery cost as courier fee plus payment fee, with a missing payment or
     * payment price counted as zero. For example, a courier price of 12.99 and a payment price of
     * 3.00 show 15.99.
     */
    private void fillHomeSection(SummaryDescriptionHolder summaryDesc, DiscountRequest sanitizedRequest) {
        SpanHelper courierLabel = new SpanHelper(summaryDesc.mCourier.getContext(), summaryDesc.mCourier);
        String label = summaryDesc.mCourier.getContext().getString(R.string.summary_delivery_cost);
        courierLabel.add(SpanType.TXT_BROWNISH_GRAY, label);
        courierLabel.setToTextView();

        BigDecimal zero = BigDecimal.valueOf(0);
        BigDecimal paymentPrice = sanitizedRequest.payment() == null || sanitizedRequest.payment().price() == null ? zero : sanitizedRequest.payment().price();
        BigDecimal courierFee = getCourierFee();

        new SpanHelper(summaryDesc.mCourierPrice.getContext(), summaryDesc.mCourierPrice)
                .add(SpanType.TXT_BROWNISH_GRAY, mContext.getString(R.string.summary_price, courierFee.add(paymentPrice)))
                .setToTextView();

        summaryDesc.mCourierLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Adds up the same sum as fillHomeSection, but the caller supplies the courier fee. The
     * small-order layout is hidden and the pick-at-point layout is shown instead of the courier
     * layout.
     */
    private void fillCollectAtPointSection(SummaryDescriptionHolder summaryDesc, BigDecimal courierFee, DiscountRequest sanitizedRequest) {
        BigDecimal zero = BigDecimal.valueOf(0);
        BigDecimal paymentPrice2 = sanitizedRequest.payment() == null || sanitizedRequest.payment().price() == null ? zero : sanitizedRequest.payment().price();
        summaryDesc.mSmallOrderLayout.setVisibility(View.GONE);
        summaryDesc.mPickAtPointLayout.setVisibility(View.VISIBLE);
        new SpanHelper(summaryDesc.mPickAtPointPrice.getContext(), summaryDesc.mPickAtPointPrice)
                .add(SpanType.TXT_BROWNISH_GRAY, mContext.getString(R.string.summary_price, courierFee.add(paymentPrice2)))
                .setToTextView();
    }

    /**
     * The discount must be non-null. It is shown negated, so a 10.00 discount reads as -10.00. The
     * layout starts gone and is shown only for a non-zero discount.
     */
    private void setDiscount(BigDecimal discount, SummaryDescriptionHolder summaryDesc) {
        // compareTo treats a zero of any scale, such as 0.00, as zero, whereas equals would treat
        // 0.00 and 0 as different.
        if (discount.compareTo(BigDecimal.ZERO) != 0) {
            summaryDesc.mDiscountLayout.setVisibility(View.VISIBLE);
            new SpanHelper(summaryDesc.mDiscountPrice.getContext(), summaryDesc.mDiscountPrice)
                    .add(SpanType.TXT_BROWNISH_GRAY, mContext.getString(R.string.summary_price, discount.negate()))
                    .setToTextView();
        }
    }

    /**
     * Writes one price line per basket item: the quantity times the price chosen from the
     * request's matching product. For example, 12 prints at 1.50 give 18.00.
     */
    private void setPrices(SummaryDescriptionHolder summaryDesc) {
        SpanHelper prices = new SpanHelper(summaryDesc.mItemPrice.getContext(), summaryDesc.mItemPrice);

        for (BasketItem item : mBasketItems) {
            int count = getBasketItemPhotosCount(item);

            DiscountProduct product = getDiscountProduct(item);
            BigDecimal price = getDiscountProductLowerPrice(product);
            BigDecimal mul = price.multiply(BigDecimal.valueOf(count));

            prices.add(SpanType.TXT_BROWNISH_GRAY, mContext.getString(R.string.summary_price, mul));

            // indexOf returns the item's first position, and a line break is added unless that
            // position is the last index.
            if (mBasketItems.indexOf(item) != mBasketItems.size() - 1) {
                prices.add(SpanType.TXT_NO_CHANGE, R.string.common_new_line);
            }
        }

        prices.setToTextView();
    }

    /**
     * Without invoice data the row asks for input. With it, the data is shown with an edit icon,
     * and an error appears when the postal code is null.
     */
    private void onBindInvoice(RecyclerView.ViewHolder holder) {
        InvoiceHolderSummary summary = (InvoiceHolderSummary) holder;
        setInvoiceDataTitle(summary);
        if (mInvoice == null) {
            summary.mMessage.setVisibility(View.GONE);
            summary.mRequired.setImageResource(R.drawable.ic_required);
        } else {
            summary.mMessage.setVisibility(View.VISIBLE);
            setInvoiceData(summary, mInvoice, mContext);
            summary.mRequired.setImageResource(R.drawable.ic_edit_any);
            if (mInvoice.postalCode() != null) {
                summary.mError.setVisibility(View.GONE);
            } else {
                summary.mError.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onBindDeliveryType(RecyclerView.ViewHolder holder) {
        DeliveryTypeHolderSummary holder2 = (DeliveryTypeHolderSummary) holder;
        // The separate electronic and physical titles appear only for a mixed shipment, while the
        // electronic detail line appears whenever an electronic method exists.
        boolean electronicAndPhysicalVisible = shipping != null && shipping.mixed();
        ViewKt.setVisible(holder2.electronicDeliveryTitle, electronicAndPhysicalVisible);
        ViewKt.setVisible(holder2.physicalDeliveryTitle, electronicAndPhysicalVisible);
        ShippingMethod electronic = shipping != null ? shipping.electronic() : null;
        ViewKt.setVisible(holder2.electronicDeliveryDetails, electronic != null);
        String text = electronic != null ? electronic.name() : null;
        holder2.electronicDeliveryDetails.setText(text);
        // Shows the edit icon once the shipping info reports complete, and the required icon
        // otherwise, including when shipping is null.
        holder2.mRequired.setImageResource(shipping != null && shipping.complete() ? R.drawable.ic_edit_any : R.drawable.ic_required);
        ShippingMethod selected = shipping != null ? shipping.selected() : null;
        ViewKt.setVisible(holder2.mDetails, selected != null);
        holder2.mDetails.setText(selected != null ? selected.name() : null);
    }

    private void onBindPayment(RecyclerView.ViewHolder holder) {
        SummaryPaymentHolder summary = (SummaryPaymentHolder) holder;
        setPaymentTitle(summary);

        ShippingMethod selected = shipping != null ? shipping.selected() : null;
        Collection<?> paymentTypes = selected != null ? selected.paymentTypes() : null;

        // More than one payment type on the selected method shows a prompt text and the edit icon.
        // The checks below can still change the icon and its visibility afterwards.
        if ((paymentTypes != null ? paymentTypes.size() : 0) > 1) {
            setPaymentDataType(summary, mContext.getString(R.string.summary_complete_payment), mContext);
            summary.mRequired.setImageResource(R.drawable.ic_edit_any);
            summary.mRequired.setVisibility(View.VISIBLE);
        }

        // A missing payment selection switches the icon to required; otherwise the text names the
        // chosen type.
        if (selectedPaymentType == null) {
            summary.mRequired.setImageResource(R.drawable.ic_required);
        } else {
            setPaymentDataTypeBySelectedPaymentType(summary);
        }
        // The voucher view depends only on whether a voucher value exists, not on its amount,
        // unlike the voucher line in the summary row.
        final boolean hasVoucher = mDiscountRequest.currentVoucherValue() != null;

        ViewKt.setVisible(summary.voucherPaymentView, hasVoucher);

        double payment = Sanitize.value(mDiscountRequest.totalAmount(), BigDecimal.ZERO).doubleValue();
        String type = selectedPaymentType != null ? selectedPaymentType.type() : null;
        // The message is hidden only when the total is zero and the type is not "voucher". For
        // example, a 0.00 total with the voucher type still shows it.
        ViewKt.setVisible(summary.mMessage, payment != 0.0 || Objects.equals(type, "voucher"));
        List<PaymentType> paymentTypes2 = shipping != null ? shipping.paymentTypes() : Collections.emptyList();

        // This check is fed the shipping info's overall payment types, not the selected method's,
        // and an absent shipping gives an empty list.
        boolean paymentEditable = SummaryModel.paymentEditable(mDiscountRequest, paymentTypes2);

        ViewKt.setVisible(summary.mRequired, paymentEditable);
        // Setting null on the non-editable path clears any listener left over from an earlier bind
        // of this recycled view.
        summary.itemView.setOnClickListener(paymentEditable ? view -> notifyAboutClick(R.layout.item_summary_payment) : null);
    }

    /**
     * Requires selectedPaymentType and its type to be non-null. "online" maps to the transfer
     * text, "voucher" to the voucher text, and any other type to cash on delivery.
     */
    private void setPaymentDataTypeBySelectedPaymentType(SummaryPaymentHolder summaryPaymentHolder) {
        String type = mContext.getString(R.string.summary_cash_on_delivery);
        if (selectedPaymentType.type().compareTo("online") == 0) {
            type = mContext.getString(R.string.summary_cash_on_transfer);
        } else if (selectedPaymentType.type().compareTo("voucher") == 0) {
            type = mContext.getString(R.string.summary_cash_on_voucher);
        }

        setPaymentDataType(summaryPaymentHolder, type, mContext);
    }

    private void onBindCollect(RecyclerView.ViewHolder holder) {
        CollectPointHolderSummary holder2 = (CollectPointHolderSummary) holder;
        // The title is set twice: first the default, then the alternate form for a delivery-point
        // method whose provider key matches. providerKey must be non-null in that case.
        setCollectionPointTitle(holder2, false);
        ShippingMethod selectedMethod = shipping != null ? shipping.selected() : null;
        boolean hasSelection = selectedMethod != null;
        if (hasSelection && selectedMethod.shippingMethodType() == ShippingMethodType.DeliveryPoint && selectedMethod.providerKey().compareTo("inpost") == 0) {
            setCollectionPointTitle(holder2, true);
        }

        // Pickup-point methods read mCollectionPointData and delivery-point methods read
        // mDeliveryCollectionPointData, and each update method clears the other field. Any other
        // method, or missing data, shows the required state.
        if (hasSelection && selectedMethod.shippingMethodType() == ShippingMethodType.PickupPoint && mCollectionPointData != null) {
            setCollectionPoint(
                    holder2, mCollectionPointData.name(), mCollectionPointData.street(),
                    mCollectionPointData.postalCode(), mCollectionPointData.city()
            );
            holder2.mMessage.setVisibility(View.VISIBLE);
            holder2.mRequired.setImageResource(R.drawable.ic_edit_any);
        } else if (hasSelection && selectedMethod.shippingMethodType() == ShippingMethodType.DeliveryPoint && mDeliveryCollectionPointData != null) {
            setCollectionPoint(
                    holder2,
                    mDeliveryCollectionPointData.name(),
                    mDeliveryCollectionPointData.street(),
                    mDeliveryCollectionPointData.postalCode(),
                    mDeliveryCollectionPointData.city()
            );
            holder2.mMessage.setVisibility(View.VISIBLE);
            holder2.mRequired.setImageResource(R.drawable.ic_edit_any);
        } else {
            holder2.mRequired.setImageResource(R.drawable.ic_required);
            holder2.mMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Works like the client row: a null address asks for input; otherwise the address is shown and
     * hasValidAddress decides whether the error view appears.
     */
    private void onBindDelivery(RecyclerView.ViewHolder holder) {
        AddressDeliveryHolderSummary delivery = (AddressDeliveryHolderSummary) holder;
        setDeliveryAddressTitle(delivery);

        if (mAddress == null) {
            delivery.mRequired.setImageResource(R.drawable.ic_required);
            delivery.mMessage.setVisibility(View.GONE);
        } else {
            setDeliveryAddress(delivery, mAddress, mContext, mCurrentCountry);
            delivery.mRequired.setImageResource(R.drawable.ic_edit_any);
            delivery.mMessage.setVisibility(View.VISIBLE);
            if (hasValidAddress) {
                delivery.mError.setVisibility(View.GONE);
            } else {
                delivery.mError.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onBindClient(RecyclerView.ViewHolder holder) {
        ClientHolderSummary clientHolderSummary = (ClientHolderSummary) holder;
        setClientDataTitle(clientHolderSummary);
        if (mClientData == null) {
            clientHolderSummary.mMessage.setVisibility(View.GONE);
            clientHolderSummary.mRequired.setImageResource(R.drawable.ic_required);
        } else {
            setClientData(clientHolderSummary, mClientData.name(), mClientData.surname(), mClientData.phonePrefix(), mClientData.phone());
            clientHolderSummary.mMessage.setVisibility(View.VISIBLE);
            clientHolderSummary.mRequired.setImageResource(R.drawable.ic_edit_any);
            // The flag is used as given; updateClientData sets it together with the data.
            if (hasValidClientData) {
                clientHolderSummary.mError.setVisibility(View.GONE);
            } else {
                clientHolderSummary.mError.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the basket's product names under a bold details title.
     */
    private void onBindDetails(RecyclerView.ViewHolder holder) {
        DetailsHolderSummary details = (DetailsHolderSummary) holder;

        setDetailsTitle(details);
        setSummaryDetailsProductNames(details.mMessage.getContext(), details.mMessage, mBasketItems);
    }

    /**
     * Zero unless a method is selected; then it is the price of the request's first shipping
     * entry. So with a selection, the request must be non-null and hold at least one shipping.
     */
    public BigDecimal getCourierFee() {
        BigDecimal courierFee = BigDecimal.ZERO;
        if (shipping != null && shipping.selected() != null) {
            ShippingsSimplified selected = mDiscountRequest.shippings().get(0);
            courierFee = selected.price();
        }
        return courierFee;
    }

    @Override
    public int getItemCount() {
        return getCurrentItems().length;
    }

    @Override
    public int getItemViewType(int position) {
        // This and getItemCount both call getCurrentItems, so the count and the view types follow
        // the same sequence as long as the inputs stay unchanged between calls.
        return getCurrentItems()[position];
    }

    /**
     * The order of checks matters: a missing request takes priority over electronic-only, and
     * electronic-only takes priority over the selected method type. For example, a request with a
     * DeliveryAddress selection that is not electronic-only gives the seven-row ITEMS_HOME.
     */
    private int[] getCurrentItems() {
        if (mDiscountRequest == null) {
            return DEFAULT_ITEMS;
        } else if (shipping != null && shipping.electronicOnly()) {
            return ITEMS_ELECTRONIC_ONLY;
        } else {
            ShippingMethod selectedMethod = shipping != null ? shipping.selected() : null;
            boolean deliveryToAddress = selectedMethod != null && selectedMethod.shippingMethodType() == ShippingMethodType.DeliveryAddress;
            if (deliveryToAddress) {
                return ITEMS_HOME;
            } else {
                return ITEMS_POINT;
            }
        }
    }

    @Override
    public void notifyAboutClick(Integer res) {
        mListener.goToAnotherSection(res);
    }

    /**
     * Switching to a pickup point clears any delivery-point data, and the full rebind refreshes
     * the collection-point row.
     */
    void updateCollectionPoint(EmpikCollectionPointData collectionPointData) {
        mCollectionPointData = collectionPointData;
        mDeliveryCollectionPointData = null;
        notifyDataSetChanged();
    }

    /**
     * Setting a delivery point clears the pickup-point data, so onBindCollect uses only this one.
     */
    public void updateDeliveryCollectionPoint(DeliveryCollectionPointData data) {
        mDeliveryCollectionPointData = data;
        mCollectionPointData = null;
        notifyDataSetChanged();
    }

    /**
     * Matches on product id, comparing the basket item's id with the discount product's id as an
     * int. Returns null when there is no request or no match.
     */
    private DiscountProduct getDiscountProduct(BasketItem item) {
        DiscountRequest request = mDiscountRequest;

        if (request != null) {
            for (DiscountProduct discountProduct : request.products()) {
                if (item.product().id() == discountProduct.id().intValue()) {
                    return discountProduct;
                }
            }
        }

        return null;
    }

    /**
     * Returns the discounted price only when both prices are present, and otherwise the regular
     * price, which may itself be null. For example, regular 2.00 and discounted 1.50 give 1.50,
     * while regular 2.00 with no discount gives 2.00.
     */
    private BigDecimal getDiscountProductLowerPrice(DiscountProduct product) {
        BigDecimal price = product.regularPrice();

        if (price == null || product.discountedPrice() == null) {
            return price;
        } else {
            return product.discountedPrice();
        }
    }

    /**
     * For products the listener reports as legacy prints, the quantity is the sum of the per-photo
     * counts, so photos counted 3 and 2 give 5. Other products use the item's own count.
     */
    private int getBasketItemPhotosCount(BasketItem item) {
        int count = 0;
        if (mListener.isLegacyPrint(item.product())) {
            for (Photo photo : item.photos()) {
                count += photo.count();
            }
        } else {
            count = item.count();
        }
        return count;
    }

    /**
     * All three values feed onBindDelivery, and the full rebind also re-runs getCurrentItems.
     */
    public void updateDeliveryAddress(Address address, String currentCountry, boolean hasValidAddress) {
        this.mAddress = address;
        this.hasValidAddress = hasValidAddress;
        this.mCurrentCountry = currentCountry;
        notifyDataSetChanged();
    }

    /**
     * A null invoice puts the invoice row back into its required state on the next bind.
     */
    public void updateInvoice(InvoiceData invoice) {
        this.mInvoice = invoice;
        notifyDataSetChanged();
    }

    public void updateClientData(ClientData clientData, boolean hasValidClientData) {
        this.mClientData = clientData;
        this.hasValidClientData = hasValidClientData;
        notifyDataSetChanged();
    }

    private void setDetailsTitle(DetailsHolderSummary holder) {
        new SpanHelper(holder.mTitle.getContext(), holder.mTitle)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.summary_details)
                .setToTextView();
    }

    /**
     * Clears only the delivery-point data, so a delivery-point method then shows the required
     * state in the collection-point row.
     */
    public void clearDeliveryCollectionPointData() {
        mDeliveryCollectionPointData = null;
        notifyDataSetChanged();
    }

    /**
     * Uses the same summary_price format string as the BigDecimal prices, but passes a double.
     */
    private String formatCurrency(double value) {
        return mContext.getString(R.string.summary_price, value);
    }
}

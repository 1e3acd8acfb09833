/*
 * Shows one order as a RecyclerView list: a row per suborder first, then fixed summary sections.
 * Those sections are the delivery address, or client data plus collection point, followed by
 * payment, an invoice when present, and a summary of all products with the order total. View types
 * are layout resource ids, so getItemCount and getProperItemViewType must agree on which sections
 * exist. onCreateViewHolder builds the holder for each id, and onBindViewHolder fills it from
 * mOrder using helpers inherited from BaseOrderAdapter.
 */
package com.garlaro.solnovo.ui.profile.orders.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.base.BaseOrderAdapter;
import com.garlaro.solnovo.ui.profile.orders.models.OrderSingle;
import com.garlaro.solnovo.ui.profile.orders.models.Suborder;
import com.garlaro.solnovo.ui.summary.viewholder.AddressDeliveryHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.ClientHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.CollectPointHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.InvoiceHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.OrderDetailHolder;
import com.garlaro.solnovo.ui.summary.viewholder.SummaryDescriptionHolder;
import com.garlaro.solnovo.ui.summary.viewholder.SummaryPaymentHolder;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;

public class OrderDetailsAdapter extends BaseOrderAdapter {

    /**
     * Used for string resources and passed to the inherited helpers.
     */
    private Context mContext;
    /**
     * Read on every count, type lookup and bind, so it and its shipping data must be non-null
     * whenever the list is laid out.
     */
    private OrderSingle mOrder;

    /**
     * Package-private, so only code in this package can build it; the realisation date goes into a
     * field inherited from the base adapter.
     */
    OrderDetailsAdapter(Context context, OrderSingle order, String realisationDate) {
        mContext = context;
        mOrder = order;
        mRealisationDate = realisationDate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any id not listed, but getProperItemViewType only yields these ids for
        // positions below getItemCount.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case R.layout.item_summary:
                holder = new SummaryDescriptionHolder(getViewType(parent, R.layout.item_summary));
                break;
            case R.layout.item_summary_delivery_address:
                holder = new AddressDeliveryHolderSummary(getViewType(parent, R.layout.item_summary_delivery_address));
                break;
            case R.layout.item_summary_client:
                holder = new ClientHolderSummary(getViewType(parent, R.layout.item_summary_client));
                break;
            case R.layout.item_summary_invoice:
                holder = new InvoiceHolderSummary(getViewType(parent, R.layout.item_summary_invoice));
                break;
            case R.layout.item_summary_payment:
                holder = new SummaryPaymentHolder(getViewType(parent, R.layout.item_summary_payment));
                break;
            case R.layout.item_summary_collect_point:
                holder = new CollectPointHolderSummary(getViewType(parent, R.layout.item_summary_collect_point));
                break;
            case R.layout.item_order_detail:
                holder = new OrderDetailHolder(getViewType(parent, R.layout.item_order_detail));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the layout id the holder was created for, as returned by getItemViewType.
        switch (holder.getItemViewType()) {
            case R.layout.item_summary:
                SummaryDescriptionHolder descriptionHolder = (SummaryDescriptionHolder) holder;
                setCostTitle(descriptionHolder);
                // Joins every product name across all suborders in order, putting the
                // common_new_line string between names but not after the last one. For suborders
                // [A, B] and [C] the text is A, separator, B, separator, C.
                StringBuilder allProducts = new StringBuilder("");
                for (int i = 0; i < mOrder.suborders().size(); i++) {
                    for (int j = 0; j < mOrder.suborders().get(i).products().size(); j++) {
                        allProducts.append(mOrder.suborders().get(i).products().get(j).name());
                        if (!(i == mOrder.suborders().size() - 1 && j == mOrder.suborders().get(i).products().size() - 1)) {
                            allProducts.append(mContext.getString(R.string.common_new_line));
                        }
                    }
                }
                new SpanHelper(descriptionHolder.mItemName.getContext(), descriptionHolder.mItemName)
                        .add(SpanType.TXT_BROWNISH_GRAY, allProducts.toString())
                        .setToTextView();
                // The price shown is the order's own total field; nothing is summed from the
                // suborders here.
                setSummarySectionTotalPrice(mContext, descriptionHolder, mOrder.total());

                setOnExpandClickListener(descriptionHolder, holder);

                break;
            case R.layout.item_summary_delivery_address:
                AddressDeliveryHolderSummary addressDeliveryHolderSummary = (AddressDeliveryHolderSummary) holder;
                setDeliveryAddressTitle(addressDeliveryHolderSummary);
                setDeliveryAddress(addressDeliveryHolderSummary, mOrder.shipping().address(), mContext, null);
                // Each section in this list shows its message line and hides its required marker;
                // the client, invoice and collection point cases repeat this.
                addressDeliveryHolderSummary.mMessage.setVisibility(View.VISIBLE);
                addressDeliveryHolderSummary.mRequired.setVisibility(View.GONE);
                break;
            case R.layout.item_summary_client:
                ClientHolderSummary clientHolderSummary = (ClientHolderSummary) holder;
                setClientDataTitle(clientHolderSummary);
                setClientData(clientHolderSummary, mOrder.shipping().clientData().name(), mOrder.shipping().clientData().surname(), "", mOrder.shipping().clientData().phoneNumber());
                clientHolderSummary.mMessage.setVisibility(View.VISIBLE);
                clientHolderSummary.mRequired.setVisibility(View.GONE);
                break;
            case R.layout.item_summary_invoice:
                InvoiceHolderSummary invoiceHolderSummary = (InvoiceHolderSummary) holder;
                setInvoiceDataTitle(invoiceHolderSummary);
                // This type is only chosen when an invoice exists, yet the null check still hides
                // the message if it is missing.
                if (mOrder.invoice() != null) {
                    setInvoiceData(invoiceHolderSummary, mOrder.invoice(), mContext);
                    invoiceHolderSummary.mMessage.setVisibility(View.VISIBLE);
                } else {
                    invoiceHolderSummary.mMessage.setVisibility(View.GONE);
                }
                invoiceHolderSummary.mRequired.setVisibility(View.GONE);
                break;
            case R.layout.item_summary_payment:
                SummaryPaymentHolder summaryPaymentHolder = (SummaryPaymentHolder) holder;
                setPaymentTitle(summaryPaymentHolder);
                setPaymentData(summaryPaymentHolder, mOrder.payment().type(), mContext);
                summaryPaymentHolder.mMessage.setVisibility(View.VISIBLE);
                break;
            case R.layout.item_summary_collect_point:
                CollectPointHolderSummary collectPointHolderSummary = (CollectPointHolderSummary) holder;
                setCollectionPointTitle(collectPointHolderSummary, false);
                // The collection point is non-null here because this row type is only produced
                // when it exists.
                setCollectionPoint(collectPointHolderSummary, mOrder.shipping().collectionPoint().name(), mOrder.shipping().collectionPoint().address(), mOrder.shipping().collectionPoint().postalCode(), mOrder.shipping().collectionPoint().city());
                collectPointHolderSummary.mMessage.setVisibility(View.VISIBLE);
                collectPointHolderSummary.mRequired.setVisibility(View.GONE);
                break;
            case R.layout.item_order_detail:
                OrderDetailHolder orderDetailHolder = (OrderDetailHolder) holder;
                // Suborder rows fill positions 0 to n-1, so the adapter position indexes the
                // suborder list directly.
                Suborder suborder = mOrder.suborders().get(position);

                new SpanHelper(orderDetailHolder.mOrderTitle.getContext(), orderDetailHolder.mOrderTitle)
                        .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.profile_order_detail_title_caps)
                        .setToTextView();

                // Renders as the suborder number, a non-breaking space, then the status name in
                // orange inside parentheses; a number N1 with status SENT reads N1 (SENT).
                new SpanHelper(orderDetailHolder.mOrderMessage.getContext(), orderDetailHolder.mOrderMessage)
                        .add(SpanType.TXT_BROWNISH_GRAY, suborder.number())
                        .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                        .add(SpanType.TXT_NO_CHANGE, "(")
                        .add(SpanType.TXT_ORANGE, suborder.status().name())
                        .add(SpanType.TXT_BROWNISH_GRAY, ")")
                        .setToTextView();

                orderDetailHolder.mOrderMessage.setVisibility(View.VISIBLE);

                new SpanHelper(orderDetailHolder.mDetailsTitle.getContext(), orderDetailHolder.mDetailsTitle)
                        .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.summary_details)
                        .setToTextView();
                setSummaryDetailsProductNames(orderDetailHolder.mDetailsMessage.getContext(), orderDetailHolder.mDetailsMessage, suborder);
                orderDetailHolder.mDetailsMessage.setVisibility(View.VISIBLE);

                // The top spacer shows only above the first suborder row.
                if (position == 0) {
                    orderDetailHolder.mSpace.setVisibility(View.VISIBLE);
                } else {
                    orderDetailHolder.mSpace.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a layout resource id, which both onCreateViewHolder and onBindViewHolder switch
        // on.
        return getProperItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // summary sections following the suborders
        int count = 4;
        // The base of four covers address, payment, invoice and summary. A collection point
        // replaces the address with client plus collection point, adding one, and a missing
        // invoice removes one. For 2 suborders, a collection point and no invoice: 4 + 1 - 1 + 2 =
        // 6.
        if (mOrder.shipping().collectionPoint() != null) {
            count++;
        }
        if (mOrder.invoice() == null) {
            count--;
        }
        count += getOrderSize();
        return count;
    }

    private int getOrderSize() {
        return mOrder.suborders().size();
    }

    /**
     * With n suborder rows and no collection point, n is the delivery address, n+1 payment, n+2
     * invoice (or the summary when there is no invoice), and n+3 the summary. With a collection
     * point every section moves down one: n client, n+1 collection point, n+2 payment, n+3 invoice
     * or summary, n+4 summary. With 2 suborders, a collection point and no invoice, position 5 is
     * n+3 and yields item_summary. A position past the end yields 0.
     */
    private int getProperItemViewType(int position) {
        int viewType = 0;
        if (mOrder.shipping().collectionPoint() == null) {
            if (position >= getOrderSize()) {
                if (position == getOrderSize()) {
                    viewType = R.layout.item_summary_delivery_address;
                } else if (position == getOrderSize() + 1) {
                    viewType = R.layout.item_summary_payment;
                } else if (position == getOrderSize() + 2 && mOrder.invoice() != null) {
                    viewType = R.layout.item_summary_invoice;
                } else if (position == getOrderSize() + 2 || position == getOrderSize() + 3) {
                    viewType = R.layout.item_summary;
                }
            } else {
                viewType = R.layout.item_order_detail;
            }
        } else {
            if (position >= getOrderSize()) {
                if (position == getOrderSize()) {
                    viewType = R.layout.item_summary_client;
                } else if (position == getOrderSize() + 1) {
                    viewType = R.layout.item_summary_collect_point;
                } else if (position == getOrderSize() + 2) {
                    viewType = R.layout.item_summary_payment;
                } else if (position == getOrderSize() + 3 && mOrder.invoice() != null) {
                    viewType = R.layout.item_summary_invoice;
                } else if (position == getOrderSize() + 3 || position == getOrderSize() + 4) {
                    viewType = R.layout.item_summary;
                }
            } else {
                viewType = R.layout.item_order_detail;
            }
        }
        return viewType;
    }

}

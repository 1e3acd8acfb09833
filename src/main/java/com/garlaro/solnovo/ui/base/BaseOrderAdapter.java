/*
 * Base RecyclerView adapter for order summary screens that gives subclasses an inflate helper and
 * setters which write styled text into the summary holders through SpanHelper. The view-type
 * constants are layout resource ids, so getViewType can inflate whatever type a subclass reports.
 * One adapter-wide flag holds the expand state of the price details. setOnExpandClickListener
 * applies that flag on bind, and a tap flips it, may log an analytics event and animates the
 * height of the details. The address and collection point setters add a formatted delivery date
 * line whenever mRealisationDate is non-null.
 */
package com.garlaro.solnovo.ui.base;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.ui.profile.orders.models.Suborder;
import com.garlaro.solnovo.ui.summary.viewholder.AddressDeliveryHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.ClientHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.CollectPointHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.InvoiceHolderSummary;
import com.garlaro.solnovo.ui.summary.viewholder.SummaryDescriptionHolder;
import com.garlaro.solnovo.ui.summary.viewholder.SummaryPaymentHolder;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.utils.Utils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public abstract class BaseOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each view type is the layout id it inflates, so getViewType can pass viewType straight to
     * the inflater; two types sharing a layout id could not be told apart.
     */
    public static final int ITEM_DELIVERY = R.layout.item_summary_delivery_address;
    public static final int ITEM_COLLECT = R.layout.item_summary_collect_point;
    public static final int ITEM_INVOICE = R.layout.item_summary_invoice;
    public static final int ITEM_CLIENT = R.layout.item_summary_client;
    public static final int ITEM_PAYMENT = R.layout.item_summary_payment;
    protected static final int ITEM_SUMMARY = R.layout.item_summary;
    protected static final int ITEM_DETAILS = R.layout.item_summary_details;
    protected static final int ITEM_UOKIK = R.layout.item_summary_uokik;
    protected static final int ITEM_ORDER = R.layout.item_order_detail;

    /**
     * One flag for the whole adapter rather than per holder, so every description holder shows the
     * same state and a recycled holder gets the current state back when it is rebound.
     */
    private boolean mIsExpanded;
    /**
     * Expected in yyyy-MM-dd form because the date setters convert from that pattern; null leaves
     * out the date line.
     */
    protected String mRealisationDate;

    @NonNull
    protected View getViewType(@NonNull ViewGroup parent, int viewType) {
        // viewType is used as the layout id; attachToRoot is false because RecyclerView adds the
        // item view to its parent itself.
        return LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    }

    /**
     * The total is formatted through the summary_price format string from context and written as
     * one orange bold span that replaces the price text.
     */
    protected void setSummarySectionTotalPrice(Context context, SummaryDescriptionHolder holder, BigDecimal sum) {
        SpanHelper spanHelper = new SpanHelper(holder.mItemTotalPrice.getContext(), holder.mItemTotalPrice);
        spanHelper.add(SpanType.TXT_ORANGE_BOLD, context.getString(R.string.summary_price, sum));
        spanHelper.setToTextView();
    }

    /**
     * Applies the current flag with no animation so a freshly bound holder matches the state, and
     * marks the parent item activated so drawables keyed on that state follow it. The click
     * listener is replaced on each bind.
     */
    protected void setOnExpandClickListener(@NonNull SummaryDescriptionHolder holder,
                                                     @NonNull RecyclerView.ViewHolder parentHolder) {
        holder.mAdditionalDataLayout.setVisibility(mIsExpanded ? View.VISIBLE : View.GONE);
        parentHolder.itemView.setActivated(mIsExpanded);

        holder.mExpand.setOnClickListener(getOnExpandClickListener(holder));
        setButtonText(holder);
    }

    /**
     * The label names the action the next tap performs: collapse while expanded, expand while
     * collapsed.
     */
    private void setButtonText(SummaryDescriptionHolder holder) {
        if (mIsExpanded) {
            holder.mExpand.setText(R.string.summary_collapse);
        } else {
            holder.mExpand.setText(R.string.summary_expand);
        }
    }

    @NonNull
    private View.OnClickListener getOnExpandClickListener(@NonNull SummaryDescriptionHolder holder) {
        // The flag is toggled first so the analytics check and animateResize both see the new
        // state. The event is logged only on expanding, only when a subclass returns a name, and
        // only when the view's context chain reaches a BaseActivity; a name of "cart" logs
        // "cart_show_price_details".
        return view -> {
            mIsExpanded = !mIsExpanded;

            BaseActivity baseActivity = getBaseActivity(view);
            if (getFirebaseEventName() != null && mIsExpanded && baseActivity != null) {
                Analytics.logEvent(getFirebaseEventName() + "_show_price_details", null, Analytics.Types.FIREBASE);
            }

            animateResize(holder);
        };
    }

    /**
     * The button is disabled while the animation runs so a second tap cannot flip the flag
     * mid-animation; the animator listener enables it again.
     */
    private void animateResize(@NonNull SummaryDescriptionHolder holder) {
        View layout = holder.mAdditionalDataLayout;
        setButtonText(holder);
        holder.mExpand.setEnabled(false);

        final View animatedLayout = holder.mAnimationContainer;

        // Expanding starts from 0 and collapsing starts from the layout's current height. The
        // visibility is set before measuring, so on collapse the details go GONE at once and only
        // the container shrinks.
        int start = mIsExpanded ? 0 : layout.getHeight();
        layout.setVisibility(mIsExpanded ? View.VISIBLE : View.GONE);

        // Measuring against the parent's content width with unbounded height gives the full height
        // of the detail layout, wrapped text included, so the expand target is known before any
        // layout pass. When collapsing the measured value is ignored and the target is 0.
        View parent = (View) layout.getParent();
        // Padding is removed to get the content width, and the max with 0 keeps the spec valid
        // before the parent is laid out; a width of 0 with 32 of padding gives -32, which becomes
        // 0.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        layout.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.UNSPECIFIED);
        int end = mIsExpanded ? layout.getMeasuredHeight() : 0;

        // Expanding a detail layout measured at 240 px animates 0 to 240; collapsing it from 240
        // px animates 240 to 0.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);

        // Each frame writes the value into the animation container's height and sets the params
        // again so a new layout pass runs; the container keeps the last value as a fixed pixel
        // height.
        valueAnimator.addUpdateListener(animation -> {
            int value = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = animatedLayout.getLayoutParams();
            layoutParams.height = value;
            animatedLayout.setLayoutParams(layoutParams);
        });

        // Both end and cancel enable the button again; if only end did so, a cancelled animation
        // would leave the button disabled.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                holder.mExpand.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                holder.mExpand.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        valueAnimator.start();
    }

    /**
     * Hook for subclasses that returns the analytics event prefix; the default null turns the
     * expand event off.
     */
    protected String getFirebaseEventName() {
        return null;
    }

    /**
     * View contexts may be wrappers around the activity, so this walks getBaseContext until it
     * finds a BaseActivity. It returns null once it reaches a context that is not a
     * ContextWrapper.
     */
    private BaseActivity getBaseActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Writes the fixed bold title for the delivery address section.
     */
    protected void setDeliveryAddressTitle(AddressDeliveryHolderSummary holder) {
        new SpanHelper(holder.mTitle.getContext(), holder.mTitle)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.summary_delivery_cost_title)
                .setToTextView();
    }

    /**
     * Builds the lines "name surname", then street, number, postal code and city, then the
     * country, then an optional date line. A non-null cachedCountry replaces address.country(). A
     * null or empty flatNum adds nothing; otherwise the slash string and the flat number follow
     * streetNum.
     */
    protected void setDeliveryAddress(AddressDeliveryHolderSummary holder, @NonNull Address address, @NonNull Context context, String cachedCountry) {
        String number = address.flatNum() == null || address.flatNum().isEmpty() ? "" : context.getString(R.string.common_slash) + address.flatNum();
        SpanHelper spanHelper = new SpanHelper(holder.mMessage.getContext(), holder.mMessage)
                .add(SpanType.TXT_BROWNISH_GRAY, address.name())
                .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                .add(SpanType.TXT_NO_CHANGE, address.surname())
                .add(SpanType.TXT_NO_CHANGE, R.string.common_new_line)
                .add(SpanType.TXT_NO_CHANGE, address.street())
                .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                .add(SpanType.TXT_NO_CHANGE, address.streetNum())
                .add(SpanType.TXT_NO_CHANGE, number)
                .add(SpanType.TXT_NO_CHANGE, R.string.common_comma_with_space)
                .add(SpanType.TXT_NO_CHANGE, address.postalCode())
                .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                .add(SpanType.TXT_NO_CHANGE, address.city())
                .add(SpanType.TXT_NO_CHANGE, R.string.common_new_line);
                if (cachedCountry == null) {
                    spanHelper.add(SpanType.TXT_NO_CHANGE, address.country());
                } else {
                    spanHelper.add(SpanType.TXT_NO_CHANGE, cachedCountry);
                }
                if (mRealisationDate != null) {
                    // Converts mRealisationDate from yyyy-MM-dd into the app's
                    // format_date_standard pattern before it is shown in orange bold.
                    String formattedDateString = Utils.changeDateFormat("yyyy-MM-dd", holder.mMessage.getContext().getString(R.string.format_date_standard), mRealisationDate);

                    spanHelper
                            .add(SpanType.TXT_NO_CHANGE, R.string.common_new_line)
                            .add(SpanType.TXT_WARM_GRAY, R.string.summary_delivery_cost_date)
                            .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                            .add(SpanType.TXT_ORANGE_BOLD, formattedDateString);
                }
                spanHelper.setToTextView();
    }

    protected void setInvoiceDataTitle(InvoiceHolderSummary holder) {
        new SpanHelper(holder.mTitle.getContext(), holder.mTitle)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.summary_invoice)
                .setToTextView();
    }

    /**
     * A non-null companyName replaces the first and last name on the first line. The tax number
     * line is added only when nip is non-null, and unlike the delivery address no country line is
     * written.
     */
    protected void setInvoiceData(InvoiceHolderSummary holder, @NonNull InvoiceData invoice, Context context) {
        String number = invoice.flatNum() == null || invoice.flatNum().isEmpty() ? "" : context.getString(R.string.common_slash) + invoice.flatNum();

        SpanHelper spanHelper = new SpanHelper(holder.mMessage.getContext(), holder.mMessage);
        if (invoice.companyName() != null) {
            spanHelper
                    .add(SpanType.TXT_BROWNISH_GRAY, invoice.companyName())
                    .add(SpanType.TXT_NO_CHANGE, R.string.common_new_line);
        } else {
            spanHelper
                    .add(SpanType.TXT_BROWNISH_GRAY, invoice.name())
                    .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                    .add(SpanType.TXT_NO_CHANGE, invoice.surname())
                    .add(SpanType.TXT_NO_CHANGE, R.string.common_new_line);
        }
        spanHelper
                .add(SpanType.TXT_NO_CHANGE, invoice.street())
                .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                .add(SpanType.TXT_NO_CHANGE, invoice.streetNum())
                .add(SpanType.TXT_NO_CHANGE, number)
                .add(SpanType.TXT_NO_CHANGE, R.string.common_comma_with_space)
                .add(SpanType.TXT_NO_CHANGE, invoice.postalCode())
                .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                .add(SpanType.TXT_NO_CHANGE, invoice.city());
        if (invoice.nip() != null) {
            spanHelper
                    .add(SpanType.TXT_NO_CHANGE, R.string.common_new_line)
                    .add(SpanType.TXT_NO_CHANGE, invoice.nip());
        }
        spanHelper.setToTextView();
    }

    /**
     * isInpost picks which of the two collection titles is shown.
     */
    protected void setCollectionPointTitle(CollectPointHolderSummary holder, boolean isInpost) {
        new SpanHelper(holder.mTitle.getContext(), holder.mTitle)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD,
                        isInpost ? R.string.summary_collect_inpost : R.string.summary_collect_point)
                .setToTextView();
    }

    /**
     * Builds the point name, then city, postal code and address on one line, and adds the same
     * optional realisation date line as the delivery address.
     */
    protected void setCollectionPoint(CollectPointHolderSummary holder, String collectPoint, String city, String postCode, String address) {
        SpanHelper spanHelper = new SpanHelper(holder.mMessage.getContext(), holder.mMessage)
                .add(SpanType.TXT_BROWNISH_GRAY, collectPoint)
                .add(SpanType.TXT_NO_CHANGE, R.string.common_new_line)
                .add(SpanType.TXT_NO_CHANGE, city)
                .add(SpanType.TXT_NO_CHANGE, R.string.common_comma_with_space)
                .add(SpanType.TXT_NO_CHANGE, postCode)
                .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                .add(SpanType.TXT_NO_CHANGE, address);
        if (mRealisationDate != null) {
            String formattedDateString = Utils.changeDateFormat("yyyy-MM-dd", holder.mMessage.getContext().getString(R.string.format_date_standard), mRealisationDate);

            spanHelper
                    .add(SpanType.TXT_NO_CHANGE, R.string.common_new_line)
                    .add(SpanType.TXT_WARM_GRAY, R.string.summary_delivery_cost_date)
                    .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                    .add(SpanType.TXT_ORANGE_BOLD, formattedDateString);
        }
        spanHelper.setToTextView();
    }

    protected void setClientDataTitle(ClientHolderSummary holder) {
        new SpanHelper(holder.mTitle.getContext(), holder.mTitle)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.summary_client_data)
                .setToTextView();
    }

    /**
     * Every part uses the same brownish gray style. The prefix and number are joined by a plain
     * space through string concatenation, so a null argument appears as the text "null".
     */
    protected void setClientData(ClientHolderSummary holder, String firstName, String lastName, String phonePrefix, String phone) {
        new SpanHelper(holder.mMessage.getContext(), holder.mMessage)
                .add(SpanType.TXT_BROWNISH_GRAY, firstName)
                .add(SpanType.TXT_BROWNISH_GRAY, R.string.common_non_breaking_space)
                .add(SpanType.TXT_BROWNISH_GRAY, lastName)
                .add(SpanType.TXT_BROWNISH_GRAY, R.string.common_comma_with_space)
                .add(SpanType.TXT_BROWNISH_GRAY, phonePrefix + " " + phone)
                .setToTextView();
    }

    protected void setPaymentTitle(SummaryPaymentHolder holder) {
        new SpanHelper(holder.mTitle.getContext(), holder.mTitle)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.summary_payment)
                .setToTextView();
    }

    /**
     * Maps a payment method code to its display label through getPaymentName, while
     * setPaymentDataType below shows its text as given.
     */
    protected void setPaymentData(SummaryPaymentHolder holder, String paymentMethod, Context context) {
        new SpanHelper(holder.mMessage.getContext(), holder.mMessage)
                .add(SpanType.TXT_BROWNISH_GRAY, getPaymentName(paymentMethod, context))
                .setToTextView();
    }

    protected void setPaymentDataType(SummaryPaymentHolder holder, String paymentType, Context context) {
        new SpanHelper(holder.mMessage.getContext(), holder.mMessage)
                .add(SpanType.TXT_BROWNISH_GRAY, paymentType)
                .setToTextView();
    }

    /**
     * The codes are matched exactly and case-sensitively, and any unknown code shows "-".
     * paymentMethod must not be null, because compareTo is called on it before Objects.equals is
     * reached.
     */
    private String getPaymentName(String paymentMethod, Context context) {
        if (paymentMethod.compareTo("offline") == 0) {
            return context.getString(R.string.summary_cash_on_delivery);
        } else if (paymentMethod.compareTo("online") == 0) {
            return context.getString(R.string.summary_cash_on_transfer);
        } else if (paymentMethod.compareTo("voucher") == 0) {
            return context.getString(R.string.summary_cash_on_voucher);
        } else if (Objects.equals(paymentMethod, "gift_card")) {
            return context.getString(R.string.summary_payment_voucher);
        } else {
            return "-";
        }
    }

    /**
     * Sets the "sum" title; setCostTitle below writes the cost title into the same holder field.
     */
    protected void setSummaryTitle(SummaryDescriptionHolder holder) {
        new SpanHelper(holder.mTitle.getContext(), holder.mTitle)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.summary_sum)
                .setToTextView();
    }

    protected void setCostTitle(SummaryDescriptionHolder holder) {
        new SpanHelper(holder.mTitle.getContext(), holder.mTitle)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.profile_order_detail_cost)
                .setToTextView();
    }

    /**
     * Writes one product name per line with newlines only between names, so three items give three
     * names and two newlines; an empty list adds no spans.
     */
    protected void setSummaryDetailsProductNames(Context context, TextView itemName, @NonNull List<BasketItem> basketList) {
        SpanHelper spanHelper = new SpanHelper(context, itemName);
        for (int i = 0; i < basketList.size(); i++) {
            spanHelper.add(SpanType.TXT_BROWNISH_GRAY, basketList.get(i).product().name());
            if (i != basketList.size() - 1) {
                spanHelper.add(SpanType.TXT_NO_CHANGE, R.string.common_new_line);
            }
        }
        spanHelper.setToTextView();
    }

    /**
     * Same layout as the basket version, but the names come from the suborder's products.
     */
    protected void setSummaryDetailsProductNames(Context context, TextView itemName, @NonNull Suborder suborder) {
        SpanHelper spanHelper = new SpanHelper(context, itemName);
        for (int i = 0; i < suborder.products().size(); i++) {
            spanHelper.add(SpanType.TXT_BROWNISH_GRAY, suborder.products().get(i).name());
            if (i != suborder.products().size() - 1) {
                spanHelper.add(SpanType.TXT_NO_CHANGE, R.string.common_new_line);
            }
        }
        spanHelper.setToTextView();
    }

}

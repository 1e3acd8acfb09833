/*
 * Binds a list of PaymentCardInfo to rows of dpsdk_credit_card_item, one row per element, and
 * reports taps through the OnCreditCardListener given at construction. The list is held by
 * reference and only swapped as a whole by replaceData, which redraws every row. Which card
 * carries the mark is decided at bind time by comparing each card's id with PaymentManager's
 * default card id, so rows follow a change of default only once they are bound again.
 */
package pl.syvelia.paymentsmobile.dotpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.events.OnCreditCardListener;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.utils.ImageHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ResourcesHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.StringHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ViewHelper;

/**
 * Rows of the saved cards screen; the default card carries a mark and a tap asks to make a card
 * the default.
 */
public class CreditCardsAdapter extends RecyclerView.Adapter<CreditCardsAdapter.ViewHolder> {

    private final Context context;
    private final OnCreditCardListener onCreditCardListener;
    /**
     * Not final because replaceData swaps in a new list; the adapter keeps the caller's list
     * itself, not a copy.
     */
    private List<PaymentCardInfo> creditCards;

    public CreditCardsAdapter(Context context, OnCreditCardListener onCreditCardListener, List<PaymentCardInfo> creditCards) {
        this.context = context;
        this.onCreditCardListener = onCreditCardListener;
        this.creditCards = creditCards;
    }

    /**
     * Looks up the row's four views once per holder, so binding a recycled row only sets their
     * contents.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView logoImg;
        final TextView maskedNumberTv;
        final TextView brandTv;
        final ImageView defaultMarkImg;

        ViewHolder(View view) {
            super(view);
            logoImg = view.findViewById(R.id.creditCardLogoImg);
            maskedNumberTv = view.findViewById(R.id.creditCardMaskedNumberTv);
            brandTv = view.findViewById(R.id.creditCardBrandTv);
            defaultMarkImg = view.findViewById(R.id.creditCardDefaultImg);
        }
    }

    public void replaceData(List<PaymentCardInfo> creditCards) {
        this.creditCards = creditCards;
        // notifyDataSetChanged reports no item-level changes, so every visible row is rebound and
        // no item animations run.
        notifyDataSetChanged();
    }

    public PaymentCardInfo getItem(int position) {
        return creditCards.get(position);
    }

    @Override
    public int getItemCount() {
        return creditCards.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.dpsdk_credit_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PaymentCardInfo creditCard = creditCards.get(position);
        holder.maskedNumberTv.setText(creditCard.getMaskedNumber());
        holder.brandTv.setText(creditCard.getName());
        // A card with a null or empty logo URL gets the default card icon instead of a network
        // load.
        if (!StringHelper.isNullOrEmpty(creditCard.getLogo())) {
            Picasso.get().load(creditCard.getLogo()).into(holder.logoImg);
        } else {
            ImageHelper.setDefaultPaymentCardIcon(context, holder.logoImg);
        }
        // The tint is reapplied on each bind, and the mark's visibility is set on every bind from
        // the id match below, whether it matches or not.
        holder.defaultMarkImg.setColorFilter(ResourcesHelper.getColor(context, Configuration.getPaymentCardManagerDefaultMarkColor()));
        ViewHelper.setVisible(holder.defaultMarkImg,
                creditCard.getPaymentCardId().equals(PaymentManager.getInstance().getDefaultPaymentCardId()));
        // A new listener is set on each bind and holds this position's card, so a recycled row
        // reports the card it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCreditCardListener.selectPaymentMethod(creditCard);
            }
        });
    }
}

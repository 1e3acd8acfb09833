/*
 * Binds a list that mixes saved payment channels, stored payment cards and section headers.
 * getView inflates one layout for Channel and PaymentCardInfo items and a separate header layout
 * for PaymentMethodHeader. It fills in name, masked number and logo, and tags each item with its
 * PaymentMethodType as it is bound. A row is marked when its method id matches the last-selected
 * id kept by the preferences manager. Colours and text styles come from Configuration, so the list
 * follows the host app's theme settings.
 */
package pl.syvelia.paymentsmobile.dotpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.squareup.picasso.Picasso;

import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethodHeader;
import pl.syvelia.paymentsmobile.dotpay.utils.DrawableHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ImageHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ResourcesHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.StringHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ViewHelper;

public class FavoritePaymentMethodsAdapter extends ArrayAdapter<PaymentMethod>
{
    /**
     * The resource id is stored by ArrayAdapter, but the overridden getView inflates its own
     * layouts and never uses it.
     */
    public FavoritePaymentMethodsAdapter(Context context, int resource, List<PaymentMethod> objects) {
        super(context, resource, objects);
    }

    /**
     * Looks up every known view id in whatever layout was inflated. Ids absent from that layout
     * leave their fields null, so header rows rely only on headerTextView.
     */
    private class ViewHolder
    {
        public CardView favoriteCardCv;
        public RelativeLayout favoriteMainContainer;
        public LinearLayout favoriteItemContainer;
        public ImageView favoriteLogoImg;
        public TextView favoriteMaskedNumTv;
        public TextView favoriteBrandTv;
        public View favoritePaymentMethodIndicator;
        public ImageView defaultSelectionImg;
        public TextView headerTextView;

        public ViewHolder(View view)
        {
            favoriteCardCv = view.findViewById(R.id.favoriteCardCv);
            favoriteMainContainer = view.findViewById(R.id.favoriteMainContainer);
            favoriteItemContainer = view.findViewById(R.id.favoriteItemContainer);
            favoriteLogoImg = view.findViewById(R.id.favoriteLogoImg);
            favoriteMaskedNumTv = view.findViewById(R.id.favoriteMaskedNumTv);
            favoriteBrandTv = view.findViewById(R.id.favorieBrandTv);
            favoritePaymentMethodIndicator = view.findViewById(R.id.favoriteCardMarkView);
            defaultSelectionImg = view.findViewById(R.id.defaultSelectionImg);
            headerTextView = view.findViewById(R.id.headerLabelTv);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v = convertView;
        PaymentMethod paymentMethod = getItem(position);
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        boolean isChannel = paymentMethod instanceof Channel;
        boolean isPaymentCardInfo = paymentMethod instanceof PaymentCardInfo;

        // A fresh view is inflated on every call and convertView is not reused. An item of another
        // type keeps convertView as it came in.
        if(isChannel || isPaymentCardInfo)
        {
            v = layoutInflater.inflate(R.layout.dpsdk_favorite_payment_method_item, parent, false);
        }
        else if(paymentMethod instanceof PaymentMethodHeader)
        {
            v = layoutInflater.inflate(R.layout.view_header,parent,false);
        }

        ViewHolder viewHolder = new ViewHolder(v);
        v.setTag(viewHolder);

        if(isChannel)
        {
            Channel channel = ((Channel) getItem(position));
            // The PaymentMethodType is written onto the model item during binding. Items that have
            // never been shown have not had it set by this adapter.
            channel.setPaymentMethodType(PaymentMethod.PaymentMethodType.CHANNEL);
            viewHolder.favoriteBrandTv.setText(channel.getName());
            viewHolder.favoriteMaskedNumTv.setVisibility(View.GONE);
            Picasso.get().load(channel.getLogo()).into(viewHolder.favoriteLogoImg);
        }
        else if(isPaymentCardInfo)
        {
            PaymentCardInfo paymentCardInfo = ((PaymentCardInfo) paymentMethod);
            paymentCardInfo.setPaymentMethodType(PaymentMethod.PaymentMethodType.CARD);
            viewHolder.favoriteMaskedNumTv.setText(paymentCardInfo.getMaskedNumber());
            viewHolder.favoriteBrandTv.setText(paymentCardInfo.getName());
            viewHolder.favoriteMaskedNumTv.setVisibility(View.VISIBLE);
            // Logo fallback order: a non-empty logo URL loaded by Picasso, then the Masterpass
            // drawable, then the default card icon.
            if(!StringHelper.isNullOrEmpty(paymentCardInfo.getLogo()))
            {
                Picasso.get().load(paymentCardInfo.getLogo()).into(viewHolder.favoriteLogoImg);
            }
            else if(paymentCardInfo.getMasterpassCardLogo() != null)
            {
                viewHolder.favoriteLogoImg.setImageDrawable(paymentCardInfo.getMasterpassCardLogo());
            }
            else
            {
                ImageHelper.setDefaultPaymentCardIcon(getContext(), viewHolder.favoriteLogoImg);
            }
            // The check mark marks the last used Masterpass card. INVISIBLE rather than GONE keeps
            // the row width the same for every card.
            if(paymentCardInfo.isLastUsedMasterpassCard())
            {
                viewHolder.defaultSelectionImg.setVisibility(View.VISIBLE);
            }
            else
            {
                viewHolder.defaultSelectionImg.setVisibility(View.INVISIBLE);
            }
        }
        else if(paymentMethod instanceof PaymentMethodHeader)
        {
            viewHolder.headerTextView.setText(((PaymentMethodHeader)paymentMethod).getHeader());
        }

        // The preferences value is compared case-insensitively with each item's method id. For
        // example, "abc" matches "ABC". When no id is saved, equalsIgnoreCase(null) is false and
        // no row is marked.
        String lastSelectedChannelId = AppSDK.getInstance().getPreferencesManager().getLastSelectedPaymentMethodId();
        showLastSelectedPaymentMethod(viewHolder.favoritePaymentMethodIndicator, paymentMethod, lastSelectedChannelId);
        PaymentManager.getInstance().getDefaultPaymentCardId();

        // Header rows skip styling, since their layout lacks the card views the style touches.
        if(isChannel || isPaymentCardInfo)
        {
            setFavoriteChannelItemStyle(viewHolder);
        }

        return v;
    }

    private void setFavoriteChannelItemStyle(ViewHolder viewHolder)
    {
        // Card colour, pressed-state background, text styles and the check-mark tint all come from
        // Configuration.
        viewHolder.favoriteCardCv.setCardBackgroundColor(ResourcesHelper.getColor(getContext(),Configuration.getFavoriteChannelBackgroundItemColor()));
        viewHolder.favoriteMainContainer.setBackground(DrawableHelper.getStateChannelDrawable(getContext(),
                Configuration.getFavoriteChannelBackgroundPressItemColor()));
        ResourcesHelper.setTextStyle(viewHolder.favoriteMaskedNumTv, getContext(), Configuration.getFavoriteChannelItemTextStyle());
        ResourcesHelper.setTextStyle(viewHolder.favoriteBrandTv, getContext(), Configuration.getFavoriteChannelItemTextStyle());
        viewHolder.defaultSelectionImg.setColorFilter(ResourcesHelper.getColor(getContext(), Configuration.getPaymentCardManagerDefaultMarkColor()));
    }

    private void showLastSelectedPaymentMethod(View paymentMethodMarkView, PaymentMethod paymentMethod, String channelId )
    {
        // Shows the indicator when the method id matches the saved id and hides it otherwise, so
        // each call sets visibility both ways.
        if(paymentMethod.getMethodId().equalsIgnoreCase(channelId))
        {
            ViewHelper.setVisible(paymentMethodMarkView, true);
        }
        else
        {
            ViewHelper.setVisible(paymentMethodMarkView, false);
        }
    }

    private void showDefaultCard(ViewHolder viewHolder, PaymentMethod paymentMethod, String channelId,String defaultCardId)
    {
        // Unlike showLastSelectedPaymentMethod, this matches either the last-selected id or the
        // default card id, and it drives the check mark rather than the indicator.
        if(paymentMethod.getMethodId().equalsIgnoreCase(channelId) || paymentMethod.getMethodId().equalsIgnoreCase(defaultCardId))
        {
            ViewHelper.setVisible(viewHolder.defaultSelectionImg, true);
        }
        else
        {
            ViewHelper.setVisible(viewHolder.defaultSelectionImg, false);
        }
    }

    @Override
    public int getPosition(PaymentMethod item) {
        return super.getPosition(item);
    }
}

/*
 * Shows a promo-code banner, or collapses it to zero height when no promo code is still valid.
 * setPromo picks the product's own code if it has not expired, and otherwise the code of the first
 * category promo matching editorId. It then inflates the banner layout, fills its two styled texts
 * and wires a click that shows a toast and reports the code. Both the expiry check and the
 * displayed date shift the stored expiry by the device time-zone offset, and update collapses the
 * banner once the held code has expired.
 */
package com.garlaro.solnovo.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.PromoCode;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class BannerView extends RelativeLayout {

    public interface OnBannerClick {
        void onPromoCodeClick(String code);
    }

    private PromoCode mPromoCode;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPromo(Product product, List<CategoryPromo> promos, int editorId, final OnBannerClick onClick) {
        mPromoCode = getValidPromoCode(product, promos, editorId);

        // Needs existing layout params, so the banner must already sit in a parent layout.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (mPromoCode == null) {
            params.height = 0;
            setLayoutParams(params);
            return;
        } else {
            // Fixed 70 dp height. The collapsed case above sets 0, so a reused banner is reopened
            // here.
            params.height = Utils.DPtoPX(70, getResources());
            setLayoutParams(params);
        }

        // Clearing the children first keeps repeated calls from stacking a second inflated banner.
        removeAllViews();
        inflate(getContext(), R.layout.item_promo_banner, this);

        TextView txtMin = (TextView) findViewById(R.id.text);
        TextView txtCode = (TextView) findViewById(R.id.bottom);

        new SpanHelper(getContext(), txtMin)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, mPromoCode.text())
                .setToTextView();

        new SpanHelper(getContext(), txtCode)
                .add(SpanType.TXT_BROWNISH_GRAY, getResources().getString(R.string.banner_text, getFormattedDate(mPromoCode.expire(), getResources()))).add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                .add(SpanType.TXT_ORANGE_BOLD_UNDERLINE, mPromoCode.code())
                .setToTextView();

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), R.string.banner_click, Toast.LENGTH_LONG).show();
                onClick.onPromoCodeClick(mPromoCode.code());
            }
        });
    }

    private String getFormattedDate(Date date, Resources resources) {
        String pattern = resources.getString(R.string.format_date_day_month);
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(getFixedDate(date));
    }

    /**
     * Subtracts the default time zone's offset at that instant. With an offset of +1 hour, 00:00
     * UTC becomes 23:00 UTC the day before, which reads 00:00 in local time.
     */
    private static Date getFixedDate(Date date) {
        return new Date(date.getTime() - getUtcOffset(date));
    }

    private static long getUtcOffset(Date expire) {
        return TimeZone.getDefault().getOffset(expire.getTime());
    }

    public static PromoCode getValidPromoCode(Product product, List<CategoryPromo> promos, int editorId) {
        PromoCode promoCode = null;
        if (product != null) {
            promoCode = product.promoCode();
        }

        if (isValid(promoCode)) {
            return promoCode;
        }

        if (promos == null) {
            return null;
        }

        // Only the first promo with a matching category is considered. If none matches, promoCode
        // still holds the product's invalid code or null, and the check below returns null.
        for (CategoryPromo promo : promos) {
            if (promo.categoryId() == editorId) {
                promoCode = promo.promoCode();
                break;
            }
        }

        if (isValid(promoCode)) {
            return promoCode;
        }
        return null;
    }

    private static boolean isValid(PromoCode promoCode) {
        // An expiry equal to the current time still counts as valid.
        return (promoCode != null) && (getFixedDate(promoCode.expire()).getTime() >= System.currentTimeMillis());
    }

    public void update() {
        if (isValid(mPromoCode)) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = 0;
        setLayoutParams(params);
    }
}

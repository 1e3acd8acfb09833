/*
 * Adapts a list of Country items to spinner rows that show a flag, a name and a "+dial code". The
 * closed spinner and its drop-down share one row builder. That builder inflates the row layout
 * once per recycled view and keeps a ViewHolder in the view's tag, so later binds skip the view
 * lookups.
 */
package com.garlaro.solnovo.ui.utils.phone_utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.garlaro.solnovo.R;

import java.util.List;

public class CountriesAdapter extends ArrayAdapter<Country> implements SpinnerAdapter {

    private static final int LAYOUT_RES_ID = R.layout.item_phone_country;

    private final LayoutInflater inflater;

    public CountriesAdapter(Context context, List<Country> items) {
        // R.id.name tells ArrayAdapter which TextView inside the row holds the item text.
        super(context, LAYOUT_RES_ID, R.id.name, items);
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(LAYOUT_RES_ID, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Country country = getItem(position);

        // A resource id of 0 means there is no flag drawable. The frame is made invisible so it
        // still takes its space, and the image is cleared so a recycled row does not keep the
        // previous country's flag.
        if (country.getResId(getContext()) == 0) {
            holder.flagFrame.setVisibility(View.INVISIBLE);
            holder.flag.setImageDrawable(null);
        } else {
            holder.flagFrame.setVisibility(View.VISIBLE);
            holder.flag.setImageResource(country.getResId(getContext()));
        }
        holder.name.setText(country.getName());
        holder.dialCode.setText("+" + country.getDialCode());

        return convertView;
    }

    /**
     * Holds the row's child views, which are found once when the row is inflated.
     */
    static class ViewHolder {

        ImageView flag;

        TextView name;

        TextView dialCode;

        View flagFrame;

        ViewHolder(View view) {
            flag = (ImageView) view.findViewById(R.id.flag);
            name = (TextView) view.findViewById(R.id.name);
            dialCode = (TextView) view.findViewById(R.id.dial_code);
            flagFrame = view.findViewById(R.id.flag_frame);
        }
    }
}

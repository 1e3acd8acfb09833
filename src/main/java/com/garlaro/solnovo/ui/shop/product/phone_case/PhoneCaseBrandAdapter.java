/*
 * ArrayAdapter over phone case producers that shows each producer's name instead of its toString
 * text.
 */
package com.garlaro.solnovo.ui.shop.product.phone_case;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlaro.solnovo.domain.model.PhoneCaseProducer;

import java.util.List;

/**
 * Lists the phone case brands by name, one row of the given TextView layout each.
 */
public class PhoneCaseBrandAdapter extends ArrayAdapter<PhoneCaseProducer> {

    public PhoneCaseBrandAdapter(Context context, int resource, List<PhoneCaseProducer> producers) {
        super(context, resource, producers);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The superclass inflates or reuses the row and fills it with toString; the cast needs the
        // row resource's root to be a TextView, and the text is then replaced with the name.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).name());
        return view;
    }
}

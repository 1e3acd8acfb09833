/*
 * Supplies city names with a blank row in front, shifting every position by one. Position 0 shows
 * an empty View and position n shows list index n-1; drop-down rows use the same rendering.
 */
package com.garlaro.solnovo.ui.summary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CityAdapter extends ArrayAdapter<String> {

    private final LayoutInflater layoutInflater;
    private final int resID;

    CityAdapter(Activity activity, int resID, List<String> objects) {
        super(activity, resID, objects);
        layoutInflater = LayoutInflater.from(activity);
        this.resID = resID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // position 0 is an empty placeholder row
        if (position == 0)
            return new View(getContext());

        View cell = layoutInflater.inflate(resID, parent, false);
        TextView textView = (TextView) cell.findViewById(android.R.id.text1);
        textView.setText(getItem(position));
        return cell;
    }

    @Override
    public String getItem(int position) {
        // Position 1 reads list index 0. Position 0 would ask for index -1, which getView never
        // requests.
        return super.getItem(position - 1);
    }

    @Override
    public int getCount() {
        // The blank row adds one to the count, so three cities give a count of four.
        return super.getCount() + 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}

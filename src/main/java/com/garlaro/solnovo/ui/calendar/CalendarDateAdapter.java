/*
 * Shows a list of date strings, such as years or months, as bold brownish-gray text, one item per
 * entry. The layout is picked once per adapter from the date type given to the constructor. A tap
 * on an item reports that item's current adapter position to the click listener. Calling
 * updateList swaps in a new list and redraws every row.
 */
package com.garlaro.solnovo.ui.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;

import java.util.List;

public class CalendarDateAdapter extends RecyclerView.Adapter<CalendarDateAdapter.ViewHolder> {

    public enum CalendarDateType {
        YEAR, MONTH
    }
    
    /**
     * Fixed for the adapter's life, so every row uses the same layout; to show the other type,
     * build a separate adapter.
     */
    private final CalendarDateType mCalendarDateType;
    private final CalendarOnClickListener mOnClickListener;
    private List<String> mItemDateList;

    public CalendarDateAdapter(List<String> itemList, CalendarOnClickListener listener, CalendarDateType calendarDateType) {
        mItemDateList = itemList;
        mOnClickListener = listener;
        mCalendarDateType = calendarDateType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both enum constants assign a real layout in the switch below; the zero start value is
        // there only so the variable is definitely assigned.
        int layout = 0;
        switch (mCalendarDateType) {
            case YEAR:
                layout = R.layout.item_calendar_date_year;
                break;
            case MONTH:
                layout = R.layout.item_calendar_date_month;
                break;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The string is shown exactly as stored for both types, even though the variable is named
        // year.
        final String year = mItemDateList.get(position);
        TextView dateTxt = holder.mDateText;
        new SpanHelper(dateTxt.getContext(), dateTxt)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, year)
                .setToTextView();
        dateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows moves made since binding; RecyclerView gives NO_POSITION (-1) if the row
                // has already been removed.
                mOnClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemDateList.size();
    }

    /**
     * This stores the caller's list reference without copying it and does no diffing, so later
     * changes the caller makes to that list only show up after another notify call.
     */
    public void updateList(List<String> itemList) {
        mItemDateList = itemList;
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.calendar_date)
        TextView mDateText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

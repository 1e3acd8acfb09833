/*
 * Serves rows for a list of collection points: each row's name, two-line address, phone, today's
 * hours text and distance are read by position from a point list and a parallel list of distances.
 * A row counts as disabled when its point id appears in the disabled list. The update methods swap
 * in fresh copies of the lists and then call notifyDataSetChanged so the view redraws. The
 * distance list is optional; when it is null or empty, getDistance gives null for every row.
 */
package com.garlaro.solnovo.ui.summary.map.empik.list_fragment;

import android.content.Context;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.requests.DisabledPoint;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.ui.summary.map.base.list_fragment.BaseSummaryListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Adapter for custom EmpikCollectionPointData
 */

public class EmpikSummaryListAdapter extends BaseSummaryListAdapter {

    private List<EmpikCollectionPointData> mCollectionPointList;
    private List<Double> mDistanceList;
    private ArrayList<DisabledPoint> disabledPoints;

    EmpikSummaryListAdapter(List<EmpikCollectionPointData> collectionPointList, List<Double> distanceList, Context context, ArrayList<DisabledPoint> disabledPoints) {
        super(context);
        mCollectionPointList = collectionPointList;
        mDistanceList = distanceList;
        // A null disabled list becomes an empty one, so isDisabled can loop over it directly and
        // then reports every row as enabled.
        this.disabledPoints = disabledPoints == null ? new ArrayList<>() : disabledPoints;
    }

    public EmpikSummaryListAdapter(List<EmpikCollectionPointData> collectionPointList, List<Double> distanceList, Context context, boolean caps, ArrayList<DisabledPoint> disabledPoints) {
        super(context, caps);
        mCollectionPointList = collectionPointList;
        mDistanceList = distanceList;
        this.disabledPoints = disabledPoints == null ? new ArrayList<>() : disabledPoints;
    }

    @Override
    public String getName(int position) {
        return mCollectionPointList.get(position).name();
    }

    @Override
    public String getAddress(int position) {
        EmpikCollectionPointData pointData = mCollectionPointList.get(position);
        return pointData.street() + "\n" + pointData.postalCode() + " " + pointData.city();
    }

    @Override
    public String getDescriptionLeft(int position) {
        return mCollectionPointList.get(position).phone();
    }

    @Override
    public String getDescriptionRight(int position) {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives the 0 to 6
        // index that getWorkingHours expects; for Wednesday, 4 - 1 = 3 picks sr().
        String WH = getWorkingHours(mCollectionPointList.get(position), Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
        return WH == null ? mContext.getString(R.string.summary_map_closed) : mContext.getString(R.string.summary_map_open_hours, WH);
    }

    @Override
    public Double getDistance(int position) {
        if (mDistanceList == null || mDistanceList.isEmpty())
            return null;

        // When present, the distance list must hold an entry for each position, in the same order
        // as the points.
        return mDistanceList.get(position);
    }

    @Override
    public int getPointsCount() {
        return mCollectionPointList.size();
    }

    @Override
    public boolean isDisabled(int position) {
        if (disabledPoints == null) {
            return true;
        }
        for (DisabledPoint p : disabledPoints) {
            // Matches by id only, so disabled entries with a null id never match any row.
            if (p.id() != null && p.id().equals(mCollectionPointList.get(position).id())) {
                return true;
            }
        }
        return false;

    }

    public void updateCollectionPointList(List<EmpikCollectionPointData> list) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter;
        // distances are dropped because they would no longer line up with the new points.
        mCollectionPointList = new ArrayList<>();
        mCollectionPointList.addAll(list);
        mDistanceList = null;
        notifyDataSetChanged();
    }

    public void updateDistanceAndCollectionPointList(List<EmpikCollectionPointData> list, List<Double> distance) {
        mCollectionPointList = new ArrayList<>();
        mDistanceList = new ArrayList<>();
        mCollectionPointList.addAll(list);
        mDistanceList.addAll(distance);
        notifyDataSetChanged();
    }

    /**
     * Shows exactly one point with its distance, replacing whatever both lists held before.
     */
    void updateDistanceAndCollectionPointList(EmpikCollectionPointData item, Double distance) {
        mCollectionPointList = new ArrayList<>();
        mDistanceList = new ArrayList<>();
        mCollectionPointList.add(item);
        mDistanceList.add(distance);
        notifyDataSetChanged();
    }

    private String getWorkingHours(EmpikCollectionPointData pointData, int date) {

        String brokenDate;

        switch (date) {
            case 0:
                brokenDate = pointData.workingHours().nd();
                break;
            case 1:
                brokenDate = pointData.workingHours().pn();
                break;
            case 2:
                brokenDate = pointData.workingHours().wt();
                break;
            case 3:
                brokenDate = pointData.workingHours().sr();
                break;
            case 4:
                brokenDate = pointData.workingHours().cw();
                break;
            case 5:
                brokenDate = pointData.workingHours().pt();
                break;
            case 6:
                brokenDate = pointData.workingHours().sb();
                break;
            // Any index outside 0 to 6 gives null, which getDescriptionRight shows as closed, the
            // same as a day with no hours.
            default:
                brokenDate = null;
        }

        return brokenDate;
    }
}

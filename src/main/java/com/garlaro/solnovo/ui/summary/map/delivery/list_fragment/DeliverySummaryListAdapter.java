/*
 * Supplies the rows of the delivery collection point list to the shared summary list adapter base,
 * which asks by position for each row's name, address, descriptions, distance and disabled flag.
 * Points and distances are held as two lists matched by index. The update methods replace both
 * lists, or clear the distances, and then call notifyDataSetChanged so the view redraws.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.list_fragment;

import android.content.Context;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.ui.summary.map.base.list_fragment.BaseSummaryListAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeliverySummaryListAdapter extends BaseSummaryListAdapter {

    private List<DeliveryCollectionPointData> mCollectionPointList;
    /**
     * Distances by the same index as the points. When this is null or empty, getDistance returns
     * null for every row.
     */
    private List<Double> mDistanceList;

    private String name;

    public DeliverySummaryListAdapter(List<DeliveryCollectionPointData> list, List<Double> distanceList, Context context, boolean useSelectedPos, boolean isInPost){
        super(context, useSelectedPos);
        mCollectionPointList = list;
        mDistanceList = distanceList;
        // Parcel locker points get a label from resources in front of their name; other points get
        // an empty prefix.
        name = isInPost ? mContext.getString(R.string.summary_parcel_locker) : "";
    }

    @Override
    public String getName(int pos) {
        DeliveryCollectionPointData collectionPoint = mCollectionPointList.get(pos);
        return name + collectionPoint.name();
    }

    @Override
    public String getAddress(int pos) {
        DeliveryCollectionPointData collectionPoint = mCollectionPointList.get(pos);
        return collectionPoint.street() + "\n" + collectionPoint.postalCode() + " " + collectionPoint.city();
    }

    @Override
    public String getDescriptionLeft(int pos) {
        DeliveryCollectionPointData collectionPoint = mCollectionPointList.get(pos);
        String label = collectionPoint.workingHours();
        // Upper-cases only the first character, e.g. "mon-fri 8-16" becomes "Mon-fri 8-16". An
        // empty string is returned as is, which also avoids calling substring on a zero-length
        // value.
        if(label.length()>0){
            label = label.substring(0,1).toUpperCase() + label.substring(1);
        }
        return label;
    }

    @Override
    public String getDescriptionRight(int pos) {
        return null;
    }

    @Override
    public Double getDistance(int pos) {
        // Returns null instead of a number for every row when no distances are known, such as
        // after updateCollectionPointList.
        if(mDistanceList != null && !mDistanceList.isEmpty()){
            return mDistanceList.get(pos);
        } else {
            return null;
        }
    }

    @Override
    public int getPointsCount() {
        return mCollectionPointList.size();
    }

    @Override
    public boolean isDisabled(int pos) {
        return false;
    }

    /**
     * Copies the points into a new list so later changes to the caller's list do not reach the
     * adapter. Drops the distances, since they would no longer line up with the points.
     */
    void updateCollectionPointList(List<DeliveryCollectionPointData> collectionPointList) {
        mCollectionPointList = new ArrayList<>();
        mCollectionPointList.addAll(collectionPointList);
        mDistanceList = null;
        notifyDataSetChanged();
    }

    void updateDistanceAndCollectionPointList(List<DeliveryCollectionPointData> collectionPointList, List<Double> distanceList) {
        mCollectionPointList = new ArrayList<>();
        mDistanceList = new ArrayList<>();
        mCollectionPointList.addAll(collectionPointList);
        mDistanceList.addAll(distanceList);
        notifyDataSetChanged();
    }

    /**
     * Reduces the shown list to this single point and its distance.
     */
    void updateDistanceAndCollectionPointList(DeliveryCollectionPointData collectionPoint, Double distance) {
        mCollectionPointList = new ArrayList<>();
        mDistanceList = new ArrayList<>();
        mCollectionPointList.add(collectionPoint);
        mDistanceList.add(distance);
        notifyDataSetChanged();
    }

}

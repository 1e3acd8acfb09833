/*
 * Provides a helper that returns a copy of a string-to-float map reordered by ascending value.
 */
package com.garlaro.solnovo.ui.summary.map.base.list_fragment;

import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BaseSummaryListPresenter extends BasePresenter {


    /**
     * Copies the entries into a list and sorts them with Float.compareTo, then rebuilds a
     * LinkedHashMap in that order. The sort is stable, so equal values keep the input map's
     * iteration order. The input map is left unchanged, and a null value makes the sort throw
     * NullPointerException.
     */
    public Map<String, Float> sortByFloatValue(Map<String, Float> map) {
        List<Map.Entry<String, Float>> list = new LinkedList<Map.Entry<String, Float>>(map.entrySet());
        Collections.sort(list, (o1, o2) -> (o1.getValue()).compareTo(o2.getValue()));
        Map<String, Float> result = new LinkedHashMap<String, Float>();

        for (Map.Entry<String, Float> entry : list) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }
}

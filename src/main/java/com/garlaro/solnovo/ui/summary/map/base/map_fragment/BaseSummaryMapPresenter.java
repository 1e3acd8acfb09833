/*
 * Abstract presenter base for the summary map screens. It holds the default map centre used for
 * the fragment's first camera move, and a helper that returns a string-to-float map ordered by
 * ascending value.
 */
package com.garlaro.solnovo.ui.summary.map.base.map_fragment;

import com.garlaro.solnovo.ui.base.BasePresenter;
import com.garlaro.solnovo.ui.base.mobile_services_map.MapServiceLatLng;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class BaseSummaryMapPresenter extends BasePresenter {
    // use poland as default latLng to show place to user
    static MapServiceLatLng POLAND = new MapServiceLatLng(52.131272, 19.153301);

    /**
     * Sorts a copy of the entries stably with Float.compareTo and returns a new LinkedHashMap in
     * that order. Example: {a=3.0, b=1.5, c=3.0} iterated as a, b, c gives {b=1.5, a=3.0, c=3.0}.
     * The input map is not changed, and a null value makes the sort throw NullPointerException.
     */
    public Map<String, Float> sortByFloatValue(Map<String, Float> map) {
        List<Map.Entry<String, Float>> list = new LinkedList<>(map.entrySet());
        Collections.sort(list, (o1, o2) -> (o1.getValue()).compareTo(o2.getValue()));
        Map<String, Float> result = new LinkedHashMap<>();

        for (Map.Entry<String, Float> entry : list) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }
}

/*
 * Switches a marker's icon between its normal and selected pin, based on the point type the
 * fragment stores in the marker snippet. "POCZTA" and "ZABKA" each have their own pair of pins,
 * and any other non-null type uses the default pair. A null snippet leaves the icon unchanged.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.map_fragment;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryMapPresenter;

public class DeliverySummaryGoogleMapPresenter extends BaseSummaryMapPresenter {

  /**
   * Icons are loaded once, when the class is initialised, and shared by all markers.
   */
  private static final BitmapDescriptor pinPolishPost = BitmapDescriptorFactory.fromResource(R.drawable.pin_polish_post);
  private static final BitmapDescriptor pinZabka = BitmapDescriptorFactory.fromResource(R.drawable.pin_zabka);

  private static final BitmapDescriptor pinPolishPostActive = BitmapDescriptorFactory.fromResource(R.drawable.pin_polish_post_clicked);
  private static final BitmapDescriptor pinZabkaActive = BitmapDescriptorFactory.fromResource(R.drawable.pin_zabka_clicked);

  private static final BitmapDescriptor pinDefault = BitmapDescriptorFactory.fromResource(R.drawable.pin_default);
  private static final BitmapDescriptor pinDefaultActive = BitmapDescriptorFactory.fromResource(R.drawable.pin_default_clicked);

  void setMarkerInActive(Marker marker) {
    if ("POCZTA".equals(marker.getSnippet())) {
      marker.setIcon(pinPolishPost);
    } else if ("ZABKA".equals(marker.getSnippet())) {
      marker.setIcon(pinZabka);
    } else if (marker.getSnippet() != null) {
      marker.setIcon(pinDefault);
    }
  }

  /**
   * Mirrors setMarkerInActive using the clicked variants; the fragment's setMarkerActive calls it.
   */
  void setMarketActive(Marker marker) {
    if ("POCZTA".equals(marker.getSnippet())) {
      marker.setIcon(pinPolishPostActive);
    } else if ("ZABKA".equals(marker.getSnippet())) {
      marker.setIcon(pinZabkaActive);
    } else if (marker.getSnippet() != null) {
      marker.setIcon(pinDefaultActive);
    }
  }
}

/*
 * Holds a single constant naming the drawable resource type.
 */
package com.garlaro.solnovo.ui.shop.categories.photogift;

public class PhotoGiftRecyclerAdapter {
    public final static String DRAWABLE = "drawable";
}

package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

/**
 * A colour filter in a photo's operations; no editor sets one, so an operation's filter is null.
 */
public abstract class Filter implements Parcelable {
}

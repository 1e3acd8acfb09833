/*
 * Butter Knife binding for the static page fragment: the constructor looks up the text view,
 * progress overlay and toolbar by id and assigns them to the fragment's fields, throwing if any is
 * missing or of another type. unbind nulls the same three fields.
 */
package com.garlaro.solnovo.ui.profile.static_page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

/**
 * Binds the static page's text, progress overlay and toolbar; EmpikEventPageFragment_ViewBinding builds on it.
 */
public class StaticPageFragment_ViewBinding implements Unbinder {
  private StaticPageFragment target;

  public StaticPageFragment_ViewBinding(StaticPageFragment target, View source) {
    this.target = target;

    target.mStaticPageText = Utils.findRequiredViewAsType(source, R.id.static_page_text, "field 'mStaticPageText'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    StaticPageFragment target = this.target;
    // Unbind works once; the cleared target makes a second call throw instead of touching a
    // fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStaticPageText = null;
    target.mProgressBar = null;
    target.mToolbar = null;
  }
}

/*
 * Binds the Instagram account fragment's web view and progress bar into its fields, with no click
 * handlers. unbind nulls both and throws on a second call.
 */
package com.garlaro.solnovo.ui.photos.instagram;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class InstagramAccountProviderFragment_ViewBinding implements Unbinder {
  private InstagramAccountProviderFragment target;

  @UiThread
  public InstagramAccountProviderFragment_ViewBinding(InstagramAccountProviderFragment target, View source) {
    this.target = target;

    // Throws if either view is missing from the source view or is of another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstagramAccountProviderFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
  }
}

/*
 * Binds CheckOutActivity's view fields and click handlers to views found under a root view, and
 * clears them again on unbind. The constructor looks up each required view by id, casting it to
 * the expected widget type. It wires three views to activity callbacks through debouncing
 * listeners. Those three views are kept in fields so that unbind can detach their listeners.
 * unbind works only once: it nulls the target first, so a second call throws.
 */
package com.garlaro.solnovo.ui.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.Circle;

public class CheckOutActivity_ViewBinding implements Unbinder {
  private CheckOutActivity target;

  private View viewForwardButton;

  /**
   * Kept only so unbind can remove the click listener; the activity's mToolbarInfo field points at
   * the same view.
   */
  private View viewToolbarInfo;

  private View viewCircleShadow;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity
   * hierarchy.
   */
  public CheckOutActivity_ViewBinding(CheckOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckOutActivity_ViewBinding(final CheckOutActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not under source, putting the quoted description in the message, so a
    // layout without this view fails at bind time rather than later.
    target.mErrorView = Utils.findRequiredView(source, R.id.check_out_error_view, "field 'mErrorView'");
    target.mCircle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'mCircle'", Circle.class);
    // One lookup serves both the field and the click target; castView then checks that the view
    // really is a Button.
    view = Utils.findRequiredView(source, R.id.check_out_forward_button, "field 'mButtonForward' and method 'onNextClick'");
    target.mButtonForward = Utils.castView(view, R.id.check_out_forward_button, "field 'mButtonForward'", Button.class);
    viewForwardButton = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    target.mPhotoProgress = Utils.findRequiredViewAsType(source, R.id.check_out_photo_progress, "field 'mPhotoProgress'", TextView.class);
    target.mTimeProgress = Utils.findRequiredViewAsType(source, R.id.check_out_time_progress, "field 'mTimeProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_out_toolbar_info, "field 'mToolbarInfo' and method 'onButtonToolbarClick'");
    target.mToolbarInfo = Utils.castView(view, R.id.check_out_toolbar_info, "field 'mToolbarInfo'", TextView.class);
    viewToolbarInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonToolbarClick();
      }
    });
    target.mDoneLayout = Utils.findRequiredViewAsType(source, R.id.check_out_done_layout, "field 'mDoneLayout'", LinearLayout.class);
    target.mCircleInfo = Utils.findRequiredViewAsType(source, R.id.check_out_circle_info, "field 'mCircleInfo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_out_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mForwardLayout = Utils.findRequiredViewAsType(source, R.id.check_out_forward_layout, "field 'mForwardLayout'", LinearLayout.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", ImageView.class);
    // Only a click handler is bound here and no field, so the view is stored just to clear its
    // listener later.
    view = Utils.findRequiredView(source, R.id.circleShadow, "method 'onPauseResumeClick'");
    viewCircleShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPauseResumeClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckOutActivity target = this.target;
    // The target is nulled before anything else, so a repeat call hits this check instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mCircle = null;
    target.mButtonForward = null;
    target.mPhotoProgress = null;
    target.mTimeProgress = null;
    target.mToolbarInfo = null;
    target.mDoneLayout = null;
    target.mCircleInfo = null;
    target.mRecyclerView = null;
    target.mBottomLayout = null;
    target.mForwardLayout = null;
    target.mBackground = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable after unbind.
    viewForwardButton.setOnClickListener(null);
    viewForwardButton = null;
    viewToolbarInfo.setOnClickListener(null);
    viewToolbarInfo = null;
    viewCircleShadow.setOnClickListener(null);
    viewCircleShadow = null;
  }
}

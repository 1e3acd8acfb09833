/*
 * Connects the activity's layout to its fields and click handlers. The constructor looks up the
 * four text input layouts and both save buttons, keeps the bottom button in the button field, and
 * routes clicks on either button to onSaveButtonClicked. unbind undoes this, nulling the fields
 * and clearing both click listeners.
 */
package com.garlaro.solnovo.ui.summary.client;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

public class SummaryClientDataActivity_ViewBinding implements Unbinder {
  private SummaryClientDataActivity target;

  private View saveView;

  private View saveInScrollView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity
   * when this runs.
   */
  public SummaryClientDataActivity_ViewBinding(SummaryClientDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SummaryClientDataActivity_ViewBinding(final SummaryClientDataActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.summary_client_data_name, "field 'mName'", CustomTextInputLayout.class);
    target.mSurname = Utils.findRequiredViewAsType(source, R.id.summary_client_data_surname, "field 'mSurname'", CustomTextInputLayout.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.summary_client_data_phone_number, "field 'mPhoneNumber'", CustomTextInputLayout.class);
    target.phonePrefix = Utils.findRequiredViewAsType(source, R.id.summary_client_data_phone_prefix, "field 'phonePrefix'", CustomTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.summary_client_data_save, "field 'button' and method 'onSaveButtonClicked'");
    target.button = Utils.castView(view, R.id.summary_client_data_save, "field 'button'", Button.class);
    saveView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a double tap does not start validation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveButtonClicked();
      }
    });
    // The in-scroll button has no field; it is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.summary_client_data_save_in_scroll, "method 'onSaveButtonClicked'");
    saveInScrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SummaryClientDataActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mSurname = null;
    target.mPhoneNumber = null;
    target.phonePrefix = null;
    target.button = null;

    saveView.setOnClickListener(null);
    saveView = null;
    saveInScrollView.setOnClickListener(null);
    saveInScrollView = null;
  }
}

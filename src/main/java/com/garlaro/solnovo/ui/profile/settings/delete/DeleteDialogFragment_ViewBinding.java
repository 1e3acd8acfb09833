/*
 * Binds DeleteDialogFragment's views for ButterKnife. The constructor finds each required view in
 * source, assigns it to the fragment's field and wires the cancel, delete and OK buttons to the
 * fragment's click methods. The fragment holds this object as its Unbinder, and unbind clears the
 * fields and the listeners again.
 */
package com.garlaro.solnovo.ui.profile.settings.delete;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

public class DeleteDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private DeleteDialogFragment target;

  /**
   * The three button views are kept here so unbind can detach their listeners after the fragment's
   * own fields have been nulled.
   */
  private View viewButtonCancel;

  private View viewButtonDelete;

  private View viewButtonOk;

  public DeleteDialogFragment_ViewBinding(final DeleteDialogFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing from source or has the wrong type; the quoted field
    // name is used in that error message.
    target.mMessage2 = Utils.findRequiredViewAsType(source, R.id.profile_delete_dialog_content, "field 'mMessage2'", TextView.class);
    target.mMessage3 = Utils.findRequiredViewAsType(source, R.id.profile_delete_dialog_content_end, "field 'mMessage3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'mCancel' and method 'buttonCancelOnClick'");
    target.mCancel = Utils.castView(view, R.id.button_cancel, "field 'mCancel'", Button.class);
    viewButtonCancel = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, so a quick
    // double tap on a button triggers its method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonCancelOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete, "field 'mDelete' and method 'buttonDeleteOnClick'");
    target.mDelete = Utils.castView(view, R.id.button_delete, "field 'mDelete'", Button.class);
    viewButtonDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonDeleteOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bOK, "field 'bOK' and method 'buttonOkOnClick'");
    target.bOK = Utils.castView(view, R.id.bOK, "field 'bOK'", Button.class);
    viewButtonOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonOkOnClick();
      }
    });
    // Bound as a plain View with no cast, since the fragment only toggles its visibility.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.profile_delete_password, "field 'mPassword'", CustomTextInputLayout.class);
    target.dialogContent = Utils.findRequiredView(source, R.id.dialogContent, "field 'dialogContent'");
  }

  @Override
  public void unbind() {
    DeleteDialogFragment target = this.target;
    // A second unbind fails here instead of dereferencing already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage2 = null;
    target.mMessage3 = null;
    target.mCancel = null;
    target.mDelete = null;
    target.bOK = null;
    target.progress = null;
    target.mPassword = null;
    target.dialogContent = null;

    // Each listener captures target, so clearing it stops the views from keeping the fragment
    // reachable.
    viewButtonCancel.setOnClickListener(null);
    viewButtonCancel = null;
    viewButtonDelete.setOnClickListener(null);
    viewButtonDelete = null;
    viewButtonOk.setOnClickListener(null);
    viewButtonOk = null;
  }
}

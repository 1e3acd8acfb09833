/*
 * Looks up the fragment's recycler, info group, header and content views by id in the given root
 * view and assigns them to the fragment's fields. findRequiredViewAsType throws if a view is
 * missing or has another type. unbind clears the four fields and throws if it is called twice.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class RewardFragment_ViewBinding implements Unbinder {
  private RewardFragment target;

  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.infoGroup = Utils.findRequiredViewAsType(source, R.id.infoGroup, "field 'infoGroup'", Group.class);
    target.infoHeader = Utils.findRequiredViewAsType(source, R.id.infoHeader, "field 'infoHeader'", TextView.class);
    target.infoContent = Utils.findRequiredViewAsType(source, R.id.infoContent, "field 'infoContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind hits the null check above.
    this.target = null;

    target.recyclerView = null;
    target.infoGroup = null;
    target.infoHeader = null;
    target.infoContent = null;
  }
}

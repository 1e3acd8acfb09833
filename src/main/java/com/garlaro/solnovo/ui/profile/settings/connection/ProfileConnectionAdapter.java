/*
 * Adapter for a ListView of linked accounts: it holds the caller's list by reference, reports its
 * size and items, and inflates each row once through data binding. The binding is kept in the
 * row's tag, so recycled rows are refilled without new lookups. updateList swaps the list and asks
 * the list view to redraw.
 */
package com.garlaro.solnovo.ui.profile.settings.connection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garlaro.solnovo.databinding.ItemProfileConnectionBinding;

import java.util.ArrayList;

/**
 * List adapter for the linked accounts; the radio button shows whether an account is linked, and
 * the linked account's name shows under the title.
 */
public class ProfileConnectionAdapter extends BaseAdapter {

    private ArrayList<ProfileConnectionItem> mList;

    ProfileConnectionAdapter(ArrayList<ProfileConnectionItem> list) {
        mList = list;
    }

    void updateList(ArrayList<ProfileConnectionItem> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when the list is replaced with one in a
        // different order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemProfileConnectionBinding binding;
        if (convertView == null) {
            binding = ItemProfileConnectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            // A recycled row always carries the binding set at inflation, so the cast holds for
            // rows this adapter made.
            binding = (ItemProfileConnectionBinding) convertView.getTag();
        }

        ProfileConnectionItem item = mList.get(position);
        binding.profileConnectionsTitle.setText(item.title());
        binding.profileConnectionsImage.setImageResource(item.image());
        binding.profileConnectionsRadioButton.setChecked(item.isConnected());
        // Clicks go to the list row, so the radio button only shows the state.
        binding.profileConnectionsRadioButton.setClickable(false);
        binding.profileConnectionsRadioButton.setFocusable(false);
        // Both branches set visibility because rows are reused; without the reset, a row could
        // keep a previous item's account name.
        if (item.accountName() == null) {
            binding.tvAccountName.setVisibility(View.GONE);
        } else {
            binding.tvAccountName.setText(item.accountName());
            binding.tvAccountName.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }
}

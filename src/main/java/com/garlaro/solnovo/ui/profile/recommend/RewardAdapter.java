/*
 * Shows a list of invitation codes under one fixed header row at position 0, so every adapter
 * position is one more than its list index. Code rows show the code text and either a copy link or
 * a claimed label, chosen by isUsed. Tapping copy puts the code on the clipboard and shows a
 * toast.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.repository.invitation.InvitationCode;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;

import java.util.ArrayList;

public class RewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CODE = 1;

    /**
     * Held by reference as passed in; rows read from it at bind and click time.
     */
    private ArrayList<InvitationCode> codes;

    public RewardAdapter(ArrayList<InvitationCode> codes) {
        this.codes = codes;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_top, parent, false);
            return new TopViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_code, parent, false);
        return new CodeViewHolder(view);
    }

    /**
     * The header row has nothing to bind. For a code row the list index is position - 1, so
     * position 3 shows codes.get(2).
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) return;

        CodeViewHolder codeViewHolder = (CodeViewHolder) holder;

        codeViewHolder.code.setText(codes.get(position - 1).code());

        // Both visibilities are set in each branch because holders are recycled; a holder that
        // last showed a claimed code may be rebound to an unused one.
        if (codes.get(position - 1).isUsed()) {
            codeViewHolder.copy.setVisibility(View.GONE);
            codeViewHolder.claimed.setVisibility(View.VISIBLE);
        } else {
            codeViewHolder.copy.setVisibility(View.VISIBLE);
            codeViewHolder.claimed.setVisibility(View.GONE);
        }
    }

    /**
     * One more than the list size for the header, so an empty list still gives a count of 1.
     */
    @Override public int getItemCount() {
        return codes.size() + 1;
    }

    @Override public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_CODE;
    }

    static class TopViewHolder extends RecyclerView.ViewHolder {

        public TopViewHolder(View itemView) {
            super(itemView);
        }
    }

    class CodeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.code) TextView code;
        @BindView(R.id.copy) TextView copy;
        @BindView(R.id.claimed) TextView claimed;

        public CodeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Styles the copy label as an orange underlined clickable span with the recommend_copy
            // text, once per holder at creation.
            new SpanHelper(copy.getContext(), copy)
                    .add(SpanType.CLICKABLE_ORANGE_UNDERLINE, R.string.recommend_copy)
                    .setToTextView();
        }

        @OnClick(R.id.copy) void onCopyClick() {
            // Uses the same one-row header offset as binding: adapter position 1 maps to
            // codes.get(0).
            InvitationCode code = codes.get(getAdapterPosition() - 1);
            ClipboardManager clipboard = (ClipboardManager) copy.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The code string serves as both the clip label and the copied text.
            clipboard.setPrimaryClip(ClipData.newPlainText(code.code(), code.code()));
            Toast.makeText(copy.getContext(), R.string.banner_click, Toast.LENGTH_LONG).show();
        }
    }
}

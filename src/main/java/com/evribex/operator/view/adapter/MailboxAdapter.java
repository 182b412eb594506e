/*
 * Lists aliases in a RecyclerView, one row per alias showing its full name and its mailbox number
 * prefixed with "#". Each bound row stores its Alias as the view tag, and a tap hands that tagged
 * Alias to the shared click callback. Binding the last row calls the abstract loadNextPage, which
 * lets a subclass fetch the next page of results.
 */
package com.evribex.operator.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.R;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.observable.OnRecipientClickedCallback;

import java.util.ArrayList;

public abstract class MailboxAdapter extends RecyclerView.Adapter<MailboxAdapter.MailboxViewHolder> {

    /**
     * Static, so every MailboxAdapter instance routes its clicks to the callback passed to the
     * most recently constructed adapter.
     */
    private static OnRecipientClickedCallback onRecipientClickedCallback;
    private ArrayList<Alias> aliasArrayList;

    public static class MailboxViewHolder extends RecyclerView.ViewHolder {
        private TextView recepientName;
        private TextView recepientNumber;

        public MailboxViewHolder(View view) {
            super(view);
            recepientName = view.findViewById(R.id.text_view_recipient_name);
            recepientNumber = view.findViewById(R.id.text_view_mailbox_number);
            // The tag is set in onBindViewHolder, so a tap reports whichever alias was last bound
            // to this row view.
            view.setOnClickListener(view1 -> onRecipientClickedCallback.onRecipientClicked((Alias) view1.getTag()));
        }
    }

    public MailboxAdapter(OnRecipientClickedCallback callback) {
        onRecipientClickedCallback = callback;
        aliasArrayList = new ArrayList<>();
    }

    @Override
    public MailboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getMailboxViewLayout(parent);
        return new MailboxViewHolder(view);
    }

    private View getMailboxViewLayout(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mailbox_by_number, parent, false);
    }

    @Override
    public void onBindViewHolder(MailboxViewHolder holder, int position) {
        Alias alias = aliasArrayList.get(position);
        holder.recepientName.setText(alias.getFullName());
        // A mailbox number of 12, for example, is shown as "#12".
        holder.recepientNumber.setText("#" + (alias.getDataUser().getMailboxNumber()));
        holder.itemView.setTag(alias);

        // This runs every time the last row is bound, which can happen more than once for the same
        // row. It never runs while the list is empty, because no row is bound then.
        if (position == getItemCount() - 1)
            loadNextPage();
    }

    @Override
    public int getItemCount() {
        return (aliasArrayList == null) ? 0 : aliasArrayList.size();
    }

    /**
     * The current contents are cleared first, so the given aliases replace the list rather than
     * being appended, and then every row is redrawn.
     */
    public void addItems(ArrayList<Alias> aliases) {
        aliasArrayList.clear();
        aliasArrayList.addAll(aliases);
        notifyDataSetChanged();
    }

    public void clearDataAndNotify() {
        aliasArrayList.clear();
        notifyDataSetChanged();
    }

    public abstract void loadNextPage();
}

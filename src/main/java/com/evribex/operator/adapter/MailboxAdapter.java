/*
 * Lists mailbox recipients by name and mailbox number, and tells the subclass when the last row is
 * bound so it can load more. addItems replaces the whole list and refreshes it, and
 * clearDataAndNotify empties it. Each row stores its Alias as the view tag. The holder's click
 * listener reads that tag and passes it to a callback kept in a static field.
 */
package com.evribex.operator.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.R;
import com.evribex.operator.model.Alias;
import com.evribex.operator.observable.OnRecipientClickedCallback;

import java.util.ArrayList;

public abstract class MailboxAdapter  extends RecyclerView.Adapter<MailboxAdapter.MailboxViewHolder> {

    private ArrayList<Alias> aliasArrayList;
    /**
     * Static, so all instances share one callback: constructing a new adapter replaces the
     * callback that rows of any earlier adapter will call.
     */
    private static OnRecipientClickedCallback onRecipientClickedCallback;

    public MailboxAdapter(OnRecipientClickedCallback callback) {
        onRecipientClickedCallback = callback;
        aliasArrayList = new ArrayList<>();
    }

    @Override
    public MailboxAdapter.MailboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MailboxViewHolder(getMailboxViewLayout(parent));
    }

    private View getMailboxViewLayout(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_mailbox_by_number, parent, false);
    }

    @Override
    public void onBindViewHolder(MailboxViewHolder holder, int position) {
        Alias alias = aliasArrayList.get(position);
        holder.recepientName.setText(alias.getFullName());
        // Prefixes the mailbox number with '#', so mailbox 42 shows as "#42".
        holder.recepientNumber.setText("#" + alias.getDataUser().getMailboxNumber());
        // The tag carries the alias to the holder's click listener, which has no other link to the
        // data.
        holder.itemView.setTag(alias);
        // Binding the last row asks the subclass for more data, and it does so every time that row
        // is bound: with 20 items, binding position 19 calls loadNextPage, and rebinding it calls
        // it again.
        if (position == getItemCount() - 1) {
            loadNextPage();
        }
    }

    @Override
    public int getItemCount() {
        if (aliasArrayList == null) {
            return 0;
        } else {
            return aliasArrayList.size();
        }
    }

    /**
     * Replaces the current list with the given one, rather than appending, before refreshing all
     * rows.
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

    public static class MailboxViewHolder extends RecyclerView.ViewHolder {

        private TextView recepientName;
        private TextView recepientNumber;
        public MailboxViewHolder(View itemView) {
            super(itemView);

            recepientName = itemView.findViewById(R.id.text_view_recipient_name);
            recepientNumber = itemView.findViewById(R.id.text_view_mailbox_number);
            // Reads the alias from the tag set in onBindViewHolder and hands it to the shared
            // static callback.
            itemView.setOnClickListener(view -> {
                onRecipientClickedCallback.onRecipientClicked((Alias)view.getTag());
            });
        }
    }
}

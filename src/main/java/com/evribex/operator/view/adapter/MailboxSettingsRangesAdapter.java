/*
 * Holds an editable list of mailbox-number ranges, each shown as a row with a "from" box and a
 * "to" box. Text watchers write each edit back into the range object at the holder's current
 * adapter position, and getRangesFrom and getRangesTo read those values out in row order. The add
 * and delete icons on a row change the list directly, then notify the RecyclerView so it rebinds
 * the rows whose icons must change. Subclasses receive onItemChangeClicked before each add or
 * delete and onItemChangeFinished after it.
 */
package com.evribex.operator.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.model.response.StoreMailboxNumberRange;

import java.util.ArrayList;
import java.util.List;

public abstract class MailboxSettingsRangesAdapter extends RecyclerView.Adapter<MailboxSettingsRangesAdapter.MailboxSettingsRangeViewHolder> {

    /**
     * getRanges hands out this same list, so a caller sees live edits and its changes reach the
     * rows directly.
     */
    List<StoreMailboxNumberRange> ranges = new ArrayList<>();

    /**
     * A null or empty input yields one blank range, so at least one row is always shown.
     */
    public void setRanges(List<StoreMailboxNumberRange> ranges) {
        this.ranges.clear();
        if (ranges != null && !ranges.isEmpty()) {
            this.ranges.addAll(ranges);
        } else {
            this.ranges.add(new StoreMailboxNumberRange());
        }
    }

    /**
     * Values come out in row order, so index k here pairs with index k from getRangesTo.
     */
    public ArrayList<Integer> getRangesFrom() {
        ArrayList<Integer> list = new ArrayList<>();
        for (StoreMailboxNumberRange range : ranges) {
            list.add(range.getFrom());
        }
        return list;
    }

    public ArrayList<Integer> getRangesTo() {
        ArrayList<Integer> list = new ArrayList<>();
        for (StoreMailboxNumberRange range : ranges) {
            list.add(range.getTo());
        }
        return list;
    }

    @Override
    public MailboxSettingsRangesAdapter.MailboxSettingsRangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MailboxSettingsRangeViewHolder(getViewLayout(parent));
    }

    private View getViewLayout(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mailbox_settings_range, parent, false);
    }

    @Override
    public void onBindViewHolder(MailboxSettingsRangesAdapter.MailboxSettingsRangeViewHolder holder, int position) {
        // A stored 0 is shown as an empty box; a stored 250 is shown as "250".
        holder.editTextFrom.setText(String.valueOf(ranges.get(position).getFrom() == 0 ? "" : ranges.get(position).getFrom()));
        holder.editTextTo.setText(String.valueOf(ranges.get(position).getTo() == 0 ? "" : ranges.get(position).getTo()));

        // The add icon appears only on the last row, and only while there are fewer than 5 rows.
        // With 3 rows it shows on row 2; with 5 rows it is hidden everywhere. INVISIBLE keeps the
        // icon's space in the layout.
        if (position == getItemCount() - 1 && getItemCount() < 5) {
            holder.imageViewAddRange.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewAddRange.setVisibility(View.INVISIBLE);
        }

        // A lone row cannot be deleted, so the list never drops to zero rows through the UI.
        if (getItemCount() == 1) {
            holder.imageViewDeleteRange.setVisibility(View.INVISIBLE);
        } else {
            holder.imageViewDeleteRange.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These watchers are attached once, when the holder is created, not on each bind. That is why
     * they look up the holder's position each time the text changes instead of capturing it.
     */
    private void addTextChangeListeners(MailboxSettingsRangeViewHolder holder) {
        holder.editTextFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int position = holder.getAdapterPosition();
                // Empty text is stored as 0 (unset). Any other text goes through Integer.parseInt;
                // non-digits or values beyond the int range are stored as 0 too, which validation
                // rejects. setText in onBindViewHolder also fires this watcher.
                try {
                    ranges.get(position).setFrom(Integer.parseInt(charSequence.toString().isEmpty() ? "0" : charSequence.toString()));
                } catch (NumberFormatException e) {
                    ranges.get(position).setFrom(0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.editTextTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the "from" watcher for the "to" value: empty text or text that cannot be
                // parsed is stored as 0.
                int position = holder.getAdapterPosition();

                try {
                    ranges.get(position).setTo(Integer.parseInt(charSequence.toString().isEmpty() ? "0" : charSequence.toString()));
                } catch (NumberFormatException e) {
                    ranges.get(position).setTo(0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The message stays visible until clearError hides it; GONE also removes the space it took up.
     */
    public void setError(MailboxSettingsRangeViewHolder holder, String error) {
        holder.textViewError.setText(error);
        holder.textViewError.setVisibility(View.VISIBLE);
    }

    public void clearError(MailboxSettingsRangeViewHolder holder) {
        holder.textViewError.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return ranges.size();
    }

    public List<StoreMailboxNumberRange> getRanges() {
        return ranges;
    }

    /**
     * An inner class, so its click handlers can reach ranges and the adapter's notify methods.
     */
    public class MailboxSettingsRangeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edit_text_from)
        EditText editTextFrom;
        @BindView(R.id.text_input_from)
        TextInputLayout textInputFrom;
        @BindView(R.id.edit_text_to)
        EditText editTextTo;
        @BindView(R.id.text_input_to)
        TextInputLayout textInputTo;
        @BindView(R.id.image_view_add_range)
        ImageView imageViewAddRange;
        @BindView(R.id.image_view_delete_range)
        ImageView imageViewDeleteRange;
        @BindView(R.id.text_view_error)
        TextView textViewError;

        public MailboxSettingsRangeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The blank range is appended at the end of the list. Since the add icon only shows on
            // the last row, position + 1 is the new row's index. For example, with rows 0 and 1,
            // tapping add on row 1 rebinds row 1 (its add icon now hides) and inserts row 2.
            imageViewAddRange.setOnClickListener(v -> {
                int position = MailboxSettingsRangeViewHolder.this.getAdapterPosition();
                onItemChangeClicked();
                ranges.add(new StoreMailboxNumberRange());
                notifyItemChanged(position);
                notifyItemInserted(position + 1);
                onItemChangeFinished();
            });
            // After removing the row, the last row is rebound so it shows the add icon. When only
            // one row is left, row 0 is rebound so its delete icon hides. For example, deleting
            // row 1 of 3 leaves 2 rows and rebinds row 1, which is now last. The error is cleared
            // because this holder may be reused for another row.
            imageViewDeleteRange.setOnClickListener(v -> {
                int position = MailboxSettingsRangeViewHolder.this.getAdapterPosition();
                onItemChangeClicked();
                ranges.remove(position);
                clearError(MailboxSettingsRangeViewHolder.this);
                notifyItemRemoved(position);

                if (getItemCount() == 1) {
                    notifyItemChanged(0);
                }
                notifyItemChanged(getItemCount() - 1);
                onItemChangeFinished();
            });
            // Runs after ButterKnife.bind, because the watchers need editTextFrom and editTextTo
            // to be set.
            addTextChangeListeners(this);
        }
    }

    /**
     * Called before and after each add or delete, around the list change and its notifications.
     */
    protected abstract void onItemChangeClicked();
    protected abstract void onItemChangeFinished();
}

/*
 * Lists the opening shifts of one day; each row has a from field and a to field that are set
 * through a time picker. Times are kept on StoreBusinessShift as 24-hour "HH:mm" strings and shown
 * as 12-hour "hh:mm AM/PM" text. Text watchers convert the shown text back into the model whenever
 * a field changes. A row shows the add icon when there is one shift and the delete icon otherwise;
 * the subclass supplies what add and delete do. When the list is counted empty, getItemCount adds
 * one blank shift first.
 */
package com.evribex.operator.view.adapter;

import android.app.TimePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.model.response.StoreBusinessShift;

import java.util.ArrayList;

public abstract class BusinessShiftsAdapter extends RecyclerView.Adapter<BusinessShiftsAdapter.BusinessShiftViewHolder> {

    /**
     * After addItems this is the caller's own list, so addItem, removeItem, the watchers and
     * getItemCount all modify the caller's data.
     */
    ArrayList<StoreBusinessShift> shifts = new ArrayList<>();

    public void addItem() {
        shifts.add(new StoreBusinessShift());
        notifyDataSetChanged();
    }

    /**
     * ArrayList.remove throws IndexOutOfBoundsException if position is not within the list.
     */
    public void removeItem(int position) {
        shifts.remove(position);
        notifyDataSetChanged();
    }

    public void addItems(ArrayList<StoreBusinessShift> shifts) {
        this.shifts = shifts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BusinessShiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BusinessShiftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mailbox_settings_range, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessShiftViewHolder holder, int position) {
        StoreBusinessShift shift = shifts.get(position);

        // The old watchers come off before handleDates sets the text. Otherwise that text would be
        // written into the shift a recycled holder showed before.
        holder.editTextFrom.removeTextChangedListener(holder.fromWatcher);
        holder.editTextTo.removeTextChangedListener(holder.toWatcher);

        handleDates(holder.editTextFrom, shift.getTimeFrom());
        handleDates(holder.editTextTo, shift.getTimeTo());

        // The watchers capture this bind's position. Add and remove notify the whole list, so
        // every row is rebound and gets fresh positions.
        addTextChangeListeners(holder, position);

        // With one shift, only the add icon shows; with two or more, every row shows only its
        // delete icon.
        if (getItemCount() == 1) {
            holder.imageViewAdd.setVisibility(View.VISIBLE);
            holder.imageViewDelete.setVisibility(View.GONE);
        } else {
            holder.imageViewAdd.setVisibility(View.GONE);
            holder.imageViewDelete.setVisibility(View.VISIBLE);
        }

        holder.imageViewAdd.setOnClickListener(v -> onAddShiftClicked());
        holder.imageViewDelete.setOnClickListener(v -> onDeleteShiftClicked(holder, position));
    }

    protected void addTextChangeListeners(@NonNull BusinessShiftViewHolder holder, int position) {
        holder.fromWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text stores null, because getTimeString24Hour returns null for an empty
                // string.
                shifts.get(position).setTimeFrom(getTimeString24Hour(s.toString()));
            }
        };
        holder.editTextFrom.addTextChangedListener(holder.fromWatcher);

        holder.toWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shifts.get(position).setTimeTo(getTimeString24Hour(s.toString()));
            }
        };
        holder.editTextTo.addTextChangedListener(holder.toWatcher);
    }

    // Converts "hh:mm AM/PM" to "HH:mm"; returns null for empty text.
    private String getTimeString24Hour(String text) {
        // Example: "07:30 PM" splits into hour 7, minute 30 and "PM", giving 19 and "19:30".
        // "12:15 AM" becomes "00:15", and "12:05 PM" keeps hour 12. Text without a colon and a
        // space-separated AM/PM part throws.
        if (!text.isEmpty()) {
            String[] timeParts = text.split(":");
            int hour = Integer.parseInt(timeParts[0]);
            String[] minutesParts = timeParts[1].split(" ");
            int minute = Integer.parseInt(minutesParts[0]);
            String timeOfDay = minutesParts[1];

            if (hour == 12 && timeOfDay.equals("AM")) {
                hour = 0;
            } else if (hour != 12 && timeOfDay.equals("PM")) {
                hour += 12;
            }

            return String.format("%02d:%02d", hour, minute);
        }
        return null;
    }

    /**
     * The picker is seeded from the field's text at click time. The stored value is shown in
     * 12-hour form, so "19:30" becomes "07:30 PM"; null or empty clears the field.
     */
    private void handleDates(EditText editText, @Nullable String value) {
        editText.setOnClickListener(v -> showTimePicker(editText, editText.getText().toString()));

        if (value != null && !value.isEmpty()) {
            String[] parts = value.split(":");
            editText.setText(getTimeString12Hour(Integer.parseInt(parts[0]), Integer.parseInt(parts[1])));
        } else {
            editText.setText("");
        }
    }

    /**
     * An empty field opens the picker at 00:00. Otherwise the shown 12-hour text is converted back
     * to 24-hour for the picker. The false argument makes it an AM/PM picker. Setting the picked
     * time as text fires the field's watcher, which stores it in the shift.
     */
    private void showTimePicker(EditText editText, @Nullable String value) {
        int hour = 0;
        int minute = 0;

        if (value != null && !value.isEmpty()) {
            String[] parts = getTimeString24Hour(value).split(":");
            hour = Integer.parseInt(parts[0]);
            minute = Integer.parseInt(parts[1]);
        }

        new TimePickerDialog(editText.getContext(), (view, hourOfDay, minute1) -> editText.setText(getTimeString12Hour(hourOfDay, minute1)), hour, minute, false).show();
    }

    /**
     * Examples: hour 0 gives "12 AM", hour 12 gives "12 PM", and hour 15 gives 15 % 12 = 3, so
     * "03:mm PM". formattedHour is parsed back to an int only so %02d can pad it.
     */
    protected String getTimeString12Hour(int hour, int minute) {
        String formattedHour;
        String timeOfDay = hour >= 12 ? "PM" : "AM";

        if (hour == 0 || hour == 12) {
            formattedHour = "12";
        } else {
            formattedHour = String.valueOf(hour % 12);
        }

        return String.format("%02d:%02d %s", Integer.parseInt(formattedHour), minute, timeOfDay);
    }

    abstract void onAddShiftClicked();

    abstract void onDeleteShiftClicked(BusinessShiftViewHolder holder, int position);

    /**
     * setError and clearError only show or hide the row's label; the shift data is not touched.
     */
    public void setError(BusinessShiftViewHolder holder, String message) {
        holder.textViewError.setText(message);
        holder.textViewError.setVisibility(View.VISIBLE);
    }

    public void clearError(BusinessShiftViewHolder holder) {
        holder.textViewError.setVisibility(View.GONE);
    }

    /**
     * Counting can change the list: an empty list gets a blank shift, and so does the day object
     * that shares it.
     */
    @Override
    public int getItemCount() {
        // Always keep at least one (empty) shift row.
        if (shifts.size() == 0) {
            shifts.add(new StoreBusinessShift());
        }
        return shifts.size();
    }

    public class BusinessShiftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edit_text_from)
        EditText editTextFrom;

        @BindView(R.id.edit_text_to)
        EditText editTextTo;

        @BindView(R.id.text_input_from)
        TextInputLayout textInputFrom;

        @BindView(R.id.text_input_to)
        TextInputLayout textInputTo;

        @BindView(R.id.image_view_add_range)
        ImageView imageViewAdd;

        @BindView(R.id.image_view_delete_range)
        ImageView imageViewDelete;

        @BindView(R.id.text_view_error)
        TextView textViewError;

        /**
         * The watchers are kept on the holder so the next bind can remove them before attaching
         * new ones.
         */
        TextWatcher fromWatcher;

        TextWatcher toWatcher;

        public BusinessShiftViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Making the fields non-focusable keeps the keyboard closed, so their text changes
            // only through the time picker opened on click.
            editTextFrom.setFocusable(false);
            editTextTo.setFocusable(false);

            textInputFrom.setHint(itemView.getContext().getString(R.string.opens_at));
            textInputTo.setHint(itemView.getContext().getString(R.string.closes_at));
        }
    }
}

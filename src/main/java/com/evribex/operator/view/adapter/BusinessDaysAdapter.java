/*
 * Shows one row per business day, each with a day-name label, an open/closed switch and a nested
 * list of shifts run by BusinessShiftsAdapter. Binding a row hands the day's own shift list to the
 * nested adapter, so edits made in that list change the day object directly. Flipping the switch
 * writes the holiday flag back to the day. Turning a day off swaps in a fresh empty shift list for
 * both the nested adapter and the day, and hides the error text on the first two shift rows. The
 * error helpers reach shift rows through the nested RecyclerView.
 */
package com.evribex.operator.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.response.StoreBusinessDay;
import com.evribex.operator.model.response.StoreBusinessShift;

import java.util.ArrayList;
import java.util.Calendar;

public class BusinessDaysAdapter extends RecyclerView.Adapter<BusinessDaysAdapter.BusinessDayViewHolder> {

    /**
     * addItems stores the caller's list itself rather than a copy, and getBusinessDays returns
     * that same list, so toggled flags and edited shifts are visible through the list that was
     * passed in.
     */
    ArrayList<StoreBusinessDay> businessDays = new ArrayList<>();

    public void addItems(ArrayList<StoreBusinessDay> businessDays) {
        this.businessDays = businessDays;
        notifyDataSetChanged();
    }

    public ArrayList<StoreBusinessDay> getBusinessDays() {
        return businessDays;
    }

    @NonNull
    @Override
    public BusinessDayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BusinessDayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_business_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessDayViewHolder holder, int position) {
        StoreBusinessDay day = businessDays.get(position);

        handleDayName(holder, day);
        // The day's list is shared by reference, so shifts added, removed or edited in the nested
        // list change the day. If the list is empty, the nested getItemCount adds one blank shift
        // to it.
        holder.adapter.addItems(day.getStoreBusinessShifts());

        // The listener is replaced on every bind, so a recycled holder never writes to the day it
        // showed before. Because it is set first, the setChecked call below also fires it when the
        // recycled switch was in the other state.
        holder.switchDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A checked switch means the store is open that day, so the holiday flag is its
            // inverse.
            day.setIsHoliday(!isChecked);

            if (!day.isHoliday()) {
                holder.recyclerViewShifts.setVisibility(View.VISIBLE);
                holder.adapter.notifyDataSetChanged();
            } else {
                holder.recyclerViewShifts.setVisibility(View.GONE);

                // The day and the nested adapter get the same new empty list, so the day's
                // previous shifts are dropped, not just hidden.
                ArrayList<StoreBusinessShift> shifts = new ArrayList<>();
                holder.adapter.addItems(shifts);
                day.setStoreBusinessShifts(shifts);

                // Only shift rows 0 and 1 are cleared, and clearBusinessShiftError skips any of
                // them that is not currently laid out.
                clearBusinessShiftError(holder, 0);
                clearBusinessShiftError(holder, 1);
            }
        });

        // If the value equals the switch's current state, no callback fires, so the shift list
        // visibility is also set here.
        holder.switchDay.setChecked(!day.isHoliday());
        holder.recyclerViewShifts.setVisibility(day.isHoliday() ? View.GONE : View.VISIBLE);
    }

    /**
     * Maps the Calendar day constants, SUNDAY (1) through SATURDAY (7), to English names. Any
     * other value leaves the label empty.
     */
    private void handleDayName(BusinessDayViewHolder holder, StoreBusinessDay day) {
        String daySelected = "";

        switch (day.getDay()) {
            case Calendar.SUNDAY:
                daySelected = "Sunday";
                break;
            case Calendar.MONDAY:
                daySelected = "Monday";
                break;
            case Calendar.TUESDAY:
                daySelected = "Tuesday";
                break;
            case Calendar.WEDNESDAY:
                daySelected = "Wednesday";
                break;
            case Calendar.THURSDAY:
                daySelected = "Thursday";
                break;
            case Calendar.FRIDAY:
                daySelected = "Friday";
                break;
            case Calendar.SATURDAY:
                daySelected = "Saturday";
                break;
        }

        holder.textViewDay.setText(daySelected);
    }

    @Override
    public int getItemCount() {
        return businessDays.size();
    }

    /**
     * Finds the shift row at position inside this day's nested list. If that row is not laid out,
     * findViewHolderForAdapterPosition returns null and the message is dropped.
     */
    public void setError(BusinessDayViewHolder holder, int position, String message) {
        if (getBusinessShiftViewHolderForPosition(holder, position) != null) {
            holder.adapter.setError(getBusinessShiftViewHolderForPosition(holder, position), message);
        }
    }

    public void clearBusinessShiftError(BusinessDayViewHolder holder, int position) {
        if (getBusinessShiftViewHolderForPosition(holder, position) != null) {
            holder.adapter.clearError(getBusinessShiftViewHolderForPosition(holder, position));
        }
    }

    /**
     * The cast holds because recyclerViewShifts is only given the holder's BusinessShiftsAdapter,
     * set in its constructor.
     */
    private BusinessShiftsAdapter.BusinessShiftViewHolder getBusinessShiftViewHolderForPosition(BusinessDayViewHolder holder, int position) {
        return (BusinessShiftsAdapter.BusinessShiftViewHolder) holder.recyclerViewShifts.findViewHolderForAdapterPosition(position);
    }

    /**
     * This is an inner class, so the anonymous shifts adapter below can call the outer
     * clearBusinessShiftError.
     */
    public class BusinessDayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_day)
        TextView textViewDay;

        @BindView(R.id.switch_day)
        SwitchCompat switchDay;

        @BindView(R.id.recycler_view_shifts)
        RecyclerView recyclerViewShifts;

        /**
         * Each day row owns its own shifts adapter. Add appends a blank shift. Delete first hides
         * the errors on rows 0 and 1, then removes the shift at the position the row was bound
         * with.
         */
        BusinessShiftsAdapter adapter = new BusinessShiftsAdapter() {
            @Override
            void onAddShiftClicked() {
                adapter.addItem();
            }

            @Override
            void onDeleteShiftClicked(BusinessShiftViewHolder holder, int position) {
                clearBusinessShiftError(getViewHolder(), 0);
                clearBusinessShiftError(getViewHolder(), 1);
                adapter.removeItem(position);
            }
        };

        public BusinessDayViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            recyclerViewShifts.setAdapter(adapter);
        }

        /**
         * Inside the anonymous adapter, this refers to the adapter, so this method is how it
         * passes the enclosing holder on.
         */
        private BusinessDayViewHolder getViewHolder() {
            return this;
        }
    }
}

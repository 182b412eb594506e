/*
 * Adds a multi-select mode to RequestTypeAdapter's rows and tracks the chosen requests by mail
 * operation id. A long press, a tap while the mode is on, or a checkbox change toggles a row.
 * Selecting the first id turns the mode on and asks the listener to create its recycle action, and
 * removing the last id turns it off and asks the listener to destroy that action. Outside the
 * mode, a tap goes to the callback with the card's tag. getRecycledItems exposes the selected ids,
 * and destroySelectionMode resets them.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.observable.CheckboxClickCallback;
import com.evribex.operator.observable.OnItemClickedCallback;
import com.evribex.operator.observable.RecycleItemsListener;

import java.util.ArrayList;

public class RecycleRequestAdapter extends RequestTypeAdapter {
    private RecycleItemsListener listener;
    private boolean selectMode;
    /**
     * Ids of the selected rows. A row's checkbox is visible exactly when its id is in this list.
     */
    private ArrayList<Integer> selectedItems;

    public RecycleRequestAdapter(Context context, ArrayList<CustomerRequestModel> customerRequestModels, RecycleItemsListener listener, OnItemClickedCallback callback, CheckboxClickCallback checkboxCallback) {
        super(context, customerRequestModels, callback, checkboxCallback);
        this.listener = listener;
        selectedItems = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int position) {

        super.onBindViewHolder(holder, position);

        CustomerRequestModel customerRequestModel = items.get(position);

        // Holders are recycled, so visibility is worked out again from the id list on every bind.
        if (selectedItems.contains(customerRequestModel.getMailOperationId()))
            holder.checkBox.setVisibility(View.VISIBLE);
        else
            holder.checkBox.setVisibility(View.GONE);

        holder.cardView.setOnClickListener(v -> {
            if (selectMode)
                handleSelectMode(holder, customerRequestModel);
            else
                callback.onItemClicked((Integer) v.getTag());
        });

        holder.cardView.setOnLongClickListener(v -> {
            handleSelectMode(holder, customerRequestModel);
            return true;
        });

        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            buttonView.setChecked(true);
            handleSelectMode(holder, customerRequestModel);
        });
    }

    /**
     * Toggles one id. With 7 selected, toggling 7 empties the list, ends the mode and destroys the
     * action. Toggling 9 instead gives 7 and 9, with no listener call.
     */
    private void handleSelectMode(RequestViewHolder holder, CustomerRequestModel customerRequestModel) {
        if (selectedItems.contains(customerRequestModel.getMailOperationId())) {
            holder.checkBox.setVisibility(View.GONE);
            // The cast to Integer makes remove match by value, not by index.
            selectedItems.remove((Integer) customerRequestModel.getMailOperationId());
            if (selectedItems.isEmpty()) {
                selectMode = false;
                listener.destroyRecycleAction();
            }
        } else {
            if (selectedItems.isEmpty()) {
                selectMode = true;
                listener.createRecycleAction();
            }
            holder.checkBox.setVisibility(View.VISIBLE);
            selectedItems.add(customerRequestModel.getMailOperationId());
        }
    }

    /**
     * Returns the live list, so later toggles or destroySelectionMode change what the caller
     * holds.
     */
    public ArrayList<Integer> getRecycledItems() {
        return selectedItems;
    }

    /**
     * Only clears state, with no listener call and no redraw, so checkboxes already on screen stay
     * until their rows are bound again.
     */
    public void destroySelectionMode() {
        selectMode = false;
        selectedItems.clear();
    }
}

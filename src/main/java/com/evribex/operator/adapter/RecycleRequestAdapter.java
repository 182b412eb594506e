/*
 * Adds a multi-select mode, keyed by mail operation id, to the request list. A long press on a
 * card, or a checkbox change, toggles that item's id. The first id added turns select mode on and
 * asks the listener to create its action; removing the last id turns the mode off and asks the
 * listener to destroy it. While select mode is on, a card tap toggles selection instead of calling
 * the item callback.
 */
package com.evribex.operator.adapter;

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
     * Holds mail operation ids rather than positions. Checkbox visibility in onBindViewHolder is
     * derived from this list.
     */
    private ArrayList<Integer> selectedItems;

    public RecycleRequestAdapter(Context context, ArrayList<CustomerRequestModel> items, RecycleItemsListener listener,
                                 OnItemClickedCallback callback, CheckboxClickCallback imageOnCLickListener) {
        super(context, items, callback, imageOnCLickListener);
        this.listener = listener;
        selectedItems = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int position) {
        // The base bind runs first, hiding the checkbox and setting a card click listener. Both
        // are replaced below, so this call must come before them.
        super.onBindViewHolder(holder, position);
        CustomerRequestModel currentItem = items.get(position);

        if (selectedItems.contains(currentItem.getMailOperationId())) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        holder.cardView.setOnClickListener(view -> {
            if (selectMode) {
                handleSelectMode(holder, currentItem);
            } else {
                callback.onItemClicked((Integer) view.getTag());
            }
        });

        holder.cardView.setOnLongClickListener(view -> {
            handleSelectMode(holder, currentItem);
            return true;
        });

        holder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            compoundButton.setChecked(true);
            handleSelectMode(holder, currentItem);
        });

    }

    /**
     * With {7} selected, toggling item 7 hides its box, empties the list, leaves select mode and
     * calls destroyRecycleAction. Toggling item 9 instead adds it and keeps the mode on.
     * Integer.valueOf makes remove drop the value 7 rather than the element at index 7.
     */
    private void handleSelectMode(RequestViewHolder holder, CustomerRequestModel item) {
        if (selectedItems.contains(item.getMailOperationId())) {
            holder.checkBox.setVisibility(View.GONE);
            selectedItems.remove(Integer.valueOf(item.getMailOperationId()));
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
            selectedItems.add(item.getMailOperationId());
        }
    }

    /**
     * Returns the live list itself, so later toggles change what the caller holds.
     */
    public ArrayList<Integer> getRecycledItems() {
        return selectedItems;
    }

    /**
     * Clears the mode and the ids without calling the listener or notifying the adapter, so
     * visible checkboxes stay shown until their rows are bound again.
     */
    public void destroySelectionMode() {
        selectMode = false;
        selectedItems.clear();
    }
}

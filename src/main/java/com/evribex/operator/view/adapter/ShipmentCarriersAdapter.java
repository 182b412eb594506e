/*
 * Lists shipment carriers, each with an active checkbox. When the stored automatic_shipment flag
 * is on, each carrier also gets an expandable shipping-margin editor. Edits go straight into the
 * ShipmentCarrier objects: checkbox changes through setChecked, margin text through setMarkup, and
 * validation messages through setError. getCarriers therefore returns the edited state. A
 * carrier's carrierOpened flag holds whether its editor is expanded; tapping the margin row
 * toggles it and rebinds that position.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.ShipmentCarrier;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class ShipmentCarriersAdapter extends RecyclerView.Adapter<ShipmentCarriersAdapter.ShipmentCarrierViewHolder> {

    /**
     * Replaced, not copied, by addItems; getCarriers returns this same instance with user edits
     * applied.
     */
    ArrayList<ShipmentCarrier> carriers = new ArrayList<>();
    /**
     * Upper bound for entered margins, as a numeric string; when null, no upper bound is checked.
     */
    String maxShippingMargin;

    public ShipmentCarriersAdapter() {
    }

    public void addItems(ArrayList<ShipmentCarrier> carriers, String maxShippingMargin) {
        this.carriers = carriers;
        this.maxShippingMargin = maxShippingMargin;
        notifyDataSetChanged();
    }

    public ArrayList<ShipmentCarrier> getCarriers() {
        return carriers;
    }

    @Override
    public ShipmentCarrierViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ShipmentCarrierViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_shipment_carrier, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ShipmentCarrierViewHolder holder, int i) {
        Context context = holder.itemView.getContext();
        ShipmentCarrier item = carriers.get(i);
        // First and foremost remove all listeners before doing anything else.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Detaching first matters: setChecked and setText below would otherwise fire the previous
        // item's listeners and write this item's values into that other carrier; the stored
        // watcher is the one built at the previous bind.
        holder.editTextShippingMargin.removeTextChangedListener(holder.getTextWatcher());

        // Data setup
        holder.textViewName.setText(item.getName());
        // The int flag counts as checked only when it equals 1.
        holder.checkBox.setChecked(item.getIsActive() == 1);
        holder.imageViewLogo.setImageDrawable(context.getDrawable(item.getLogoResId()));
        // Checkbox listener
        if(i != 0) {
            holder.checkBox.setEnabled(true);
            // Toggles are recorded through setChecked, while the displayed state was taken from
            // getIsActive.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.setChecked(isChecked));
        } else {
            // The first carrier gets no listener and a disabled box, so its state stays as loaded.
            holder.checkBox.setEnabled(false);
        }
            // Summary and input both show the stored markup, e.g. markup "5" gives "5 %" and an
            // input of 5; no watcher is attached yet, so this does not trigger validation.
            holder.textViewShippingMargin.setText(item.getMarkup() + " %");
            holder.editTextShippingMargin.setText(item.getMarkup());
        // Read on every bind, so a changed preference applies at the next rebind.
        boolean automaticShipment = SharedPrefManager.getInstance(holder.layoutShippingMargin.getContext()).getBoolean("automatic_shipment", false);
        if (automaticShipment) {
            holder.layoutShippingMargin.setVisibility(View.VISIBLE);
            holder.layoutShippingMargin.setOnClickListener(view -> handleOpenCarriers(i));
            // The watcher is rebuilt for this item and only attached while the carrier is opened
            holder.setTextWatcher(getShippingMarginTextChangeListener(holder, item));
            if (item.isCarrierOpened()) {
                // Attached only after the input text is set, so binding itself never runs
                // validation.
                holder.editTextShippingMargin.addTextChangedListener(holder.getTextWatcher());
                holder.textInputShippingMargin.setVisibility(View.VISIBLE);
                holder.imageViewShippingMargin.setImageDrawable(context.getDrawable(R.drawable.ic_dimens_up));
                // A stored error is shown again on rebind, so it survives scrolling and toggling.
                if (item.getError() != null) {
                    holder.textViewError.setText(item.getError());
                    holder.textViewError.setVisibility(View.VISIBLE);
                } else {
                    holder.textViewError.setVisibility(View.GONE);
                }
            } else {
                // Collapsing hides the input and the message, but any error stays stored on the
                // item.
                holder.textInputShippingMargin.setVisibility(View.GONE);
                holder.textViewError.setVisibility(View.GONE);
                holder.imageViewShippingMargin.setImageDrawable(context.getDrawable(R.drawable.ic_dimens_down));
            }
        } else {
            holder.layoutShippingMargin.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a watcher tied to one holder and carrier. Each change copies the text into the
     * summary and the markup, clears the old error, then validates. Input must be digits with at
     * most two decimals: "12.5" passes, while "12.345", "-3" or "1." get the positive-decimals
     * error. A valid value above maxShippingMargin, e.g. 25 against "20", gets the maximum-margin
     * error. Empty text resets the markup to "0" and the summary to "0 %".
     */
    private TextWatcher getShippingMarginTextChangeListener(ShipmentCarrierViewHolder holder, ShipmentCarrier item) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                holder.textViewShippingMargin.setText(s + " %");
                // The raw text is stored before validation, so an invalid entry stays on the item
                // together with its error.
                item.setMarkup(s.toString());
                holder.textViewError.setVisibility(View.GONE);
                item.setError(null);
                String text = holder.editTextShippingMargin.getText().toString();
                if (text.isEmpty() || Pattern.compile("^\\d+(\\.\\d{1,2})?$").matcher(text).matches()) {
                    if (!text.isEmpty()) {
                        // Only text the pattern accepted reaches this parse, so it yields a
                        // non-negative float.
                        if (maxShippingMargin != null && Float.parseFloat(s.toString()) > Float.parseFloat(maxShippingMargin)) {
                            item.setError(holder.textViewError.getContext().getString(R.string.max_shipping_margin_error, maxShippingMargin));
                            holder.textViewError.setText(item.getError());
                            holder.textViewError.setVisibility(View.VISIBLE);
                        }
                    } else if (text.isEmpty()) {
                        holder.textViewShippingMargin.setText("0 %");
                        item.setMarkup("0");
                    }
                } else {
                    item.setError(holder.textViewError.getContext().getString(R.string.only_positive_decimals_allowed));
                    holder.textViewError.setText(item.getError());
                    holder.textViewError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    private void handleOpenCarriers(int position) {
        ShipmentCarrier item = carriers.get(position);
        // This attribute setup is for the textInput to be displayed when position is clicked
        if(item.getError() == null) {
            item.setCarrierOpened(!item.isCarrierOpened());
            // Rebinding just this position reapplies the expansion state and reattaches or drops
            // the watcher.
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return carriers.size();
    }

    public class ShipmentCarrierViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.image_view_logo)
        ImageView imageViewLogo;
        @BindView(R.id.text_view_name)
        TextView textViewName;
        @BindView(R.id.text_view_shipping_margin)
        TextView textViewShippingMargin;
        @BindView(R.id.layout_shipping_margin)
        View layoutShippingMargin;
        @BindView(R.id.text_input_shipping_margin)
        TextInputLayout textInputShippingMargin;
        @BindView(R.id.edit_text_shipping_margin)
        EditText editTextShippingMargin;
        @BindView(R.id.image_view_shipping_margin)
        ImageView imageViewShippingMargin;
        @BindView(R.id.text_view_error)
        TextView textViewError;

        /**
         * The watcher built at the last bind, kept so the next bind can detach exactly that
         * instance before the holder shows another carrier.
         */
        TextWatcher textWatcher;

        public void setTextWatcher(TextWatcher textWatcher) {
            this.textWatcher = textWatcher;
        }

        public TextWatcher getTextWatcher() {
            return textWatcher;
        }

        public ShipmentCarrierViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

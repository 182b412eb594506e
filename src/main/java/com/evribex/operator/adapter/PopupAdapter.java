/*
 * Backs a popup list of strings in which the row at selectedPosition is drawn bold and every other
 * row normal. The strings are held in this class, and getItem and getCount read them.
 * ArrayAdapter's own getView builds each TextView and fills its text through the overridden
 * getItem. setSelectedPosition moves the highlight for rows drawn after the call.
 */
package com.evribex.operator.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class PopupAdapter extends ArrayAdapter<String> {
    List<String> items;
    private int selectedPosition;

    public PopupAdapter(Context context, int resource, List<String> items, int selectedPosition) {
        // No list is passed to super, which is why getItem and getCount are overridden to read
        // from items.
        super(context, resource);
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        SpannableString spannableString = new SpannableString(textView.getText());
        // The style is chosen fresh for every row, so a recycled view takes the bold or normal
        // style of its new position.
        if (position == selectedPosition) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
            spannableString.setSpan(boldSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        return textView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}

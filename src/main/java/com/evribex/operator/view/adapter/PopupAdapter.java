/*
 * Lists strings in a popup and shows the one at selectedPosition in bold. getItem and getCount
 * read the list passed in, not ArrayAdapter's own storage, since the super constructor receives no
 * items. getView reuses ArrayAdapter's TextView and replaces its text with a span that is bold or
 * normal.
 */
package com.evribex.operator.view.adapter;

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

    public PopupAdapter(Context context, int textViewResourceId, List<String> items, int selectedPosition) {
        super(context, textViewResourceId);
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public String getItem(int position) {
        return items.get(position);
    }

    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = (TextView) super.getView(position, convertView, parent);

        SpannableString ss = new SpannableString(text.getText());

        // The row index is compared with selectedPosition on every draw, so the bold row follows
        // the stored value.
        if (position == selectedPosition)
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        else
            ss.setSpan(new StyleSpan(Typeface.NORMAL), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(ss);

        return text;
    }

    /**
     * Only stores the index and makes no notify call, so visible rows restyle only when they are
     * next drawn.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

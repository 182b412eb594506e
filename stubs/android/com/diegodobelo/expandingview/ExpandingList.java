// Stand-in for com.diegodobelo.expandingview.ExpandingList (diegodobelo expanding-view): a vertical
// list of ExpandingItems, each made from an item layout whose root is an ExpandingItem.
package com.diegodobelo.expandingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class ExpandingList extends LinearLayout {

    public ExpandingList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Inflates layoutRes (root: ExpandingItem) and appends it to the list. */
    public ExpandingItem createNewItem(int layoutRes) {
        ExpandingItem item = (ExpandingItem) LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(item);
        return item;
    }
}

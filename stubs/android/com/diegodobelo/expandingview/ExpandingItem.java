// Stand-in for com.diegodobelo.expandingview.ExpandingItem (diegodobelo expanding-view): one entry of
// an ExpandingList. In its layout, the first child is the header, shown after an indicator icon;
// a <ViewStub android:layout="@layout/..."/> child names the layout of a sub item. createSubItems
// makes that many sub items below the header; tapping the header shows or hides them.
package com.diegodobelo.expandingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ExpandingItem extends LinearLayout {
    private final ImageView indicator;
    private final LinearLayout subItems;
    private int subItemLayout;

    public ExpandingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new ImageView(context);
        subItems = new LinearLayout(context);
        subItems.setOrientation(VERTICAL);
        subItems.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof ViewStub) {
                subItemLayout = ((ViewStub) getChildAt(i)).getLayoutResource();
                removeViewAt(i);
            }
        }
        View header = getChildAt(0);
        removeView(header);
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(header, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.setOnClickListener(v -> toggleExpanded());
        addView(row, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(subItems, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIndicatorIconRes(int iconRes) {
        indicator.setImageResource(iconRes);
    }

    /** Appends count sub items, each inflated from the ViewStub's layout. */
    public void createSubItems(int count) {
        for (int i = 0; i < count; i++) {
            subItems.addView(LayoutInflater.from(getContext()).inflate(subItemLayout, subItems, false));
        }
    }

    public View getSubItemView(int index) {
        return subItems.getChildAt(index);
    }

    public boolean isExpanded() {
        return subItems.getVisibility() == VISIBLE;
    }

    public void toggleExpanded() {
        subItems.setVisibility(isExpanded() ? GONE : VISIBLE);
    }
}

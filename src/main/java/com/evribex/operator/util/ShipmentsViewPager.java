/*
 * Measures every page with unlimited height, then fixes its own height to the largest result
 * before the normal ViewPager measure runs.
 */
package com.evribex.operator.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shipments pager that takes the height of its tallest page, so it can sit inside a scrolling
 * screen with a wrap_content height.
 */
public class ShipmentsViewPager extends ViewPager {

    public ShipmentsViewPager(Context context) {
        super(context);
    }

    public ShipmentsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child gets the pager's own width spec but no height limit, so it reports its
            // natural height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no children, or only zero-height ones, the parent's height spec is used unchanged.
        // Pages of 300 and 450 px give an exact 450.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

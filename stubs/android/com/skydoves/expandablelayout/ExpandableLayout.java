// Stand-in for com.skydoves.expandablelayout.ExpandableLayout (skydoves ExpandableLayout): a header
// ("parent layout") with a part below it ("second layout") that expands and collapses. In XML the
// first child is the parent layout and the second child the second layout (e.g. two <include>s).
// It starts collapsed; tapping the parent layout expands or collapses it.
package com.skydoves.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getParentLayout().setOnClickListener(v -> {
            if (isExpanded()) {
                collapse();
            } else {
                expand();
            }
        });
        getSecondLayout().setVisibility(GONE);
    }

    public View getParentLayout() {
        return getChildAt(0);
    }

    public View getSecondLayout() {
        return getChildAt(1);
    }

    public boolean isExpanded() {
        return getSecondLayout().getVisibility() == VISIBLE;
    }

    public void expand() {
        // Shows the part at once; skydoves ExpandableLayout animates the expansion and collapse
        // over a duration.
        getSecondLayout().setVisibility(VISIBLE);
    }

    public void collapse() {
        getSecondLayout().setVisibility(GONE);
    }
}

/*
 * ButterKnife binding that fills the drawer and the no-internet text view of a BaseGeneralActivity
 * from a view tree, and clears them again on unbind. Both lookups are optional, so a layout
 * lacking either view leaves that field null instead of failing.
 */
package com.evribex.operator.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

public class BaseGeneralActivity_ViewBinding implements Unbinder {
    private BaseGeneralActivity target;

    public BaseGeneralActivity_ViewBinding(BaseGeneralActivity target) {
        // When no source view is given, views are searched in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BaseGeneralActivity_ViewBinding(BaseGeneralActivity target, View source) {
        this.target = target;

        target.drawer = Utils.findOptionalViewAsType(source, R.id.navigation_drawer,  "field 'drawer'",  FiltersAndSortsDrawerLayout.class);
        target.noInternetConnectionTextView = Utils.findOptionalViewAsType(source, R.id.text_view_no_internet_connection,  "field 'noInternetConnectionTextView'",  TextView.class);
    }

    @Override
    public void unbind() {
        BaseGeneralActivity target = this.target;
        // unbind may run only once: the first call nulls both fields so the activity no longer
        // holds the views, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawer = null;
        target.noInternetConnectionTextView = null;
    }
}

/*
 * Feeds an expandable navigation drawer. Group rows are the header titles, and each group's child
 * rows come from childMap under that header's title. Group rows show an up or down arrow depending
 * on whether they are expanded. A child row is drawn in bold when it matches the current screen:
 * for most titles, when the adapter's context is the matching activity; for "Statements" and
 * "Quarterly Report", when a NavHostActivity's current navigation fragment is the matching
 * fragment. Every row view is inflated fresh from the same layout, and children are told apart
 * from groups by an extra start margin.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evribex.operator.R;
import com.evribex.operator.new_kotlin.activity.NavHostActivity;
import com.evribex.operator.new_kotlin.fragment.QuarterlyReportFragment;
import com.evribex.operator.new_kotlin.fragment.StatementsFragment;
import com.evribex.operator.view.activity.AdvancedSettingsActivity;
import com.evribex.operator.view.activity.MailboxSettingsActivity;
import com.evribex.operator.view.activity.MyAccountActivity;
import com.evribex.operator.view.activity.OperationsActivity;
import com.evribex.operator.view.activity.OperatorsActivity;
import com.evribex.operator.view.activity.SearchMailActivity;
import com.evribex.operator.view.activity.VideoGuidesActivity;

import java.util.HashMap;
import java.util.List;

public class NavigationDrawerExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * The context inflates rows and is also tested with instanceof to decide which child is bold.
     */
    Context context;
    List<String> headerList;
    /**
     * Every header needs an entry here, otherwise getChildrenCount and getChild dereference null
     * for that group.
     */
    HashMap<String, List<String>> childMap;

    public NavigationDrawerExpandableListAdapter(Context context, List<String> headerList, HashMap<String, List<String>> childMap) {
        this.context = context;
        this.headerList = headerList;
        this.childMap = childMap;
    }


    @Override
    public int getGroupCount() {
        return headerList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return childMap.get(headerList.get(i)).size();
    }

    @Override
    public String getGroup(int i) {
        return headerList.get(i);
    }

    public HashMap<String, List<String>> getChildMap() {
        return childMap;
    }

    /**
     * Returns the index of the first header equal to the title, or -1 if there is none. For
     * example, with headers ["Reports", "Settings"], "Settings" gives 1. A null title matches
     * nothing and gives -1.
     */
    public int findGroupPosition(String title) {
        int position = -1;
        for (String header : headerList) {
            if (header.equals(title)) {
                position = headerList.indexOf(header);
                break;
            }
        }
        return position;
    }

    @Override
    public String getChild(int i, int i1) {
        return childMap.get(headerList.get(i)).get(i1);
    }

    /**
     * Ids are just positions, which is consistent with hasStableIds returning false.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * The boolean b is the expanded state: an expanded group gets the up arrow and a collapsed one
     * the down arrow.
     */
    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        String title = getGroup(i);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The recycled view passed in is ignored, so a new row is inflated on every call.
        view = inflater.inflate(R.layout.layout_expandable_list_item, null);
        TextView drawerItem = view.findViewById(R.id.text_view_title);
        drawerItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, b ? R.drawable.ic_dimens_up : R.drawable.ic_dimens_down, 0);
        drawerItem.setText(title);

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_expandable_list_item, null);
        TextView drawerItem = view.findViewById(R.id.text_view_title);

        ((ConstraintLayout.LayoutParams) drawerItem.getLayoutParams()).setMarginStart((int) context.getResources().getDimension(R.dimen.expandable_list_margin_child_start));
        String title = childMap.get(headerList.get(i)).get(i1);
        // Titles must match these strings exactly to get bold highlighting; any other title falls
        // to the default and is shown as plain text.
        switch (title) {
            case "Mailbox Settings":
                highlightSelected(drawerItem, context instanceof MailboxSettingsActivity, i, i1);
                break;
            case "Operators":
                highlightSelected(drawerItem, context instanceof OperatorsActivity, i, i1);
                break;
            case "Operations":
                highlightSelected(drawerItem, context instanceof OperationsActivity, i, i1);
                break;
            case "Advanced Settings":
                highlightSelected(drawerItem, context instanceof AdvancedSettingsActivity, i, i1);
                break;
            case "Video Guides":
                highlightSelected(drawerItem, context instanceof VideoGuidesActivity, i, i1);
                break;
            case "Search Mail":
                highlightSelected(drawerItem, context instanceof SearchMailActivity, i, i1);
                break;
            case "My Account":
                highlightSelected(drawerItem, context instanceof MyAccountActivity, i, i1);
                break;
            case "Statements":
                boolean isInStatements = false;
                if (context instanceof NavHostActivity) {
                    // Assumes the activity's first fragment is a NavHostFragment; its primary
                    // navigation fragment is the destination currently shown. If there is no
                    // fragment at index 0, or it has another type, this line throws.
                    Fragment currentFragment = ((NavHostFragment) ((NavHostActivity) context).getSupportFragmentManager().getFragments().get(0)).getChildFragmentManager().getPrimaryNavigationFragment();
                    isInStatements = currentFragment instanceof StatementsFragment;
                }
                highlightSelected(drawerItem, isInStatements, i, i1);
                break;
            case "Quarterly Report":
                boolean isInQuarterlyReport = false;
                if (context instanceof NavHostActivity) {
                    // Same lookup as for "Statements", tested against QuarterlyReportFragment.
                    Fragment currentFragment = ((NavHostFragment) ((NavHostActivity) context).getSupportFragmentManager().getFragments().get(0)).getChildFragmentManager().getPrimaryNavigationFragment();
                    isInQuarterlyReport = currentFragment instanceof QuarterlyReportFragment;
                }
                highlightSelected(drawerItem, isInQuarterlyReport, i, i1);
                break;
            default:
                drawerItem.setText(getChild(i, i1));
        }

        return view;
    }

    /**
     * Every child row reports itself as selectable.
     */
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Bold text is used only when activeCondition is true; otherwise the title is set as plain
     * text.
     */
    private void highlightSelected(TextView textView, boolean activeCondition, int groupPosition, int childPosition) {
        if (activeCondition) {
            textView.setText(setTextFontStyle(getChild(groupPosition, childPosition), Typeface.BOLD));
        } else {
            textView.setText(getChild(groupPosition, childPosition));
        }
    }

    /**
     * The span covers the whole string; for "Operators" that is characters 0 to 9.
     * SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either end would not pick up the style.
     */
    private SpannableString setTextFontStyle(String text, int flag) {
        SpannableString str = new SpannableString(text);
        str.setSpan(new StyleSpan(flag), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return str;
    }
}

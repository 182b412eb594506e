/*
 * Supplies a two-level drawer menu to an ExpandableListView. Group rows come from headerList in
 * order, and each group's child rows are the list that childMap holds under that header string.
 * Every group or child position is turned into data by first reading the header at the group
 * position and then indexing into that header's child list. Child rows whose label names a known
 * screen are drawn bold when the adapter's Context is that screen, or, for three fragment-backed
 * entries, when the NavHostActivity's primary navigation fragment is that fragment. All other rows
 * are drawn plain.
 */
package com.evribex.operator.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.evribex.operator.R;
import com.evribex.operator.ui.account_screen.MyAccountActivity;
import com.evribex.operator.ui.advanced_settings_screen.view.AdvancedSettingsActivity;
import com.evribex.operator.ui.all_mails_screen.view.AssignMailActivity;
import com.evribex.operator.ui.assign_screen.view.AssignListActivity;
import com.evribex.operator.ui.mailbox_settings_screen.view.MailboxSettingsActivity;
import com.evribex.operator.ui.nav_host.view.NavHostActivity;
import com.evribex.operator.ui.operations_screen.view.OperationsActivity;
import com.evribex.operator.ui.operators_screen.view.OperatorsActivity;
import com.evribex.operator.ui.quarterly_report_screen.view.QuarterlyReportFragment;
import com.evribex.operator.ui.security_screen.view.SecurityFragment;
import com.evribex.operator.ui.statements_screen.view.StatementsFragment;
import com.evribex.operator.ui.video_guide_screen.view.VideoGuidesActivity;

import java.util.HashMap;
import java.util.List;

public class NavigationDrawerExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows and also to tell which screen is current, since the instanceof checks
     * in getChildView compare against it. Highlighting therefore works only when this is the
     * hosting Activity.
     */
    Context context;
    List<String> headerList;
    /**
     * Keys are the same strings as in headerList, and every header needs an entry here because
     * getChildrenCount, getChild and getChildView look the header up without a null check.
     */
    HashMap<String, List<String>> childMap;

    /**
     * Keeps the given list and map references as they are, so later changes to them show up the
     * next time the list redraws.
     */
    public NavigationDrawerExpandableListAdapter(Context cx, List<String> lhMap, HashMap<String, List<String>> chmap) {
        this.context = cx;
        this.headerList = lhMap;
        this.childMap = chmap;
    }

    @Override
    public int getGroupCount() {
        return headerList.size();
    }

    @Override
    public int getChildrenCount(int index) {
        // Looks up the header at the position, then returns the size of its child list. For
        // example, headers [A, B] with B mapped to three labels give 3 for index 1.
        return childMap.get(headerList.get(index)).size();
    }

    @Override
    public String getGroup(int index) {
        return headerList.get(index);
    }

    public HashMap<String, List<String>> getChildMap() {
        return childMap;
    }

    /**
     * Returns the position of the first header equal to key (case-sensitive String.equals), or -1
     * when none matches. indexOf returns the first equal entry, which is the one the loop just
     * found. For example, headers [Mail, Settings] with key "Settings" give 1.
     */
    public int findGroupPosition(String key) {
        for (String element : headerList) {
            if (element.equals(key)) return headerList.indexOf(element);
        }
        return -1;
    }

    @Override
    public String getChild(int groupId, int childId) {
        return childMap.get(headerList.get(groupId)).get(childId);
    }

    @Override
    public long getGroupId(int groupId) {
        // Positions serve as ids. Because hasStableIds returns false, the list does not expect an
        // id to stay with the same row when the data changes.
        return groupId;
    }

    @Override
    public long getChildId(int groupId, int childId) {
        return childId;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int index, boolean isExpanded, View convertView, ViewGroup parent) {

        // A recycled row is reused when one is passed in; otherwise the group layout is inflated
        // without a parent.
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.layout_expandable_list_item, null);
        }

        TextView lblListHeader = (TextView) convertView.findViewById(R.id.text_view_title);
        // Only the end (third) drawable slot is set, showing an up arrow when the group is
        // expanded and a down arrow when it is collapsed. Passing 0 clears the other three slots.
        lblListHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, isExpanded ? R.drawable.ic_dimens_up : R.drawable.ic_dimens_down, 0);
        lblListHeader.setText(getGroup(index));

        return convertView;
    }

    @Override
    public View getChildView(int groupId, final int childId, boolean lastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.layout_expandable_list_sub_text, null);
        }

        // The start margin is set on every bind, so a recycled view always ends up with the child
        // indent. getDimension returns pixels as a float, and the int cast drops any fraction.
        TextView txtListChild = convertView.findViewById(R.id.text_view_item_text);
        ConstraintLayout.LayoutParams marginParams = (ConstraintLayout.LayoutParams) txtListChild.getLayoutParams();
        marginParams.setMarginStart((int) this.context.getResources().getDimension(R.dimen.expandable_list_margin_child_start));

        // The label decides both the row text and which screen check picks the bold style.
        String item = childMap.get(headerList.get(groupId)).get(childId);

        // Each known label compares the current screen with one screen class and passes the result
        // to highlightSelected, which sets the text in both cases.
        switch (item) {
            case "My Account":
                if (context instanceof MyAccountActivity) {
                    highlightSelected(txtListChild, true, groupId, childId);
                } else {
                    highlightSelected(txtListChild, false, groupId, childId);
                }
                break;

            case "New Mails":
                if (context instanceof AssignListActivity) {
                    highlightSelected(txtListChild, true, groupId, childId);
                } else {
                    highlightSelected(txtListChild, false, groupId, childId);
                }
                break;

            case "All Mails":
                if (context instanceof AssignMailActivity) {
                    highlightSelected(txtListChild, true, groupId, childId);
                } else {
                    highlightSelected(txtListChild, false, groupId, childId);
                }
                break;

            case "Security":
                // For fragment-backed entries, the first fragment in the activity's support
                // FragmentManager is cast to NavHostFragment. Its child manager's primary
                // navigation fragment is the page currently shown, so this expects the nav host to
                // be the activity's first fragment.
                if (context instanceof NavHostActivity) {
                    FragmentManager fm = ((NavHostActivity) context).getSupportFragmentManager();
                    NavHostFragment fragment = (NavHostFragment) fm.getFragments().get(0);
                    if (fragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SecurityFragment) {
                        highlightSelected(txtListChild, true, groupId, childId);
                    } else {
                        highlightSelected(txtListChild, false, groupId, childId);
                    }
                } else {
                    highlightSelected(txtListChild, false, groupId, childId);
                }
                break;

            case "Video Guides":
                if (context instanceof VideoGuidesActivity) {
                    highlightSelected(txtListChild, true, groupId, childId);
                } else {
                    highlightSelected(txtListChild, false, groupId, childId);
                }
                break;

            case "Statements":
                if (context instanceof NavHostActivity) {
                    FragmentManager fm = ((NavHostActivity) context).getSupportFragmentManager();
                    NavHostFragment fragment = (NavHostFragment) fm.getFragments().get(0);
                    if (fragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof StatementsFragment) {
                        highlightSelected(txtListChild, true, groupId, childId);
                    } else {
                        highlightSelected(txtListChild, false, groupId, childId);
                    }
                } else {
                    highlightSelected(txtListChild, false, groupId, childId);
                }
                break;

            case "Quarterly Report":
                if (context instanceof NavHostActivity) {
                    FragmentManager fm = ((NavHostActivity) context).getSupportFragmentManager();
                    NavHostFragment fragment = (NavHostFragment) fm.getFragments().get(0);
                    if (fragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof QuarterlyReportFragment) {
                        highlightSelected(txtListChild, true, groupId, childId);
                    } else {
                        highlightSelected(txtListChild, false, groupId, childId);
                    }
                } else {
                    highlightSelected(txtListChild, false, groupId, childId);
                }
                break;

            case "Operations":
                if (context instanceof OperationsActivity) {
                    highlightSelected(txtListChild, true, groupId, childId);
                } else {
                    highlightSelected(txtListChild, false, groupId, childId);
                }
                break;

            case "Mailbox Settings":
                if (context instanceof MailboxSettingsActivity) {
                    highlightSelected(txtListChild, true, groupId, childId);
                } else {
                    highlightSelected(txtListChild, false, groupId, childId);
                }
                break;

            case "Advanced Settings":
                if (context instanceof AdvancedSettingsActivity) {
                    highlightSelected(txtListChild, true, groupId, childId);
                } else {
                    highlightSelected(txtListChild, false, groupId, childId);
                }
                break;

            case "Operators":
                if (context instanceof OperatorsActivity) {
                    highlightSelected(txtListChild, true, groupId, childId);
                } else {
                    highlightSelected(txtListChild, false, groupId, childId);
                }
                break;

            default:
                // Labels with no screen match get plain text, the same result as the not-selected
                // branches.
                txtListChild.setText(getChild(groupId, childId));
                break;
        }
        return convertView;
    }

    /**
     * Writes the child's label into the row, bold across the whole text when isTrue and plain
     * otherwise. The plain branch replaces any earlier spanned text, so a recycled row that was
     * bold does not stay bold.
     */
    private void highlightSelected(TextView item, boolean isTrue, int groupId, int childId) {
        if (isTrue) {
            item.setText(setTextFontStyle(getChild(groupId, childId), Typeface.BOLD));
        } else {
            item.setText(getChild(groupId, childId));
        }
    }

    /**
     * Wraps text in a SpannableString with one StyleSpan covering index 0 up to its length; for
     * "Security" that is 0 to 8. EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later
     * inserted at either end.
     */
    private SpannableString setTextFontStyle(String text, int typeFace) {
        SpannableString spannableString = new SpannableString(text);
        StyleSpan boldSpan = new StyleSpan(typeFace);
        spannableString.setSpan(boldSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public boolean isChildSelectable(int groupId, int childId) {
        // Every child row accepts clicks.
        return true;
    }
}

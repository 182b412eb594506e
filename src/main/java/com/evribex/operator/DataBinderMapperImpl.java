/*
 * Maps Android data binding layout resource ids and layout root tags to the binding classes for
 * five layouts, and maps binding variable ids back to their names. getDataBinder first translates
 * a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 5. It then checks
 * the root view's tag against that layout's "layout/<name>_0" string before it builds the matching
 * binding. getLayoutId goes the other way, from a tag to a layout id, through InnerLayoutIdLookup.
 * collectDependencies adds the base adapters mapper as the one extra mapper.
 */
package com.evribex.operator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evribex.operator.databinding.ActivityNavHostBindingImpl;
import com.evribex.operator.databinding.FragmentQuarterlyReportBindingImpl;
import com.evribex.operator.databinding.FragmentStatementsBindingImpl;
import com.evribex.operator.databinding.ListItemQuarterlyReportBindingImpl;
import com.evribex.operator.databinding.ListItemStatementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not one of these five.
   */
  private static final int LAYOUT_ACTIVITYNAVHOST = 1;

  private static final int LAYOUT_FRAGMENTQUARTERLYREPORT = 2;

  private static final int LAYOUT_FRAGMENTSTATEMENTS = 3;

  private static final int LAYOUT_LISTITEMQUARTERLYREPORT = 4;

  private static final int LAYOUT_LISTITEMSTATEMENT = 5;

  /**
   * Keys are R.layout ids and values are the local constants above. The table is filled once in
   * the static block and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nav_host, LAYOUT_ACTIVITYNAVHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quarterly_report, LAYOUT_FRAGMENTQUARTERLYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statements, LAYOUT_FRAGMENTSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quarterly_report, LAYOUT_LISTITEMQUARTERLYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_statement, LAYOUT_LISTITEMSTATEMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the tag check and the switch and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout needs its root view tagged; a null tag throws before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNAVHOST: {
          // The tag must match exactly. For example, a view whose tag is
          // "layout/activity_nav_host_0" gets an ActivityNavHostBindingImpl, while any other
          // non-null tag throws IllegalArgumentException, and the message includes the tag
          // received.
          if("layout/activity_nav_host_0".equals(tag)) {
            return new ActivityNavHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nav_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUARTERLYREPORT: {
          if("layout/fragment_quarterly_report_0".equals(tag)) {
            return new FragmentQuarterlyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quarterly_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATEMENTS: {
          if("layout/fragment_statements_0".equals(tag)) {
            return new FragmentStatementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statements is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQUARTERLYREPORT: {
          if("layout/list_item_quarterly_report_0".equals(tag)) {
            return new ListItemQuarterlyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_quarterly_report is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATEMENT: {
          if("layout/list_item_statement_0".equals(tag)) {
            return new ListItemStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_statement is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the array form, a null or empty array returns null. For a known layout only views[0] is
    // checked for a tag. No binding is built from a view array for any of the five layouts, so the
    // method either throws on a missing tag or returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag that is not in the table both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the two registered, so callers get null
    // for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds exactly one entry, the library's base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable id to name table: 0 is "_all" and 1 is "viewmodel".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
    }
  }

  /**
   * This is the reverse of the tag check in getDataBinder, so its keys must stay identical to the
   * tag strings compared there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_nav_host_0", R.layout.activity_nav_host);
      sKeys.put("layout/fragment_quarterly_report_0", R.layout.fragment_quarterly_report);
      sKeys.put("layout/fragment_statements_0", R.layout.fragment_statements);
      sKeys.put("layout/list_item_quarterly_report_0", R.layout.list_item_quarterly_report);
      sKeys.put("layout/list_item_statement_0", R.layout.list_item_statement);
    }
  }
}

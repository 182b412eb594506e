/*
 * Connects FiltersAndSortsDrawerLayout's annotated fields and click handlers to views found under
 * a source view, after the parent binding runs. Every lookup is optional: a missing view leaves
 * its field null and, for the from card, the close icon and the to card, no click listener is
 * attached. The three views that get listeners are kept here so unbind can detach them. unbind
 * also nulls each target field before handing off to the parent binding.
 */
package com.evribex.operator.custom_views;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.evribex.operator.R;

public class FiltersAndSortsDrawerLayout_ViewBinding extends NavigationDrawerLayout_ViewBinding {
  private FiltersAndSortsDrawerLayout target;

  private View cardViewFromView;

  private View closeFilterView;

  private View cardViewToView;

  public FiltersAndSortsDrawerLayout_ViewBinding(FiltersAndSortsDrawerLayout target) {
    // The layout is its own root, so views are searched among its own children.
    this(target, target);
  }

  public FiltersAndSortsDrawerLayout_ViewBinding(final FiltersAndSortsDrawerLayout target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.chipGroupFilter = Utils.findOptionalViewAsType(source, R.id.chip_group_filter, "field 'chipGroupFilter'", ChipGroup.class);
    target.chipGroupSortBy = Utils.findOptionalViewAsType(source, R.id.chip_group_sort_by, "field 'chipGroupSortBy'", ChipGroup.class);
    target.chipGroupSortOrder = Utils.findOptionalViewAsType(source, R.id.chip_group_sort_order, "field 'chipGroupSortOrder'", ChipGroup.class);
    target.textViewFilter = Utils.findOptionalViewAsType(source, R.id.text_view_filter, "field 'textViewFilter'", TextView.class);
    target.textViewSortBy = Utils.findOptionalViewAsType(source, R.id.text_view_sort_by, "field 'textViewSortBy'", TextView.class);
    target.textViewSortOrder = Utils.findOptionalViewAsType(source, R.id.text_view_sort_order, "field 'textViewSortOrder'", TextView.class);
    target.textViewFrom = Utils.findOptionalViewAsType(source, R.id.text_view_from, "field 'textViewFrom'", TextView.class);
    // The from card is looked up once, so the same view both fills cardViewFrom, with castView
    // checking its type, and receives the click handler.
    view = source.findViewById(R.id.card_view_from);
    target.cardViewFrom = Utils.castView(view, R.id.card_view_from, "field 'cardViewFrom'", CardView.class);
    if (view != null) {
      cardViewFromView = view;
      // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeat clicks,
      // before calling onClickFrom.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickFrom();
        }
      });
    }
    target.textViewTo = Utils.findOptionalViewAsType(source, R.id.text_view_to, "field 'textViewTo'", TextView.class);
    // The field is typed as a plain View, so no cast is needed.
    target.layoutDates = source.findViewById(R.id.layout_dates);
    target.textViewHint = Utils.findOptionalViewAsType(source, R.id.text_view_hint, "field 'textViewHint'", TextView.class);
    target.textViewApply = Utils.findOptionalViewAsType(source, R.id.text_view_apply, "field 'textViewApply'", TextView.class);
    target.textViewReset = Utils.findOptionalViewAsType(source, R.id.text_view_reset, "field 'textViewReset'", TextView.class);
    // The close icon and the to card have no field; they only get a click handler that calls the
    // drawer's method.
    view = source.findViewById(R.id.image_view_close_filter);
    if (view != null) {
      closeFilterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseImageViewClicked();
        }
      });
    }
    view = source.findViewById(R.id.card_view_to);
    if (view != null) {
      cardViewToView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickTo();
        }
      });
    }
  }

  @Override
  public void unbind() {
    FiltersAndSortsDrawerLayout target = this.target;
    // A second unbind throws; the target is first copied to a local so its fields can still be
    // cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chipGroupFilter = null;
    target.chipGroupSortBy = null;
    target.chipGroupSortOrder = null;
    target.textViewFilter = null;
    target.textViewSortBy = null;
    target.textViewSortOrder = null;
    target.textViewFrom = null;
    target.cardViewFrom = null;
    target.textViewTo = null;
    target.layoutDates = null;
    target.textViewHint = null;
    target.textViewApply = null;
    target.textViewReset = null;

    // Listeners are removed only from views that were found, matching the null checks in the
    // constructor.
    if (cardViewFromView != null) {
      cardViewFromView.setOnClickListener(null);
      cardViewFromView = null;
    }
    if (closeFilterView != null) {
      closeFilterView.setOnClickListener(null);
      closeFilterView = null;
    }
    if (cardViewToView != null) {
      cardViewToView.setOnClickListener(null);
      cardViewToView = null;
    }

    // The parent's cleanup runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}

/*
 * Side drawer offering chip groups for a filter, a sort field and a sort order, plus a from/to
 * date range picked through date dialogs. The host fills each group with labels and a selected
 * index, reads choices back as chip text, and attaches its own apply and reset listeners. Dates
 * exist only as MM/dd/yyyy text in two text views: each dialog parses them on opening, bounds its
 * picker using the other date, today and an optional month limit, and writes the choice back as
 * text. Every field is filled in onFinishInflate, so other methods need that to have run.
 */
package com.evribex.operator.custom_views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evribex.operator.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class FiltersAndSortsDrawerLayout extends NavigationDrawerLayout {
    @BindView(R.id.chip_group_filter)
    ChipGroup chipGroupFilter;

    @BindView(R.id.chip_group_sort_by)
    ChipGroup chipGroupSortBy;

    @BindView(R.id.chip_group_sort_order)
    ChipGroup chipGroupSortOrder;

    @BindView(R.id.text_view_filter)
    TextView textViewFilter;

    @BindView(R.id.text_view_sort_by)
    TextView textViewSortBy;

    @BindView(R.id.text_view_sort_order)
    TextView textViewSortOrder;

    @BindView(R.id.text_view_from)
    TextView textViewFrom;

    @BindView(R.id.card_view_from)
    CardView cardViewFrom;

    @BindView(R.id.text_view_to)
    TextView textViewTo;

    @BindView(R.id.layout_dates)
    View layoutDates;

    @BindView(R.id.text_view_hint)
    TextView textViewHint;

    @BindView(R.id.text_view_apply)
    TextView textViewApply;

    @BindView(R.id.text_view_reset)
    TextView textViewReset;

    /**
     * Longest span, in months, allowed between the two dates; zero or below, as with the default
     * -1, turns the limit off, since both dialogs only apply it when the value is above zero.
     */
    int maxMonthsRange = -1;
    /**
     * When true the from date is not picked directly: its dialog never opens, and each to date
     * picked sets the from date three months earlier.
     */
    boolean selectToDateOnly = false;

    public FiltersAndSortsDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fills the annotated fields from the inflated children; every other method reads those
        // fields and so must run after this.
        ButterKnife.bind(this);
    }

    public void setFilters(ArrayList<String> filters, int selectedIndex) {
        textViewFilter.setVisibility(View.VISIBLE);
        chipGroupFilter.setVisibility(View.VISIBLE);

        // Positions of the new chips match list indexes, so selectedIndex 0 checks the first label
        // and -1 checks none.
        addChips(chipGroupFilter, filters, selectedIndex);
    }

    public void hideFilters() {
        textViewFilter.setVisibility(View.GONE);
        chipGroupFilter.setVisibility(View.GONE);
    }

    public void setSortBy(ArrayList<String> sorts, int selectedIndex) {
        textViewSortBy.setVisibility(View.VISIBLE);
        chipGroupSortBy.setVisibility(View.VISIBLE);

        // Index -1 means no sort field is chosen yet: the order section is hidden and the sort-by
        // group may stay empty until a chip is tapped.
        if (selectedIndex == -1) {
            textViewSortOrder.setVisibility(View.GONE);
            chipGroupSortOrder.setVisibility(View.GONE);

            chipGroupSortBy.setSelectionRequired(false);
        }

        addChips(chipGroupSortBy, sorts, selectedIndex);

        // Once a sort field is checked while the order section is hidden, selection becomes
        // required and order chip 0 is checked, which also shows that section; selectSortOrder(0)
        // takes child 0, so setSortOrder must already have filled the order group.
        chipGroupSortBy.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != View.NO_ID && chipGroupSortOrder.getVisibility() == View.GONE) {
                chipGroupSortBy.setSelectionRequired(true);
                selectSortOrder(0);
            }
        });
    }

    public void setSortOrder(ArrayList<String> sorts, int selectedIndex) {
        textViewSortOrder.setVisibility(View.VISIBLE);
        chipGroupSortOrder.setVisibility(View.VISIBLE);

        addChips(chipGroupSortOrder, sorts, selectedIndex);
    }

    private void addChips(ChipGroup chipGroup, ArrayList<String> strings, int selectedIndex) {
        // Dropping the old chips makes repeated calls replace rather than append, keeping chip
        // positions equal to list indexes.
        chipGroup.removeAllViews();

        // Only the chip whose index equals selectedIndex is checked; -1 or an index past the end
        // checks none. For labels A, B, C with index 1, only B is checked.
        for (int i = 0; i < strings.size(); i++) {
            addChip(chipGroup, strings.get(i), i == selectedIndex);
        }
    }

    private void addChip(ChipGroup chipGroup, String string, boolean selected) {
        Chip chip = (Chip) inflate(context, R.layout.layout_chip, null);

        chip.setText(string);

        chipGroup.addView(chip);

        chip.setChecked(selected);
    }

    /**
     * Returns the checked chip's label, or an empty string when no chip in the group is checked;
     * the two sort getters below follow the same rule.
     */
    public String getSelectedFilter() {
        if (chipGroupFilter.getCheckedChipId() == View.NO_ID) {
            return "";
        } else {
            Chip chip = chipGroupFilter.findViewById(chipGroupFilter.getCheckedChipId());

            return chip.getText().toString();
        }
    }

    public String getSelectedSortBy() {
        if (chipGroupSortBy.getCheckedChipId() == View.NO_ID) {
            return "";
        } else {
            Chip chip = chipGroupSortBy.findViewById(chipGroupSortBy.getCheckedChipId());

            return chip.getText().toString();
        }
    }

    public String getSelectedSortOrder() {
        if (chipGroupSortOrder.getCheckedChipId() == View.NO_ID) {
            return "";
        } else {
            Chip chip = chipGroupSortOrder.findViewById(chipGroupSortOrder.getCheckedChipId());

            return chip.getText().toString();
        }
    }

    public void selectFilter(int selectedIndex) {
        // Any index other than -1 must name an existing chip position; -1 unchecks every filter
        // chip.
        if (selectedIndex != -1) {
            Chip chip = ((Chip) chipGroupFilter.getChildAt(selectedIndex));
            chip.setChecked(true);
        } else {
            chipGroupFilter.clearCheck();
        }
    }

    public void selectSortBy(int selectedIndex) {
        // Checking a chip also makes selection required, so tapping it cannot leave the group
        // empty; -1 clears the group and allows it to be empty again, as setSortBy does for index
        // -1.
        if (selectedIndex != -1) {
            Chip chip = (Chip) chipGroupSortBy.getChildAt(selectedIndex);
            chip.setChecked(true);

            chipGroupSortBy.setSelectionRequired(true);
        } else {
            chipGroupSortBy.clearCheck();
            chipGroupSortBy.setSelectionRequired(false);
        }
    }

    public void selectSortOrder(int selectedIndex) {
        // The order section is shown only while an order is checked: -1 clears and hides it, and
        // any other index checks that chip and shows it.
        if (selectedIndex != -1) {
            Chip chip = (Chip) chipGroupSortOrder.getChildAt(selectedIndex);
            chip.setChecked(true);

            chipGroupSortOrder.setVisibility(View.VISIBLE);
            textViewSortOrder.setVisibility(View.VISIBLE);
        } else {
            chipGroupSortOrder.clearCheck();
            chipGroupSortOrder.setVisibility(View.GONE);
            textViewSortOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Both dates must be MM/dd/yyyy text, because the dialogs split them on '/'. months sets the
     * range limit, where zero or below turns it off. This overload leaves selectToDateOnly
     * unchanged.
     */
    public void selectDates(String fromDate, String toDate, boolean showHint, int months) {
        layoutDates.setVisibility(View.VISIBLE);
        textViewHint.setVisibility(showHint ? View.VISIBLE : View.GONE);

        textViewFrom.setText(fromDate);
        textViewTo.setText(toDate);

        maxMonthsRange = months;
    }

    /**
     * Leaves the month limit and the hint as they were; the from card gets the color_eaeaea
     * background only when the flag is true.
     */
    public void selectDates(String fromDate, String toDate, boolean selectToDateOnly) {
        this.selectToDateOnly = selectToDateOnly;

        layoutDates.setVisibility(View.VISIBLE);

        textViewFrom.setText(fromDate);
        textViewTo.setText(toDate);

        if (selectToDateOnly) {
            cardViewFrom.setBackgroundColor(getContext().getResources().getColor(R.color.color_eaeaea));
        }
    }

    @Optional
    @OnClick(R.id.image_view_close_filter)
    public void onCloseImageViewClicked() {
        closeDrawers();
    }

    public void setOnApplyClickedListener(OnClickListener onClickListener) {
        textViewApply.setOnClickListener(onClickListener);
    }

    public void setOnResetClickedListener(OnClickListener onClickListener) {
        textViewReset.setOnClickListener(onClickListener);
    }

    @Optional
    @OnClick(R.id.card_view_from)
    public void onClickFrom() {
        // In to-only mode a tap on the from card does nothing; the from date then changes only
        // through onClickTo.
        if (!selectToDateOnly) {
            // Split gives month, day and year at indexes 0, 1 and 2; the dialog takes a zero-based
            // month, hence the -1 below.
            String[] fromDateStrings = textViewFrom.getText().toString().split("/");

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The callback adds 1 back to the zero-based month, so picking 7 March 2024
                    // writes 03/07/2024.
                    String fromDateString = String.format("%02d/%02d/%d", month + 1, dayOfMonth, year);

                    textViewFrom.setText(fromDateString);
                }
            }, Integer.parseInt(fromDateStrings[2]), Integer.parseInt(fromDateStrings[0]) - 1, Integer.parseInt(fromDateStrings[1]));

            // The from date may not pass the current to date, so the picker's maximum is built
            // from the to text while the time of day stays at the current time.
            Calendar endCalendar = Calendar.getInstance();

            String[] toDateStrings = textViewTo.getText().toString().split("/");
            endCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(toDateStrings[1]));
            endCalendar.set(Calendar.MONTH, Integer.parseInt(toDateStrings[0]) - 1);
            endCalendar.set(Calendar.YEAR, Integer.parseInt(toDateStrings[2]));

            datePickerDialog.getDatePicker().setMaxDate(endCalendar.getTimeInMillis());

            // The minimum is the day after the same date maxMonthsRange months before the to date.
            // For a to date of 05/15/2024 and a limit of 3, month index 5-4=1 is February and the
            // day is 16, giving February 16. Calendar is lenient, so a negative month index rolls
            // into the previous year.
            if (maxMonthsRange > 0) {
                endCalendar.set(Calendar.MONTH, Integer.parseInt(toDateStrings[0]) - (maxMonthsRange + 1));
                endCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(toDateStrings[1]) + 1);
                datePickerDialog.getDatePicker().setMinDate(endCalendar.getTimeInMillis());
            }

            datePickerDialog.show();
        }
    }

    @Optional
    @OnClick(R.id.card_view_to)
    public void onClickTo() {
        // Parsed the same way as in onClickFrom; the dialog opens on the current to date.
        String[] toDateStrings = textViewTo.getText().toString().split("/");

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Written in the same MM/dd/yyyy form that both dialogs parse when they open.
                String toDateString = String.format("%02d/%02d/%d", month + 1, dayOfMonth, year);
                textViewTo.setText(toDateString);

                // The from date follows the to date, three months earlier
                if (selectToDateOnly) {
                    Calendar calendarTemp = Calendar.getInstance();
                    // Going back three months can roll into the prior year: month index 1 gives
                    // November of the year before. A day the month lacks becomes its last day.
                    calendarTemp.set(year, month, dayOfMonth);
                    calendarTemp.add(Calendar.MONTH, -3);

                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    textViewFrom.setText(sdf.format(calendarTemp.getTime()));
                }
            }
        }, Integer.parseInt(toDateStrings[2]), Integer.parseInt(toDateStrings[0]) - 1, Integer.parseInt(toDateStrings[1]));

        // startCalendar takes the from date and endCalendar stays at the current time; both keep
        // the current time of day.
        Calendar startCalendar = Calendar.getInstance();

        Calendar endCalendar = Calendar.getInstance();

        String[] fromDateStrings = textViewFrom.getText().toString().split("/");
        startCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(fromDateStrings[1]));
        startCalendar.set(Calendar.MONTH, Integer.parseInt(fromDateStrings[0]) - 1);
        startCalendar.set(Calendar.YEAR, Integer.parseInt(fromDateStrings[2]));

        // The to date may not come before the from date, except in to-only mode, where the from
        // date is derived from the to date instead.
        if (!selectToDateOnly) {
            datePickerDialog.getDatePicker().setMinDate(startCalendar.getTimeInMillis());
        }

        // The maximum is the earlier of now and the day before the same date maxMonthsRange months
        // after the from date. For a from date of 01/20/2024 and a limit of 3, month index 1+2=3
        // is April and the day is 19, so April 19 unless today is earlier.
        if (maxMonthsRange > 0) {
            startCalendar.set(Calendar.MONTH, Integer.parseInt(fromDateStrings[0]) + (maxMonthsRange - 1));
            startCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(fromDateStrings[1]) - 1);

            datePickerDialog.getDatePicker().setMaxDate(Math.min(endCalendar.getTimeInMillis(), startCalendar.getTimeInMillis()));
        } else {
            datePickerDialog.getDatePicker().setMaxDate(endCalendar.getTimeInMillis());
        }

        datePickerDialog.show();
    }

    /**
     * Both getters return the MM/dd/yyyy text as displayed, whether it came from selectDates or
     * from a dialog.
     */
    public String getSelectedFromDate() {
        return textViewFrom.getText().toString();
    }

    public String getSelectedToDate() {
        return textViewTo.getText().toString();
    }
}

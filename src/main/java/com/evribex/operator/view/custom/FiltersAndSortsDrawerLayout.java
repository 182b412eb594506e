/*
 * Runs a side drawer where the user picks one filter, a sort key and a sort order from three chip
 * groups, and a from/to date range held as MM/dd/yyyy text. The host fills the groups with
 * setFilters, setSortBy and setSortOrder, and restores earlier choices with the select methods and
 * selectDates. It reads the choices back through the getters when its apply listener fires. Each
 * date card opens a picker whose bounds come from the other date, from today and from
 * maxMonthsRange. When selectToDateOnly is on, the from date follows the to date instead of being
 * picked. The view methods rely on fields bound in onFinishInflate, so they need inflation to have
 * finished.
 */
package com.evribex.operator.view.custom;

import android.app.Activity;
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
import com.evribex.operator.EvriBexApplication;
import com.evribex.operator.R;
import com.evribex.operator.presenter.BasePresenter;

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

    BasePresenter presenter;

    /**
     * Month cap on the date span. Any value of zero or below, such as the default -1, leaves only
     * the today limit and the from/to order in force.
     */
    int maxMonthsRange = -1;

    /**
     * When true, the from card opens no picker, and picking a to date writes a from date three
     * months earlier. Only the three-argument selectDates sets it.
     */
    boolean selectToDateOnly = false;

    public FiltersAndSortsDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until inflation is done, when the child views exist. Injection casts
        // the context to Activity and its application to EvriBexApplication, so any other
        // host throws ClassCastException.
        ButterKnife.bind(this);
        EvriBexApplication application = (EvriBexApplication) ((Activity) getContext()).getApplication();
        application.getApplicationComponent().inject(this);
    }

    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("SameParameterValue")
    public void setFilters(ArrayList<String> items, int selectedItemPosition) {
        textViewFilter.setVisibility(View.VISIBLE);
        chipGroupFilter.setVisibility(View.VISIBLE);
        addChips(chipGroupFilter, items, selectedItemPosition);
    }

    @SuppressWarnings("unused")
    public void hideFilters() {
        textViewFilter.setVisibility(View.GONE);
        chipGroupFilter.setVisibility(View.GONE);
    }

    /**
     * A position of -1 means there is no sort key yet. The order row is hidden, and the key group
     * may stay empty until the user picks a key.
     */
    public void setSortBy(ArrayList<String> items, int selectedItemPosition) {
        textViewSortBy.setVisibility(View.VISIBLE);
        chipGroupSortBy.setVisibility(View.VISIBLE);
        if (selectedItemPosition == -1) {
            textViewSortOrder.setVisibility(View.GONE);
            chipGroupSortOrder.setVisibility(View.GONE);
            chipGroupSortBy.setSelectionRequired(false);
        }
        addChips(chipGroupSortBy, items, selectedItemPosition);
        // The listener is set after addChips, so the initial check does not trigger it. The first
        // pick made while the order row is hidden makes the key group require a checked chip and
        // checks the first order chip, which also shows the order row. Each call replaces the
        // listener set by an earlier call.
        chipGroupSortBy.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != View.NO_ID && chipGroupSortOrder.getVisibility() == View.GONE) {
                chipGroupSortBy.setSelectionRequired(true);
                selectSortOrder(0);
            }
        });
    }

    public void setSortOrder(ArrayList<String> items, int selectedItemPosition) {
        textViewSortOrder.setVisibility(View.VISIBLE);
        chipGroupSortOrder.setVisibility(View.VISIBLE);
        addChips(chipGroupSortOrder, items, selectedItemPosition);
    }

    /**
     * Removes the old chips first, so repeated calls replace the list rather than append to it.
     * Only the chip at selectedItemPosition starts checked.
     */
    private void addChips(ChipGroup chipGroup, ArrayList<String> items, int selectedItemPosition) {
        chipGroup.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            addChip(chipGroup, items.get(i), (i == selectedItemPosition));
        }
    }

    private void addChip(ChipGroup chipGroup, String text, boolean selected) {
        // Inflated without a parent so the chip can be added to the group by hand. It is checked
        // only once it is inside the group.
        Chip chip = (Chip) inflate(context, R.layout.layout_chip, null);
        chip.setText(text);
        chipGroup.addView(chip);
        chip.setChecked(selected);
    }

    /**
     * Returns the checked chip's label, or an empty string when no chip is checked. The two
     * getters below follow the same rule.
     */
    public String getSelectedFilter() {
        if(chipGroupFilter.getCheckedChipId() == View.NO_ID)
            return "";

        Chip chip = chipGroupFilter.findViewById(chipGroupFilter.getCheckedChipId());
        return chip.getText().toString();
    }

    public String getSelectedSortBy() {
        if(chipGroupSortBy.getCheckedChipId() == View.NO_ID)
            return "";

        Chip chip = chipGroupSortBy.findViewById(chipGroupSortBy.getCheckedChipId());
        return chip.getText().toString();
    }

    public String getSelectedSortOrder() {
        if(chipGroupSortOrder.getCheckedChipId() == View.NO_ID)
            return "";

        Chip chip = chipGroupSortOrder.findViewById(chipGroupSortOrder.getCheckedChipId());
        return chip.getText().toString();
    }

    /**
     * -1 clears the group. Any other position must index an existing chip; otherwise getChildAt
     * returns null and setChecked throws.
     */
    public void selectFilter(int position) {
        if (position != -1) {
            Chip chip = (Chip) chipGroupFilter.getChildAt(position);
            chip.setChecked(true);
        } else {
            chipGroupFilter.clearCheck();
        }
    }

    /**
     * Also sets whether the group insists on one checked chip, so -1 lets it stay empty, in line
     * with setSortBy.
     */
    public void selectSortBy(int position) {
        if (position != -1) {
            Chip chip = (Chip) chipGroupSortBy.getChildAt(position);
            chip.setChecked(true);
            chipGroupSortBy.setSelectionRequired(true);
        } else {
            chipGroupSortBy.clearCheck();
            chipGroupSortBy.setSelectionRequired(false);
        }
    }

    /**
     * The order row's visibility follows its selection, so a cleared order row is never shown.
     */
    public void selectSortOrder(int position) {
        if (position != -1) {
            Chip chip = (Chip) chipGroupSortOrder.getChildAt(position);
            chip.setChecked(true);
            chipGroupSortOrder.setVisibility(VISIBLE);
            textViewSortOrder.setVisibility(VISIBLE);
        } else {
            chipGroupSortOrder.clearCheck();
            chipGroupSortOrder.setVisibility(GONE);
            textViewSortOrder.setVisibility(GONE);
        }
    }

    /**
     * Shows the date row and stores the range cap. The cap is read only when a card is clicked, so
     * it limits later picks and leaves the dates shown here untouched.
     */
    public void selectDates(String fromDate, String toDate, boolean showHint, int maxMonthsRange) {
        layoutDates.setVisibility(VISIBLE);
        textViewHint.setVisibility(showHint ? VISIBLE : GONE);
        textViewFrom.setText(fromDate);
        textViewTo.setText(toDate);
        this.maxMonthsRange = maxMonthsRange;
    }

    /**
     * Greys the from card when to-date-only mode is on, and in that mode the card opens no picker.
     * This overload changes neither the hint nor maxMonthsRange.
     */
    public void selectDates(String fromDate, String toDate, boolean selectToDate) {
        selectToDateOnly = selectToDate;

        layoutDates.setVisibility(VISIBLE);
        textViewFrom.setText(fromDate);
        textViewTo.setText(toDate);

        if (selectToDateOnly)
            cardViewFrom.setBackgroundColor(getContext().getResources().getColor(R.color.color_eaeaea));

    }

    @Optional
    @OnClick(R.id.image_view_close_filter)
    public void onCloseImageViewClicked() {
        closeDrawers();
    }

    public void setOnApplyClickedListener(View.OnClickListener listener) {
        textViewApply.setOnClickListener(listener);
    }

    public void setOnResetClickedListener(View.OnClickListener listener) {
        textViewReset.setOnClickListener(listener);
    }

    @Optional
    @OnClick(R.id.card_view_from)
    public void onClickFrom() {
        if (!selectToDateOnly) {
            // Both texts are split on '/' as month, day, year. Text in any other form makes
            // parseInt or the array index throw. The picker takes a zero-based month, hence the
            // minus one.
            String[] parts = textViewFrom.getText().toString().split("/");
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                    String date = String.format("%02d/%02d/%d", month + 1, day, year);
                    textViewFrom.setText(date);
                }
            }, Integer.parseInt(parts[2]), Integer.parseInt(parts[0]) - 1, Integer.parseInt(parts[1]));

            // The current to date is the latest allowed pick, so from can never pass to. The
            // calendar keeps the current time of day.
            Calendar calendar = Calendar.getInstance();
            parts = textViewTo.getText().toString().split("/");
            calendar.set(Calendar.DATE, Integer.parseInt(parts[1]));
            calendar.set(Calendar.MONTH, Integer.parseInt(parts[0]) - 1);
            calendar.set(Calendar.YEAR, Integer.parseInt(parts[2]));
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

            // The month field minus (cap + 1) is the zero-based month cap months before to, and
            // day + 1 stops one day short. To 06/15/2024 with cap 3 gives 03/16/2024. To
            // 02/10/2024 gives month -2, which the lenient calendar rolls back to 11/11/2023.
            if (maxMonthsRange > 0) {
                calendar.set(Calendar.MONTH, Integer.parseInt(parts[0]) - (maxMonthsRange + 1));
                calendar.set(Calendar.DATE, Integer.parseInt(parts[1]) + 1);
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            }

            datePickerDialog.show();
        }
    }

    @Optional
    @OnClick(R.id.card_view_to)
    public void onClickTo() {

        // The picker opens on the current to date. Its listener writes the pick back in the same
        // MM/dd/yyyy form.
        String[] parts = textViewTo.getText().toString().split("/");
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                String date = String.format("%02d/%02d/%d", month + 1, day, year);
                textViewTo.setText(date);

                // The from date follows the chosen date, three months earlier
                if (selectToDateOnly) {
                    // Going back three months can roll into the previous year: a chosen 02/10/2024
                    // yields a from date of 11/10/2023.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month, day);
                    calendar.add(Calendar.MONTH, -3);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String fromDate = simpleDateFormat.format(calendar.getTime());
                    textViewFrom.setText(fromDate);
                }
            }
        }, Integer.parseInt(parts[2]), Integer.parseInt(parts[0]) - 1, Integer.parseInt(parts[1]));

        Calendar calendar = Calendar.getInstance();

        Calendar todayCalendar = Calendar.getInstance();

        // The from date is the earliest allowed pick, except in to-date-only mode, where from
        // follows to instead.
        parts = textViewFrom.getText().toString().split("/");
        calendar.set(Calendar.DATE, Integer.parseInt(parts[1]));
        calendar.set(Calendar.MONTH, Integer.parseInt(parts[0]) - 1);
        calendar.set(Calendar.YEAR, Integer.parseInt(parts[2]));
        if (!selectToDateOnly)
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

        // Mirrors the from limit: the zero-based month of from plus the cap, minus one day, and no
        // later than today. From 03/16/2024 with cap 3 gives 06/15/2024, unless today is earlier.
        if (maxMonthsRange > 0) {
            calendar.set(Calendar.MONTH, Integer.parseInt(parts[0]) + (maxMonthsRange - 1));
            calendar.set(Calendar.DATE, Integer.parseInt(parts[1]) - 1);
            datePickerDialog.getDatePicker().setMaxDate(Math.min(todayCalendar.getTimeInMillis(), calendar.getTimeInMillis()));
        } else {
            datePickerDialog.getDatePicker().setMaxDate(todayCalendar.getTimeInMillis());
        }

        datePickerDialog.show();
    }

    /**
     * Both getters return the shown text as it is, which is in MM/dd/yyyy once a picker has set
     * it.
     */
    public String getSelectedFromDate() {
        return textViewFrom.getText().toString();
    }

    public String getSelectedToDate() {
        return textViewTo.getText().toString();
    }
}

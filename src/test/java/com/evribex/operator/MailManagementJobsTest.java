package com.evribex.operator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.ui.mail_management_screen.view.AssignedMailFragment;
import com.evribex.operator.ui.mail_management_screen.view.MailManagementActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static com.evribex.operator.Screens.tap;
import static com.evribex.operator.Screens.waitFor;

/** Jobs 50-53: mail management from the drawer. */
@RunWith(AppTestRunner.class)
public class MailManagementJobsTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** Job 50: assigned mail since May 2024, envelopes only, by sender ascending. */
    @Test
    public void browseAssignedMailWithSortAndFilter() throws Exception {
        Activity screen = openMailManagement();
        Fragment assigned = tab(screen, 1, AssignedMailFragment.class);
        tap(screen.findViewById(R.id.toolbar).findViewById(R.id.filter));
        tap(screen.findViewById(R.id.card_view_from));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 4, 1);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        chip(screen, R.id.chip_group_filter, "Envelope");
        chip(screen, R.id.chip_group_sort_by, "Sender");
        chip(screen, R.id.chip_group_sort_order, "Ascending");
        tap(screen.findViewById(R.id.text_view_apply));
        RecyclerView list = assigned.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("City Water Dept", "Electric Co", "Insurance Co", "Online Shop", "Phone Company", "Tax Office"),
                rowTexts(list, R.id.text_view_sender_name));
    }

    private Activity openMailManagement() throws Exception {
        Activity home = Screens.signIn();
        tap(home.findViewById(R.id.mail_management));
        Activity screen = Screens.next(home);
        assertEquals(MailManagementActivity.class, screen.getClass());
        return screen;
    }

    /** Taps the tab at the given position and returns its page's fragment. */
    private <T extends Fragment> T tab(Activity screen, int position, Class<T> type) throws Exception {
        tap(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(position).view);
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private void chip(Activity screen, int group, String label) {
        ChipGroup chips = screen.findViewById(group);
        for (int i = 0; i < chips.getChildCount(); i++) {
            Chip chip = (Chip) chips.getChildAt(i);
            if (chip.getText().toString().equals(label)) {
                tap(chip);
                return;
            }
        }
        throw new AssertionError("no chip " + label);
    }

    /** The text of the given view in each row the list shows. */
    private List<String> rowTexts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }
}

/*
 * Builds a DatePickerDialog with preset year, month and day ranges, shows it, taps finish and
 * checks the two [year, month, day] arrays its listener receives, where index 0 is the start and
 * index 1 the end. The finish helper carries the result out of the listener and runs pending
 * main-looper work before reading it.
 */
package org.solvotro.finixview.team.details.taskdata;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.date.DatePickerDialog;

/** The task lists' date filter: the range picked on the wheels is the range handed back. */
@RunWith(RobolectricTestRunner.class)
public class TaskDateFilterTest {

    @Test
    public void finishingHandsBackThePresetMonths() {
        // Both ends are in 2025, months 3 to 5 and days 2 to 9, so the expected start is [2025, 3,
        // 2] and the expected end is [2025, 5, 9].
        List<int[]> picked = finish(new DatePickerDialog.Builder(activity())
                .setSelectYear(2025, 2025).setSelectMonth(3, 5).setSelectDay(2, 9));

        assertArrayEquals(new int[]{2025, 3, 2}, picked.get(0));
        assertArrayEquals(new int[]{2025, 5, 9}, picked.get(1));
    }

    @Test
    public void finishingHandsBackTheThirtyFirst() {
        // Day 31 is paired with months 1 and 3, both of which have 31 days, so the day wheel must
        // hand back 31 for both ends.
        List<int[]> picked = finish(new DatePickerDialog.Builder(activity())
                .setSelectYear(2025, 2025).setSelectMonth(1, 3).setSelectDay(31, 31));

        assertArrayEquals(new int[]{2025, 1, 31}, picked.get(0));
        assertArrayEquals(new int[]{2025, 3, 31}, picked.get(1));
    }

    private static Activity activity() {
        // setup() takes the activity through create, start and resume, so it can host the dialog's
        // window.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Shows the preset dialog, taps finish and returns the range it hands back. */
    private static List<int[]> finish(DatePickerDialog.Builder builder) {
        // A one-element array, because the anonymous listener can only write through a captured
        // final reference.
        final List<int[]>[] picked = new List[1];
        DatePickerDialog dialog = builder
                .setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(List<int[]> selectYears) {
                        picked[0] = selectYears;
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create();
        dialog.show();
        dialog.findViewById(R.id.tx_finish).performClick();
        // Runs work the click posted to the main looper, so a listener call that is posted rather
        // than made directly has run before picked[0] is read.
        shadowOf(Looper.getMainLooper()).idle();
        return picked[0];
    }
}

/*
 * Recreates FeedBackActivity once and then checks, on the new instance, that typing updates the
 * character counter and the submit button and that back finishes the screen.
 */
package org.solvotro.finixview.user.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import org.solvotro.finixview.R;

/** The feedback screen after it is recreated (a rotation): the counter, the submit button and back still work. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackFragmentTest {

    @Test
    public void counterSubmitAndBackWorkAfterTheScreenIsRecreated() {
        ActivityController<FeedBackActivity> controller = Robolectric.buildActivity(FeedBackActivity.class).setup();
        controller.recreate();
        Activity feedback = controller.get();
        EditText text = (EditText) feedback.findViewById(R.id.feedback);
        TextView finish = (TextView) feedback.findViewById(R.id.finish);

        // The limit shows the remaining characters out of 140: the 20-character text leaves 120,
        // and clearing the text restores 140 and disables submit.
        text.setText("The spray pump stops");
        assertEquals("120/140", ((TextView) feedback.findViewById(R.id.limit)).getText().toString());
        assertTrue(finish.isEnabled());
        text.setText("");
        assertEquals("140/140", ((TextView) feedback.findViewById(R.id.limit)).getText().toString());
        assertFalse(finish.isEnabled());

        feedback.findViewById(R.id.toolbar_left).performClick();
        assertTrue(feedback.isFinishing());
    }
}

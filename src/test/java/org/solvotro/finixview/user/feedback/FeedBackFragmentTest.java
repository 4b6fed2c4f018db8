package org.solvotro.finixview.user.feedback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.solvotro.finixview.R;

@RunWith(RobolectricTestRunner.class)
public class FeedBackFragmentTest {

    @Test
    public void submitIsEnabledOnlyWhileThereIsText() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        TextView finish = (TextView) activity.findViewById(R.id.finish);
        EditText feedback = (EditText) activity.findViewById(R.id.feedback);

        assertFalse(finish.isEnabled());
        feedback.setText("The spray pump stops after two minutes");
        assertTrue(finish.isEnabled());
        feedback.setText("");
        assertFalse(finish.isEnabled());
    }
}

/*
 * Builds MsgCenterActivity and checks that its tab pager has two pages. It then looks through the
 * attached fragments for the ActFragment, clicks that fragment's "more" view, and expects a start
 * of NewsActivity to be queued.
 */
package org.solvotro.finixview.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.solvotro.finixview.R;
import org.solvotro.finixview.msgcenter.active.ActFragment;
import org.solvotro.finixview.webpage.NewsActivity;

/** The message centre's two tabs; an activity item opens its news page. */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {

    @Test
    public void activityItemOpensItsNewsPage() {
        MsgCenterActivity activity = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        // Idling lets the pager attach its fragments, so the fragment manager can list them below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.tab_pager)).getAdapter().getCount());

        View item = null;
        // Every attached fragment is checked; if more than one is an ActFragment, the view of the
        // last one found is used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActFragment) {
                item = f.getView().findViewById(R.id.more);
            }
        }
        assertNotNull(item);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(NewsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}

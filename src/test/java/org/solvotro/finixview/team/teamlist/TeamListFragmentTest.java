package org.solvotro.finixview.team.teamlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;

@RunWith(RobolectricTestRunner.class)
public class TeamListFragmentTest {

    /** Records what the team list asks of its presenter. */
    static class RecordingPresenter implements TeamListContract.Presenter {
        final List<String> added = new ArrayList<>();

        @Override
        public void addTeam(String teamName) {
            added.add(teamName);
        }

        @Override
        public void chooseTeam() {
        }

        @Override
        public void onBack() {
        }

        @Override
        public void start() {
        }

        @Override
        public void result(int requestCode, int resultCode) {
        }

        @Override
        public BroadcastReceiver getReceiver() {
            return null;
        }

        @Override
        public IntentFilter getFilter() {
            return null;
        }
    }

    @Test
    public void confirmingTheCreateDialogAddsTheTypedTeam() throws Exception {
        TeamListActivity activity = Robolectric.buildActivity(TeamListActivity.class).setup().get();
        TeamListFragment fragment = (TeamListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main);
        RecordingPresenter presenter = new RecordingPresenter();
        fragment.setPresenter(presenter);

        Method showCreateDialog = TeamListFragment.class.getDeclaredMethod("showCreateDialog");
        showCreateDialog.setAccessible(true);
        showCreateDialog.invoke(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        BaseNiceDialog dialog = null;
        for (Fragment f : fragment.getFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) {
                dialog = (BaseNiceDialog) f;
            }
        }
        assertNotNull(dialog);
        ((EditText) dialog.getView().findViewById(R.id.edit_input)).setText("North fields");
        dialog.getView().findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, presenter.added.size());
        assertEquals("North fields", presenter.added.get(0));
    }
}

/*
 * Checks with Robolectric that choices made on the settings screen (AppSetActivity) and the voice
 * screen (TTSSetActivity) are stored and shown by a freshly opened instance, including after
 * recreate(). Tests move each mode in MODES to its second item and toggle each switch in VOICES,
 * recording the earlier state, then close the screen, open a new one and compare. itemOf gives a
 * radio view's inner RecyclerView a size so that its rows exist before one is clicked.
 */
package org.solvotro.finixview.user.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;
import org.solvotro.finixview.customview.switchbutton.SwitchButton;
import org.solvotro.finixview.user.tts_set.TTSSetActivity;

/** The settings chosen on the settings and voice screens are what those screens show when opened again. */
@RunWith(RobolectricTestRunner.class)
public class AppSetFragmentTest {
    /**
     * These radio views sit on the settings screen, and each holds its items in an inner
     * RecyclerView with id project.
     */
    private static final int[] MODES = {R.id.map_mode, R.id.fpv_mode, R.id.start_task_mode};
    /**
     * These switches sit on the voice screen; the before and stored arrays are indexed in this
     * order.
     */
    private static final int[] VOICES = {R.id.height_switch, R.id.speed_switch, R.id.splash_switch, R.id.sate_switch, R.id.battery_switch};

    @Test
    public void settingsAndVoiceSwitchesAreKeptForTheNextOpening() {
        ActivityController<AppSetActivity> set = Robolectric.buildActivity(AppSetActivity.class).setup();
        // Each mode is set to index 1 and later expected to be 1; if a mode already stored 1, this
        // check cannot show whether the click was saved.
        for (int mode : MODES) {
            itemOf(set.get(), mode, 1).performClick();
        }
        // The checkbox state is read before the click because the stored value is not known in
        // advance; the reopened screen must show its opposite.
        boolean dose = ((CheckBox) set.get().findViewById(R.id.fragment_appset_residual_dose_cb)).isChecked();
        set.get().findViewById(R.id.fragment_appset_residual_dose_cb).performClick();
        set.pause().stop().destroy();

        ActivityController<TTSSetActivity> voice = Robolectric.buildActivity(TTSSetActivity.class).setup();
        boolean[] before = new boolean[VOICES.length];
        for (int i = 0; i < VOICES.length; i++) {
            SwitchButton button = (SwitchButton) voice.get().findViewById(VOICES[i]);
            // Each switch's earlier state is kept so that the reopened screen can be checked for
            // the inverse.
            before[i] = button.isChoose();
            button.performClick();
        }
        voice.pause().stop().destroy();

        Activity again = Robolectric.buildActivity(AppSetActivity.class).setup().get();
        for (int mode : MODES) {
            assertEquals(1, ((OrdinaryRadioView) again.findViewById(mode)).getSelectedIndex());
        }
        assertEquals(!dose, ((CheckBox) again.findViewById(R.id.fragment_appset_residual_dose_cb)).isChecked());
        Activity voiceAgain = Robolectric.buildActivity(TTSSetActivity.class).setup().get();
        for (int i = 0; i < VOICES.length; i++) {
            assertEquals("switch " + i, !before[i], ((SwitchButton) voiceAgain.findViewById(VOICES[i])).isChoose());
        }
    }

    @Test
    public void settingsAreShownAndKeptAfterTheScreenIsRecreated() {
        ActivityController<AppSetActivity> set = Robolectric.buildActivity(AppSetActivity.class).setup();
        // The click goes to the recreated instance, so it is the restored screen's listeners that
        // must save the choice.
        set.recreate();
        itemOf(set.get(), R.id.map_mode, 1).performClick();
        set.pause().stop().destroy();

        Activity again = Robolectric.buildActivity(AppSetActivity.class).setup().get();
        assertEquals(1, ((OrdinaryRadioView) again.findViewById(R.id.map_mode)).getSelectedIndex());
    }

    @Test
    public void voiceSwitchesAndBackWorkAfterTheScreenIsRecreated() {
        ActivityController<TTSSetActivity> voice = Robolectric.buildActivity(TTSSetActivity.class).setup();
        boolean[] stored = new boolean[VOICES.length];
        for (int i = 0; i < VOICES.length; i++) {
            stored[i] = ((SwitchButton) voice.get().findViewById(VOICES[i])).isChoose();
        }
        // After recreate the switches must show the states read before it, and the clicks then go
        // to the new instance.
        voice.recreate();
        for (int i = 0; i < VOICES.length; i++) {
            SwitchButton button = (SwitchButton) voice.get().findViewById(VOICES[i]);
            assertEquals("switch " + i, stored[i], button.isChoose());
            button.performClick();
        }
        // toolbar_left is the back control, which must finish the recreated activity.
        voice.get().findViewById(R.id.toolbar_left).performClick();
        assertTrue(voice.get().isFinishing());

        Activity voiceAgain = Robolectric.buildActivity(TTSSetActivity.class).setup().get();
        for (int i = 0; i < VOICES.length; i++) {
            assertEquals("switch " + i, !stored[i], ((SwitchButton) voiceAgain.findViewById(VOICES[i])).isChoose());
        }
    }

    /**
     * Measures and lays out the inner RecyclerView at 480 by 200 and idles the main looper so its
     * rows are created; the assert fails unless more than position rows exist, so position 1 needs
     * at least two.
     */
    private static View itemOf(Activity activity, int mode, int position) {
        RecyclerView items = (RecyclerView) activity.findViewById(mode).findViewById(R.id.project);
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 480, 200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(items.getChildCount() > position);
        return items.getChildAt(position);
    }
}

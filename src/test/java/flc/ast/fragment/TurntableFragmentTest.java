/*
 * Drives the wheel that MainActivity shows first: a spin of about six seconds where a second press
 * is answered with a toast, the stored sound switch, and getNum's range.
 */
package flc.ast.fragment;

import static flc.ast.Ui.idle;
import static flc.ast.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.view.View;

import dbah.cbxna.xiany.R;

import flc.ast.MainActivity;

import k.a.c.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TurntableFragmentTest {
    private static TurntableFragment open() {
        // Frames run only as the clock moves, and the wheel turns until paused: Robolectric would
        // otherwise run frames ahead of the clock and stop an endless animator after two turns.
        ShadowChoreographer.setPaused(true);
        // MainActivity's first screen is the wheel fragment, so no click is needed.
        TurntableFragment fragment = (TurntableFragment) Robolectric.buildActivity(MainActivity.class).setup().get()
                .getFragmentManager().findFragmentById(R.id.flContainer);
        ReflectionHelpers.setField(fragment.mAnimator, "mRepeatCount", ValueAnimator.INFINITE);
        return fragment;
    }

    @Test
    public void startSpinsSixSecondsThenResumesFromTheSameAngle() {
        // With no stored value the sound is on, as the zps check below shows.
        DataHelper.spHelper.remove("key_game_turntable_music");
        TurntableFragment fragment = open();
        View wheel = fragment.getView().findViewById(R.id.ivTurntable);
        View start = fragment.getView().findViewById(R.id.ivTurntableStart);
        start.performClick();
        assertTrue(shadowOf(fragment.mSoundPoolVoice).wasResourcePlayed(R.raw.zps));
        idle(1000);
        float spinning = wheel.getRotation();
        start.performClick();
        // The second press comes at 1 s; by 6.1 s the toast has shown and the wheel has moved, and
        // from 6.1 s to 7.1 s its angle no longer changes.
        idle(5100);
        assertEquals("The wheel is still spinning", toast());
        float stopped = wheel.getRotation();
        assertTrue(stopped != spinning);
        idle(1000);
        assertEquals(stopped, wheel.getRotation(), 0);

        start.performClick();
        idle(20);
        idle(20);
        // The wrap keeps the turn positive across 0°: stopped at 350 and now at 5 gives (5 - 350 +
        // 360) % 360 = 15, a small turn showing the wheel restarts from where it stopped, not from
        // 0.
        float turned = (wheel.getRotation() - stopped + 360) % 360;
        assertTrue("turned " + turned, turned > 0 && turned < 40);
    }

    @Test
    public void soundSwitchIsKeptAndSilencesTheWheel() {
        DataHelper.spHelper.put("key_game_turntable_music", true);
        open().getView().findViewById(R.id.ivTurntableMusic).performClick();
        assertFalse(DataHelper.spHelper.getBoolean("key_game_turntable_music"));

        TurntableFragment reopened = open();
        assertFalse(reopened.getView().findViewById(R.id.ivTurntableMusic).isSelected());
        // Pressing start with sound off must not play zps.
        reopened.getView().findViewById(R.id.ivTurntableStart).performClick();
        assertFalse(shadowOf(reopened.mSoundPoolVoice).wasResourcePlayed(R.raw.zps));
    }

    @Test
    public void getNumStaysInRange() {
        for (int i = 0; i < 100; i++) {
            // Results fall in [5, 30); equal bounds return 0 instead of throwing.
            int num = TurntableFragment.getNum(5, 30);
            assertTrue(num >= 5 && num < 30);
        }
        assertEquals(0, TurntableFragment.getNum(5, 5));
    }
}

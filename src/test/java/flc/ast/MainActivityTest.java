/*
 * Walks the launcher: the wheel shows first, the bomb game shows after tapping tvBomb, and a
 * decision screen starts after tapping tvDecide.
 */
package flc.ast;

import static flc.ast.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import dbah.cbxna.xiany.R;

import flc.ast.activity.DecideActivity;
import flc.ast.fragment.BombFragment;
import flc.ast.fragment.TurntableFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherReachesEachScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A zero-length idle runs the posted fragment transaction, which commit() alone does not
        // apply.
        idle(0);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.flContainer) instanceof TurntableFragment);
        activity.findViewById(R.id.tvBomb).performClick();
        idle(0);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.flContainer) instanceof BombFragment);

        activity.findViewById(R.id.tvDecide).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds
        // DecideActivity from that intent itself.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DecideActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(DecideActivity.class, intent).setup().get().findViewById(R.id.rvDecide).isShown());
    }
}

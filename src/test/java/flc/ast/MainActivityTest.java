package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;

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
        assertTrue(shown(activity) instanceof TurntableFragment);

        activity.findViewById(R.id.tvBomb).performClick();
        assertTrue(shown(activity) instanceof BombFragment);
        activity.findViewById(R.id.tvTurntable).performClick();
        assertTrue(shown(activity) instanceof TurntableFragment);

        activity.findViewById(R.id.tvDecide).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DecideActivity.class.getName(), intent.getComponent().getClassName());
        DecideActivity decideActivity = Robolectric.buildActivity(DecideActivity.class, intent).setup().get();
        assertTrue(decideActivity.findViewById(R.id.ivDecideAdd).isShown());
    }

    private static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.flContainer);
        assertTrue(fragment.getView().isShown());
        return fragment;
    }
}

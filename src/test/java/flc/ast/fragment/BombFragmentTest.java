/*
 * Plays the bomb game inside MainActivity: choosing the bomb count in its picker dialog, a round
 * from the first warning through a bomb hit to a reset, the stored sound switch, and the random
 * bomb picks.
 */
package flc.ast.fragment;

import static flc.ast.Ui.idle;
import static flc.ast.Ui.row;
import static flc.ast.Ui.text;
import static flc.ast.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

import flc.ast.MainActivity;

import java.util.HashSet;
import java.util.List;

import k.a.c.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BombFragmentTest {
    private static BombFragment open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tvBomb).performClick();
        idle(0);
        return (BombFragment) activity.getFragmentManager().findFragmentById(R.id.flContainer);
    }

    private static void click(BombFragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // A second of idling lets dialogs, scrolls and posted work finish before the next check.
        idle(1000);
    }

    private static void tapCell(BombFragment fragment, int position) {
        row(fragment.getView(), R.id.rvBomb, position).performClick();
    }

    private static void pick(BombFragment fragment, int position, int button) {
        click(fragment, R.id.ivBombSetting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RecyclerView) dialog.findViewById(R.id.rvBombSetting)).smoothScrollToPosition(position);
        idle(1000);
        dialog.findViewById(button).performClick();
    }

    @Test
    public void pickerSetsTheBombCount() {
        BombFragment fragment = open();
        pick(fragment, 4, R.id.ivBombSettingConfirm);
        // Picking row 4 shows 5 bombs, so the count is the row position plus one; row 0 gives 1.
        assertEquals("Bombs: 5", text(fragment.getView(), R.id.tvBombTitle));
        pick(fragment, 8, R.id.ivBombSettingClose);
        // Close discards the scrolled-to row 8 and keeps 5.
        assertEquals(5, fragment.mResultBombNumber);
        pick(fragment, 0, R.id.ivBombSettingConfirm);
        assertEquals(1, fragment.mResultBombNumber);
    }

    @Test
    public void aRoundRunsFromTheTipToGameOverAndReset() {
        BombFragment fragment = open();
        tapCell(fragment, 0);
        // Tapping a cell before start must show this toast, centred.
        assertEquals("Press start first", toast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());

        // Eleven bombs in twelve cells leave exactly one safe cell.
        fragment.mResultBombNumber = 11;
        click(fragment, R.id.ivBombStart);
        ImageView start = fragment.getView().findViewById(R.id.ivBombStart);
        assertFalse(start.isShown());
        int safe = 0;
        // mBombNumberLists holds numbers 1 to 12, with cell i as number i + 1; the loop stops at
        // the one missing number, so if every number but 5 is a bomb, safe is 4.
        while (fragment.mBombNumberLists.contains(safe + 1)) {
            safe++;
        }
        tapCell(fragment, safe);
        // With one safe cell, the next cell (wrapping 11 to 0) must be a bomb, and hitting it ends
        // the round.
        tapCell(fragment, (safe + 1) % 12);
        idle(0);
        assertEquals(2, fragment.mBombAdapter.getItem(safe).getImageState());
        assertEquals(3, fragment.mBombAdapter.getItem((safe + 1) % 12).getImageState());
        // Game over brings back the start button with the aazlyj image.
        assertTrue(start.isShown());
        assertEquals(R.drawable.aazlyj, shadowOf(start.getDrawable()).getCreatedFromResId());
        tapCell(fragment, (safe + 2) % 12);
        // A tap after the bomb leaves the cell hidden.
        assertEquals(1, fragment.mBombAdapter.getItem((safe + 2) % 12).getImageState());

        click(fragment, R.id.ivBombStart);
        assertEquals(R.drawable.aakaishii, shadowOf(start.getDrawable()).getCreatedFromResId());
        for (int i = 0; i < 12; i++) {
            assertEquals(1, fragment.mBombAdapter.getItem(i).getImageState());
        }
    }

    @Test
    public void soundSwitchIsKeptAndSilencesTheGame() {
        // Starting from true lets the music click show that it stores false.
        DataHelper.spHelper.put("key_game_bomb_music", true);
        BombFragment fragment = open();
        click(fragment, R.id.ivBombSetting);
        // Opening the bomb-count dialog plays djyx while sound is on.
        assertTrue(shadowOf(fragment.mSoundPoolVoice).wasResourcePlayed(R.raw.djyx));
        click(fragment, R.id.ivBombMusic);
        assertFalse(DataHelper.spHelper.getBoolean("key_game_bomb_music"));

        BombFragment reopened = open();
        // A new fragment reads the stored switch: the button shows unselected, and opening the
        // dialog plays nothing.
        assertFalse(reopened.getView().findViewById(R.id.ivBombMusic).isSelected());
        click(reopened, R.id.ivBombSetting);
        assertFalse(shadowOf(reopened.mSoundPoolVoice).wasResourcePlayed(R.raw.djyx));
    }

    @Test
    public void getRandomNumGivesDistinctCellsInRange() {
        // Twelve picks from [1, 13) fill 1 to 12 with no repeat; zero picks give an empty list.
        List<Integer> bombs = BombFragment.getRandomNum(12, 1, 13);
        assertEquals(12, new HashSet<>(bombs).size());
        assertTrue(bombs.stream().allMatch(n -> n >= 1 && n <= 12));
        assertTrue(BombFragment.getRandomNum(0, 1, 13).isEmpty());
    }
}

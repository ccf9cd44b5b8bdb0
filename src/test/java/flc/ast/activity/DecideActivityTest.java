/*
 * Runs DecideActivity against three stored decisions, Lunch, Film and Trip, each with one option.
 * It checks through the rows and dialogs that selecting, adding, editing and deleting change both
 * the list on screen and the list DataHelper stores.
 */
package flc.ast.activity;

import static flc.ast.Ui.idle;
import static flc.ast.Ui.row;
import static flc.ast.Ui.text;
import static flc.ast.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

import flc.ast.bean.DecideBean;

import java.util.ArrayList;
import java.util.List;

import k.a.c.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class DecideActivityTest {
    private DecideActivity activity;

    @Before
    public void setUp() {
        List<DecideBean> list = new ArrayList<>();
        for (String title : new String[]{"Lunch", "Film", "Trip"}) {
            list.add(new DecideBean(title, new ArrayList<>(List.of(new DecideBean.DataBean("a")))));
        }
        // Saved before setup so the activity starts with these three rows.
        DataHelper.saveDecideList(list);
        activity = Robolectric.buildActivity(DecideActivity.class).setup().get();
    }

    private static String title(Activity activity, int position) {
        return text(row(activity.getWindow().getDecorView(), R.id.rvDecide, position), R.id.tvDecideTitle);
    }

    /**
     * Clicks a child of a row and returns the newest dialog, which is an older one if the click
     * opened none.
     */
    private Dialog tap(int position, int id) {
        row(activity.getWindow().getDecorView(), R.id.rvDecide, position).findViewById(id).performClick();
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm(Dialog dialog, String prefix) {
        idle(0);
        RecyclerView options = dialog.findViewById(R.id.rvDecideEditOption);
        // A null prefix leaves every option as it is, so a new dialog keeps its blank options;
        // otherwise option i becomes prefix + i, which the adapter's watcher copies into its data.
        for (int i = 0; prefix != null && i < options.getAdapter().getItemCount(); i++) {
            ((EditText) options.findViewHolderForAdapterPosition(i).itemView).setText(prefix + i);
        }
        dialog.findViewById(R.id.ivDecideEditConfirm).performClick();
    }

    @Test
    public void selectMovesTheSelectionAndBackCloses() {
        // Row 2 is selected first, so the check shows row 0 taking the selection from it.
        tap(2, R.id.flDecide);
        tap(0, R.id.flDecide);
        List<DecideBean> saved = DataHelper.getDecideList();
        assertTrue(saved.get(0).isSelected());
        assertFalse(saved.get(2).isSelected());
        // Selecting also sets RESULT_OK on the activity.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        activity.findViewById(R.id.ivDecideBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addRefusesAnEmptyTitleOrOption() {
        activity.findViewById(R.id.ivDecideAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle(0);
        assertEquals("Add a decision", text(dialog.getWindow().getDecorView(), R.id.tvDecideEditTitle));
        // Each refused confirm shows a toast and keeps the dialog open.
        confirm(dialog, null);
        assertEquals("Please enter the question", toast());
        ((EditText) dialog.findViewById(R.id.etDecideEditTitle)).setText("Pet");
        confirm(dialog, null);
        assertEquals("Please fill in every option", toast());
        assertTrue(dialog.isShowing());
        confirm(dialog, "pet");
        assertFalse(dialog.isShowing());
        assertEquals("Pet", title(activity, 3));
        // Option index 7 exists, so the add dialog offers at least eight options.
        assertEquals("pet7", DataHelper.getDecideList().get(3).getDataBeanList().get(7).getContent());
    }

    @Test
    public void editReplacesTitleAndOptions() {
        Dialog dialog = tap(1, R.id.ivDecideEdit);
        EditText title = dialog.findViewById(R.id.etDecideEditTitle);
        // Editing opens the dialog already filled with the row's title.
        assertEquals("Film", title.getText().toString());
        title.setText("Book");
        confirm(dialog, "book");
        assertEquals("Book", title(activity, 1));
        assertEquals("book0", DataHelper.getDecideList().get(1).getDataBeanList().get(0).getContent());
    }

    private void delete(int position, String title) {
        Dialog dialog = tap(position, R.id.ivDecideDelete);
        assertEquals(title, text(dialog.getWindow().getDecorView(), R.id.tvDeleteTitle));
        dialog.findViewById(R.id.ivDeleteConfirm).performClick();
    }

    @Test
    public void deleteKeepsTheSelectionInStep() {
        // Trace: Trip is selected and Lunch is deleted, leaving Film then Trip; selecting Film
        // must clear Trip at index 1. Trip is then selected again and deleted, and selecting Film,
        // now alone at 0, must stick.
        tap(2, R.id.flDecide);
        delete(0, "Lunch");
        tap(0, R.id.flDecide);
        assertFalse(DataHelper.getDecideList().get(1).isSelected());
        tap(1, R.id.flDecide);
        delete(1, "Trip");
        tap(0, R.id.flDecide);
        assertEquals("Film", title(activity, 0));
        assertTrue(DataHelper.getDecideList().get(0).isSelected());
    }

    @Test
    public void listAndSelectionSurviveARestart() {
        tap(1, R.id.flDecide);
        // A second activity reads what the taps stored; mDecideAdapter is package-visible to this
        // test.
        DecideActivity restarted = Robolectric.buildActivity(DecideActivity.class).setup().get();
        assertEquals("Film", title(restarted, 1));
        assertTrue(restarted.mDecideAdapter.getItem(1).isSelected());
    }
}

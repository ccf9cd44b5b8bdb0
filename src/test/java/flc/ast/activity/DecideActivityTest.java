package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

import flc.ast.bean.DecideBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import k.a.c.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class DecideActivityTest {
    private DecideActivity activity;

    @Before
    public void setUp() {
        DataHelper.spHelper.clear();
        List<DecideBean> list = new ArrayList<>();
        for (String title : Arrays.asList("Lunch", "Film", "Trip")) {
            list.add(new DecideBean(title, new ArrayList<>(Arrays.asList(new DecideBean.DataBean("a"), new DecideBean.DataBean("b")))));
        }
        DataHelper.saveDecideList(list);
        activity = Robolectric.buildActivity(DecideActivity.class).setup().get();
    }

    private void tap(int row, int id) {
        RecyclerView list = activity.findViewById(R.id.rvDecide);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowTitle(Activity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.rvDecide);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvDecideTitle)).getText().toString();
    }

    private static void confirm(Dialog dialog, String expectedToast) {
        dialog.findViewById(R.id.ivDecideEditConfirm).performClick();
        idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(expectedToast, toast.getText().toString());
        assertTrue(dialog.isShowing());
    }

    private static void fillOptions(Dialog dialog, String prefix) {
        RecyclerView options = dialog.findViewById(R.id.rvDecideEditOption);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            ((EditText) options.findViewHolderForAdapterPosition(i).itemView).setText(prefix + i);
        }
        dialog.findViewById(R.id.ivDecideEditConfirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectingMovesTheSelectionSavesAndBackCloses() {
        tap(2, R.id.flDecide);
        tap(0, R.id.flDecide);
        List<DecideBean> saved = DataHelper.getDecideList();
        assertTrue(saved.get(0).isSelected());
        assertFalse(saved.get(2).isSelected());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        activity.findViewById(R.id.ivDecideBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addRefusesAnEmptyTitleAndOptionThenSaves() {
        activity.findViewById(R.id.ivDecideAdd).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Add a decision", ((TextView) dialog.findViewById(R.id.tvDecideEditTitle)).getText().toString());
        confirm(dialog, "Please enter the question");
        ((EditText) dialog.findViewById(R.id.etDecideEditTitle)).setText("Pet");
        confirm(dialog, "Please fill in every option");
        fillOptions(dialog, "pet");

        assertEquals("Pet", rowTitle(activity, 3));
        DecideBean added = DataHelper.getDecideList().get(3);
        assertEquals(8, added.getDataBeanList().size());
        assertEquals("pet7", added.getDataBeanList().get(7).getContent());
    }

    @Test
    public void editReplacesTitleAndOptions() {
        tap(1, R.id.ivDecideEdit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.etDecideEditTitle);
        assertEquals("Film", title.getText().toString());
        title.setText("Book");
        fillOptions(dialog, "book");

        assertEquals("Book", rowTitle(activity, 1));
        DecideBean edited = DataHelper.getDecideList().get(1);
        assertEquals("Book", edited.getTitle());
        assertEquals("book1", edited.getDataBeanList().get(1).getContent());
    }

    private void delete(int row, String title) {
        tap(row, R.id.ivDecideDelete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tvDeleteTitle)).getText().toString());
        dialog.findViewById(R.id.ivDeleteConfirm).performClick();
        idle();
    }

    @Test
    public void deleteKeepsTheSelectionInStep() {
        tap(2, R.id.flDecide);
        delete(0, "Lunch");
        tap(0, R.id.flDecide);
        List<DecideBean> saved = DataHelper.getDecideList();
        assertEquals("Film", saved.get(0).getTitle());
        assertTrue(saved.get(0).isSelected());
        assertFalse(saved.get(1).isSelected());

        tap(1, R.id.flDecide);
        delete(1, "Trip");
        tap(0, R.id.flDecide);
        assertEquals(1, DataHelper.getDecideList().size());
        assertTrue(DataHelper.getDecideList().get(0).isSelected());
    }

    @Test
    public void listAndSelectionSurviveARestart() {
        tap(1, R.id.flDecide);
        DecideActivity restarted = Robolectric.buildActivity(DecideActivity.class).setup().get();
        assertEquals("Film", rowTitle(restarted, 1));
        assertEquals(1, restarted.tmpPos);
        assertTrue(restarted.mDecideAdapter.getItem(1).isSelected());
    }
}

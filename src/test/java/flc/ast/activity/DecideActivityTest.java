package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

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
        DataHelper.saveDecideList(list);
        activity = Robolectric.buildActivity(DecideActivity.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(Activity activity, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(R.id.rvDecide)).findViewHolderForAdapterPosition(row).itemView;
    }

    private Dialog tap(int row, int id) {
        row(activity, row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm(Dialog dialog, String toast) {
        dialog.findViewById(R.id.ivDecideEditConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, text(ShadowToast.getLatestToast().getView(), android.R.id.message));
        assertTrue(dialog.isShowing());
    }

    private static void fillOptions(Dialog dialog, String prefix) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = dialog.findViewById(R.id.rvDecideEditOption);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            ((EditText) options.findViewHolderForAdapterPosition(i).itemView).setText(prefix + i);
        }
        dialog.findViewById(R.id.ivDecideEditConfirm).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectMovesTheSelectionAndBackCloses() {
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
    public void addRefusesAnEmptyTitleOrOption() {
        activity.findViewById(R.id.ivDecideAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Add a decision", text(dialog.getWindow().getDecorView(), R.id.tvDecideEditTitle));
        confirm(dialog, "Please enter the question");
        ((EditText) dialog.findViewById(R.id.etDecideEditTitle)).setText("Pet");
        confirm(dialog, "Please fill in every option");
        fillOptions(dialog, "pet");
        assertEquals("Pet", text(row(activity, 3), R.id.tvDecideTitle));
        List<DecideBean.DataBean> options = DataHelper.getDecideList().get(3).getDataBeanList();
        assertEquals(8, options.size());
        assertEquals("pet7", options.get(7).getContent());
    }

    @Test
    public void editReplacesTitleAndOptions() {
        Dialog dialog = tap(1, R.id.ivDecideEdit);
        EditText title = dialog.findViewById(R.id.etDecideEditTitle);
        assertEquals("Film", title.getText().toString());
        title.setText("Book");
        fillOptions(dialog, "book");
        assertEquals("Book", text(row(activity, 1), R.id.tvDecideTitle));
        DecideBean edited = DataHelper.getDecideList().get(1);
        assertEquals("Book", edited.getTitle());
        assertEquals("book0", edited.getDataBeanList().get(0).getContent());
    }

    private void delete(int row, String title) {
        Dialog dialog = tap(row, R.id.ivDecideDelete);
        assertEquals(title, text(dialog.getWindow().getDecorView(), R.id.tvDeleteTitle));
        dialog.findViewById(R.id.ivDeleteConfirm).performClick();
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
        assertEquals("Film", text(row(restarted, 1), R.id.tvDecideTitle));
        assertTrue(restarted.mDecideAdapter.getItem(1).isSelected());
    }
}

/*
 * Helpers the tests share for moving the main looper's clock and reading rows, text and toasts.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.robolectric.shadows.ShadowToast;

public final class Ui {
    /**
     * Runs every main-looper task due within millis; 0 runs only the tasks already due.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static View row(View root, int listId, int position) {
        idle(0);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so idling
        // first lets pending layout run.
        return ((RecyclerView) root.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String toast() {
        idle(0);
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }
}

/*
 * Finds the add and edit dialog's views by id, once: the title field, the option list, the two
 * buttons, and tvDecideEditTitle, the heading that reads "Add a decision" when adding. A missing
 * id leaves its field null rather than failing here.
 */
package k.a.b;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

public class DecideEditDialogBinding {
    public final EditText etDecideEditTitle;
    public final TextView ivDecideEditCancel;
    public final TextView ivDecideEditConfirm;
    public final RecyclerView rvDecideEditOption;
    public final TextView tvDecideEditTitle;

    public DecideEditDialogBinding(View root) {
        etDecideEditTitle = root.findViewById(R.id.etDecideEditTitle);
        ivDecideEditCancel = root.findViewById(R.id.ivDecideEditCancel);
        ivDecideEditConfirm = root.findViewById(R.id.ivDecideEditConfirm);
        rvDecideEditOption = root.findViewById(R.id.rvDecideEditOption);
        tvDecideEditTitle = root.findViewById(R.id.tvDecideEditTitle);
    }
}

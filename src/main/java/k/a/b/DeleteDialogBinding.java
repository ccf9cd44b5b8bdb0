/*
 * Gives DeleteDialog its two buttons, which both go to its onClick, and tvDeleteTitle, which
 * initView fills from currentTitle.
 */
package k.a.b;

import android.view.View;
import android.widget.TextView;

import dbah.cbxna.xiany.R;

public class DeleteDialogBinding {
    public final TextView ivDeleteCancel;
    public final TextView ivDeleteConfirm;
    public final TextView tvDeleteTitle;

    public DeleteDialogBinding(View root) {
        ivDeleteCancel = root.findViewById(R.id.ivDeleteCancel);
        ivDeleteConfirm = root.findViewById(R.id.ivDeleteConfirm);
        tvDeleteTitle = root.findViewById(R.id.tvDeleteTitle);
    }
}

package k.a.b;

import android.view.View;
import android.widget.TextView;

import dbah.cbxna.xiany.R;

public class DeleteDialogBinding {
    public final TextView a;
    public final TextView b;
    public final TextView c;

    public DeleteDialogBinding(View root) {
        a = root.findViewById(R.id.ivDeleteCancel);
        b = root.findViewById(R.id.ivDeleteConfirm);
        c = root.findViewById(R.id.tvDeleteTitle);
    }
}

package k.a.b;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

public class DecideEditDialogBinding {
    public final EditText a;
    public final TextView b;
    public final TextView c;
    public final RecyclerView d;
    public final TextView e;

    public DecideEditDialogBinding(View root) {
        a = root.findViewById(R.id.etDecideEditTitle);
        b = root.findViewById(R.id.ivDecideEditCancel);
        c = root.findViewById(R.id.ivDecideEditConfirm);
        d = root.findViewById(R.id.rvDecideEditOption);
        e = root.findViewById(R.id.tvDecideEditTitle);
    }
}

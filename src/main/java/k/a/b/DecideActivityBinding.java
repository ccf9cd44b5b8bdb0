package k.a.b;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

public class DecideActivityBinding {
    public final ViewGroup a;
    public final TextView b;
    public final TextView c;
    public final RecyclerView d;

    public DecideActivityBinding(View root) {
        a = root.findViewById(R.id.flDecideAd);
        b = root.findViewById(R.id.ivDecideAdd);
        c = root.findViewById(R.id.ivDecideBack);
        d = root.findViewById(R.id.rvDecide);
    }
}

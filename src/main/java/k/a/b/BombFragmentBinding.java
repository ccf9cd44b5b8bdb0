package k.a.b;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

public class BombFragmentBinding {
    public final ViewGroup a;
    public final TextView b;
    public final TextView c;
    public final ImageView d;
    public final RecyclerView e;
    public final TextView f;

    public BombFragmentBinding(View root) {
        a = root.findViewById(R.id.flBombAd);
        b = root.findViewById(R.id.ivBombMusic);
        c = root.findViewById(R.id.ivBombSetting);
        d = root.findViewById(R.id.ivBombStart);
        e = root.findViewById(R.id.rvBomb);
        f = root.findViewById(R.id.tvBombTitle);
    }
}

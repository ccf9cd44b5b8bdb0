package k.a.b;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dbah.cbxna.xiany.R;

public class TurntableFragmentBinding {
    public final ViewGroup a;
    public final TextView b;
    public final ImageView c;
    public final TextView d;

    public TurntableFragmentBinding(View root) {
        a = root.findViewById(R.id.flTurntableAd);
        b = root.findViewById(R.id.ivTurntableMusic);
        c = root.findViewById(R.id.ivTurntable);
        d = root.findViewById(R.id.ivTurntableStart);
    }
}

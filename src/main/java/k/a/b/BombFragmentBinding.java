/*
 * Looks up each view of the bomb screen by id under root, once, in the public View constructor
 * that BaseAc's reflection expects. An id missing from the layout leaves its field null, and a
 * view of another class makes the assignment throw ClassCastException.
 */
package k.a.b;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

public class BombFragmentBinding {
    public final ViewGroup flBombAd;
    public final TextView ivBombMusic;
    public final TextView ivBombSetting;
    public final ImageView ivBombStart;
    public final RecyclerView rvBomb;
    public final TextView tvBombTitle;

    public BombFragmentBinding(View root) {
        flBombAd = root.findViewById(R.id.flBombAd);
        ivBombMusic = root.findViewById(R.id.ivBombMusic);
        ivBombSetting = root.findViewById(R.id.ivBombSetting);
        ivBombStart = root.findViewById(R.id.ivBombStart);
        rvBomb = root.findViewById(R.id.rvBomb);
        tvBombTitle = root.findViewById(R.id.tvBombTitle);
    }
}

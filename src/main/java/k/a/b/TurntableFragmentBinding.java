/*
 * Looks up the wheel screen's views by id under root: the wheel image whose rotation the tests
 * read, the start and sound buttons, and flTurntableAd.
 */
package k.a.b;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dbah.cbxna.xiany.R;

public class TurntableFragmentBinding {
    public final ViewGroup flTurntableAd;
    public final TextView ivTurntableMusic;
    public final ImageView ivTurntable;
    public final TextView ivTurntableStart;

    public TurntableFragmentBinding(View root) {
        flTurntableAd = root.findViewById(R.id.flTurntableAd);
        ivTurntableMusic = root.findViewById(R.id.ivTurntableMusic);
        ivTurntable = root.findViewById(R.id.ivTurntable);
        ivTurntableStart = root.findViewById(R.id.ivTurntableStart);
    }
}

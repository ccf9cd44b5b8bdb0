/*
 * Finds the decision screen's views by id under the given root; the tests click ivDecideAdd and
 * ivDecideBack and read rows of rvDecide through these fields.
 */
package k.a.b;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

public class DecideActivityBinding {
    public final ViewGroup flDecideAd;
    public final TextView ivDecideAdd;
    public final TextView ivDecideBack;
    public final RecyclerView rvDecide;

    public DecideActivityBinding(View root) {
        flDecideAd = root.findViewById(R.id.flDecideAd);
        ivDecideAdd = root.findViewById(R.id.ivDecideAdd);
        ivDecideBack = root.findViewById(R.id.ivDecideBack);
        rvDecide = root.findViewById(R.id.rvDecide);
    }
}

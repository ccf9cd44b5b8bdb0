/*
 * Holds the close and confirm buttons and the number list of the bomb-count dialog, each looked up
 * once by id; a missing id leaves its field null.
 */
package k.a.b;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

public class BombSettingDialogBinding {
    public final TextView ivBombSettingClose;
    public final TextView ivBombSettingConfirm;
    public final RecyclerView rvBombSetting;

    public BombSettingDialogBinding(View root) {
        ivBombSettingClose = root.findViewById(R.id.ivBombSettingClose);
        ivBombSettingConfirm = root.findViewById(R.id.ivBombSettingConfirm);
        rvBombSetting = root.findViewById(R.id.rvBombSetting);
    }
}

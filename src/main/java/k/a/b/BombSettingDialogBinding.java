package k.a.b;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

public class BombSettingDialogBinding {
    public final TextView a;
    public final TextView b;
    public final RecyclerView c;

    public BombSettingDialogBinding(View root) {
        a = root.findViewById(R.id.ivBombSettingClose);
        b = root.findViewById(R.id.ivBombSettingConfirm);
        c = root.findViewById(R.id.rvBombSetting);
    }
}

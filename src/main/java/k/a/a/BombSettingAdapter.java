package k.a.a;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

import g.d.a.c.a.j_2;

/**
 * The numbers of the bomb count picker.
 */
public class BombSettingAdapter extends j_2<String, RecyclerView.ViewHolder> {
    public BombSettingAdapter() {
        super(R.layout.item_bomb_setting);
    }

    @Override
    protected void convert(@NonNull RecyclerView.ViewHolder holder, String item) {
        ((TextView) holder.itemView).setText(item);
    }
}

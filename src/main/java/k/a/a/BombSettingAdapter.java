/*
 * Shows each string unchanged in item_bomb_setting's root view, which must be a TextView because
 * convert casts itemView.
 */
package k.a.a;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dbah.cbxna.xiany.R;

/**
 * The numbers of the bomb count picker.
 */
public class BombSettingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BombSettingAdapter() {
        super(R.layout.item_bomb_setting);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ((TextView) holder.itemView).setText(item);
    }
}

/*
 * Maps each cell's image state to one of three drawables, using item_bomb's root ImageView as the
 * whole cell.
 */
package k.a.a;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dbah.cbxna.xiany.R;

import flc.ast.bean.BombBean;

/**
 * The cells of the bomb game: hidden (state 1), safe (2) or bomb (3).
 */
public class BombAdapter extends BaseQuickAdapter<BombBean, BaseViewHolder> {
    public BombAdapter() {
        super(R.layout.item_bomb);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BombBean item) {
        // Any state other than 2 or 3, including 1, draws the hidden cell.
        int state = item.getImageState();
        ((ImageView) holder.itemView).setImageResource(state == 3 ? R.drawable.cell_bomb
                : state == 2 ? R.drawable.cell_safe : R.drawable.cell_hidden);
    }
}

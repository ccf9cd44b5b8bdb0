package k.a.a;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dbah.cbxna.xiany.R;

import flc.ast.bean.DecideBean;

/**
 * One row a decision: its title, tinted while it is the selected one, with edit and delete.
 */
public class DecideAdapter extends BaseQuickAdapter<DecideBean, BaseViewHolder> {
    public DecideAdapter() {
        super(R.layout.item_decide);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DecideBean item) {
        holder.setText(R.id.tvDecideTitle, item.getTitle());
        holder.itemView.setBackgroundColor(item.isSelected() ? 0xFFFFE082 : 0x00000000);
    }
}

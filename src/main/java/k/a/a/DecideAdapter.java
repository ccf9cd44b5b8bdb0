package k.a.a;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

import flc.ast.bean.DecideBean;

import g.d.a.c.a.j_2;

/**
 * One row a decision: its title, tinted while it is the selected one, with edit and delete.
 */
public class DecideAdapter extends j_2<DecideBean, RecyclerView.ViewHolder> {
    public DecideAdapter() {
        super(R.layout.item_decide);
    }

    @Override
    protected void convert(@NonNull RecyclerView.ViewHolder holder, DecideBean item) {
        ((TextView) holder.itemView.findViewById(R.id.tvDecideTitle)).setText(item.getTitle());
        holder.itemView.setBackgroundColor(item.isSelected() ? 0xFFFFE082 : 0x00000000);
    }
}

/*
 * Each holder gets one TextWatcher when it is created, not on every bind, so recycled rows never
 * stack listeners.
 */
package k.a.a;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dbah.cbxna.xiany.R;

/**
 * One EditText an option. Each edit is written back into the data list at its row, which is what
 * DecideEditDialog reads on confirm.
 */
public class DecideOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DecideOptionAdapter() {
        super(R.layout.item_decide_option);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        ((EditText) holder.itemView).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read at edit time because a recycled holder may now show a
                // different row.
                int position = holder.getAdapterPosition();
                // NO_POSITION occurs while a row is removed or not yet laid out; writing then
                // could hit the wrong index.
                if (position != RecyclerView.NO_POSITION) {
                    // convert's setText also triggers this and writes the same string back; the
                    // data list must support set.
                    getData().set(position, s.toString());
                }
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ((EditText) holder.itemView).setText(item);
    }
}

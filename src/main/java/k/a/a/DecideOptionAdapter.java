package k.a.a;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

import g.d.a.c.a.j_2;

/**
 * One EditText an option. Each edit is written back into the data list at its row, which is what
 * DecideEditDialog reads on confirm.
 */
public class DecideOptionAdapter extends j_2<String, RecyclerView.ViewHolder> {
    public DecideOptionAdapter() {
        super(R.layout.item_decide_option);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull RecyclerView.ViewHolder holder) {
        ((EditText) holder.itemView).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    getData().set(position, s.toString());
                }
            }
        });
    }

    @Override
    protected void convert(@NonNull RecyclerView.ViewHolder holder, String item) {
        ((EditText) holder.itemView).setText(item);
    }
}

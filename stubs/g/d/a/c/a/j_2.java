package g.d.a.c.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the list adapter base of an outside library that no registry serves under this
 * name: one item layout, a data list, and one listener type for item and item-child clicks.
 */
public abstract class j_2<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener onItemChildClickListener;

    public j_2(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(@NonNull VH holder, T item);

    protected void onItemViewHolderCreated(@NonNull VH holder) {
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        VH holder = (VH) new RecyclerView.ViewHolder(itemView) {
        };
        View.OnClickListener clickListener = v -> {
            int position = holder.getAdapterPosition();
            OnItemClickListener listener = childClickViewIds.contains(v.getId()) ? onItemChildClickListener : onItemClickListener;
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(this, v, position);
            }
        };
        itemView.setOnClickListener(clickListener);
        for (int id : childClickViewIds) {
            View child = itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(clickListener);
            }
        }
        onItemViewHolderCreated(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void removeAt(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            childClickViewIds.add(id);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemClickListener listener) {
        onItemChildClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(@NonNull j_2<?, ?> adapter, @NonNull View view, int position);
    }
}

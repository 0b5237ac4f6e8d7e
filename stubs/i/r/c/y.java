// Shrunk name of androidx.recyclerview.widget.ListAdapter as the first commit extends it: e(..) is
// getItemViewType, h(..) onCreateViewHolder, g(..) onBindViewHolder, m(..) submitList.
package i.r.c;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class y<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected y(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public int e(int position) {
        return super.getItemViewType(position);
    }

    public abstract VH h(@NonNull ViewGroup parent, int viewType);

    public abstract void g(@NonNull VH holder, int position);

    public void m(List<T> list) {
        submitList(list);
    }

    @Override
    public final int getItemViewType(int position) {
        return e(position);
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        g(holder, position);
    }
}

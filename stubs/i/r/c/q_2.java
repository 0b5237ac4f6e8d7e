// Shrunk name of androidx.recyclerview.widget.DiffUtil; q_2.d is DiffUtil.ItemCallback with a(..) as
// areContentsTheSame and b(..) as areItemsTheSame.
package i.r.c;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class q_2 {
    private q_2() {
    }

    public abstract static class d<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public final boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return b(oldItem, newItem);
        }
    }
}

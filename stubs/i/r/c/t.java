// Shrunk name of androidx.recyclerview.widget.ItemTouchHelper; t.d is ItemTouchHelper.Callback with
// e(..) getMovementFlags, i(..) onMove, k(..) onSwiped, g() isItemViewSwipeEnabled, j(..) onSelectedChanged.
package i.r.c;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class t {
    private t() {
    }

    public abstract static class d extends ItemTouchHelper.Callback {
        public abstract int e(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder);

        public abstract boolean i(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target);

        public abstract void k(@NonNull RecyclerView.ViewHolder viewHolder, int direction);

        public boolean g() {
            return super.isItemViewSwipeEnabled();
        }

        public void j(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public final int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return e(recyclerView, viewHolder);
        }

        @Override
        public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                    @NonNull RecyclerView.ViewHolder target) {
            return i(recyclerView, viewHolder, target);
        }

        @Override
        public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            k(viewHolder, direction);
        }

        @Override
        public final boolean isItemViewSwipeEnabled() {
            return g();
        }

        @Override
        public final void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            j(viewHolder, actionState);
        }
    }
}

/*
 * Drag-to-reorder handler for a RecyclerView. Each step of a drag reports the source and target
 * adapter positions to the listener, and the listener is told once the drag ends. Swiping is
 * turned off.
 */
package app.profile;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class ReorderCallback extends ItemTouchHelper.Callback {

    public interface OrderingListener {
        void onItemMoved(int fromPosition, int toPosition);
        void onDragFinished();
    }

    public final @NonNull OrderingListener orderingListener;

    public ReorderCallback(@NonNull OrderingListener orderingListener) {
        super();
        this.orderingListener = orderingListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // movement flags: drag up and down, no swipe
        return 196611;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                     @NonNull RecyclerView.ViewHolder viewHolder,
                     @NonNull RecyclerView.ViewHolder target) {
        // Positions are read at call time, so if the listener moves the item and notifies the
        // adapter, later calls follow it: dragging row 2 down two rows gives (2, 3) and then (3,
        // 4).
        int sourcePosition = viewHolder.getAdapterPosition();
        int targetPosition = target.getAdapterPosition();

        orderingListener.onItemMoved(sourcePosition, targetPosition);

        // Returning true tells ItemTouchHelper that the move was accepted, so the drag goes on
        // from the new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // swiping is not used
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /** Notifies the listener once the action state returns to idle (0), i.e. dragging has ended. */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == 0) {
            orderingListener.onDragFinished();
        }
    }

}

/*
 * An ItemTouchHelper callback driven by two Direction flag sets and two optional listeners.
 * getMovementFlags turns the sets into gesture flags. onMove hands each drag step to moveCallback
 * and then tells the adapter. onSwiped turns the platform direction into a Direction and hands it
 * to swipeCallback. attachTo wires the callback to a RecyclerView.
 */
package list;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Drag-to-move and swipe on a RecyclerView's rows through ItemTouchHelper; moveDirection and
 * swipeDirection choose the gestures, moveCallback and swipeCallback receive them.
 */
public final class ListTouchHelper extends ItemTouchHelper.Callback {
    /**
     * All flags start false, so no drag or swipe happens until the caller sets some.
     */
    public final Direction moveDirection = new Direction();
    public final Direction swipeDirection = new Direction();
    /**
     * With no move callback, onMove returns false and the dragged row is not moved.
     */
    public OnMoveListener moveCallback;
    public OnSwipeListener swipeCallback;

    public ListTouchHelper(OnSwipeListener swipeCallback) {
        this.swipeCallback = swipeCallback;
    }

    public final void attachTo(RecyclerView recyclerView) {
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(moveDirection.flags(), swipeDirection.flags());
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (moveCallback == null) {
            return false;
        }
        // The data is moved before the adapter is told, so the adapter sees the list already
        // reordered; both positions are read before the notify changes them.
        moveCallback.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        recyclerView.getAdapter().notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (swipeCallback != null) {
            // Exactly one flag is set to match the swipe, so a left swipe gives a Direction with
            // only left true.
            Direction swiped = new Direction();
            swiped.left = direction == ItemTouchHelper.LEFT;
            swiped.right = direction == ItemTouchHelper.RIGHT;
            swiped.up = direction == ItemTouchHelper.UP;
            swiped.down = direction == ItemTouchHelper.DOWN;
            swipeCallback.onSwipe(viewHolder.getAdapterPosition(), swiped);
        }
    }

    public static final class Direction {
        public boolean left;
        public boolean right;
        public boolean up;
        public boolean down;

        /**
         * ORs the chosen edges; left and up alone give LEFT | UP.
         */
        final int flags() {
            return (left ? ItemTouchHelper.LEFT : 0) | (right ? ItemTouchHelper.RIGHT : 0)
                    | (up ? ItemTouchHelper.UP : 0) | (down ? ItemTouchHelper.DOWN : 0);
        }
    }

    public interface OnSwipeListener {
        void onSwipe(int position, Direction direction);
    }

    public interface OnMoveListener {
        void onMove(int from, int to);
    }

    /** Moves the dragged item within the list. */
    public static final class DefaultMoveCallback<T> implements OnMoveListener {
        public final List<T> list;

        public DefaultMoveCallback(List<T> list) {
            this.list = list;
        }

        @Override
        public void onMove(int from, int to) {
            // Removes and then inserts at the same index. For example, [A, B, C] moved from 0 to 2
            // becomes [B, C] and then [B, C, A].
            list.add(to, list.remove(from));
        }
    }
}

/*
 * Mutable holder of a RecyclerView, offsets, position and a pending flag, with no behaviour.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
    public int offset;
    public boolean isPending;
    public RecyclerView recyclerView;
    public int lastOffset;
    public int position;
}

/*
 * Mutable data holder with two Link references, a stamp, a size and an active flag.
 */
package app.ui;

public final class ListNode {
    public long stamp;

    public int size;

    public Link next;

    public boolean active;

    public Link previous;
}

/*
 * Mutable record of chunk state held in public fields with no behavior. Its array fields start as
 * empty arrays rather than null, and it carries its own lock object.
 */
package app.ui;

public final class ChunkBuffer
{
    public long totalSize;
    public boolean isLoaded;
    public boolean isDirty;
    public int count;
    /**
     * Each array starts with length zero, so callers can read its length before anything is
     * stored.
     */
    public long[] timestamps = new long[0];
    public int[] indices = new int[0];
    public int[] offsets = new int[0];
    public long[] sizes = new long[0];
    public boolean[] flags = new boolean[0];
    public boolean[] deleted = new boolean[0];
    public long lastModified;
    /**
     * Final, so every user of one buffer shares the same lock instance.
     */
    public final ObjectLock lock = new ObjectLock();
    public ChunkEntry entry;
    public ChunkHeader header;
    public int size;
    public long offset;
    public boolean isCompressed;
}

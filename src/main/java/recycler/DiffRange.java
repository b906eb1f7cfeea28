package recycler;

/** A part of the old and the new list that is still to be compared: [oldStart, oldEnd) against [newStart, newEnd). */
public final class DiffRange {
    public int oldStart;
    public int oldEnd;
    public int newStart;
    public int newEnd;

    /**
     * Zero when the range is empty on the old side.
     */
    public int oldSize() {
        return oldEnd - oldStart;
    }

    public int newSize() {
        return newEnd - newStart;
    }
}

package recycler;

/**
 * One end of a move whose other end has not been dispatched yet: its position in its own list, its
 * current position counted from the end of the list, and whether it is the removal end.
 */
public final class PostponedMove {
    /**
     * Fixed at construction; only currentPos may change afterwards.
     */
    public final int posInOwnerList;
    /**
     * The only mutable field: it can be updated after construction while the other end is still
     * pending.
     */
    public int currentPos;
    public final boolean removal;

    public PostponedMove(int posInOwnerList, int currentPos, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPos = currentPos;
        this.removal = removal;
    }
}

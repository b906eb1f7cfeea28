package recycler;

/**
 * The middle snake of a range: from (startX, startY) to (endX, endY), at most one insertion or
 * removal and then matching items; reverse when it was found by the backward pass.
 */
public final class DiffSnake {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reverse;

    /** How many matching items the snake holds. */
    public int diagonalSize() {
        // Start (1,1), end (4,3): one removal, then two matches, so 2.
        return Math.min(endX - startX, endY - startY);
    }
}

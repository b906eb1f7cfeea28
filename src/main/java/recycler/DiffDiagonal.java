package recycler;

/** A run of size matching items: old items x.. are new items y... */
public final class DiffDiagonal {
    public final int x;
    public final int y;
    public final int size;

    public DiffDiagonal(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    /**
     * Exclusive: x=2, size=3 covers old items 2, 3 and 4, so this gives 5.
     */
    int endX() {
        return x + size;
    }

    int endY() {
        return y + size;
    }
}

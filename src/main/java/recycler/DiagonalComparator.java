package recycler;

import java.util.Comparator;

/** Orders diagonals by where they start in the old list. */
public final class DiagonalComparator implements Comparator<DiffDiagonal> {
    public static final DiagonalComparator INSTANCE = new DiagonalComparator();

    @Override
    public int compare(DiffDiagonal a, DiffDiagonal b) {
        // Sorts ascending by x, the order the diff's gap walks assume.
        return a.x - b.x;
    }
}

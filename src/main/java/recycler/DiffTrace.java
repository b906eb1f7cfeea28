package recycler;

import app.skins.ui.SkinListDiff;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The outcome of a diff: for each old and each new item, a status whose low four bits say what
 * happened to it and whose higher bits hold its position in the other list.
 */
public final class DiffTrace {
    /** Same item, same content. */
    public static final int NOT_CHANGED = 1;
    /** Same item, new content. */
    public static final int CHANGED = 2;
    /** Moved, new content. */
    public static final int MOVED_CHANGED = 4;
    /** Moved, same content. */
    public static final int MOVED_NOT_CHANGED = 8;
    public static final int OFFSET = 4;

    public final SkinListDiff callback;
    public final List<DiffDiagonal> diagonals;
    public final int oldListSize;
    public final int newListSize;
    public final int[] oldStatuses;
    public final int[] newStatuses;

    /**
     * The diagonals (sorted, of matching items) get an empty one at each end when needed; the
     * status arrays, at least as long as the lists, are overwritten.
     */
    public DiffTrace(SkinListDiff callback, List<DiffDiagonal> diagonals, int[] oldStatuses, int[] newStatuses) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.oldStatuses = oldStatuses;
        this.newStatuses = newStatuses;
        // Reused arrays are cleared, since a zero status means not yet matched.
        Arrays.fill(oldStatuses, 0);
        Arrays.fill(newStatuses, 0);
        this.oldListSize = callback.oldItems.size();
        this.newListSize = callback.newItems.size();
        DiffDiagonal first = diagonals.isEmpty() ? null : diagonals.get(0);
        // An empty diagonal at (0,0) gives the first gap a left edge.
        if (first == null || first.x != 0 || first.y != 0) {
            diagonals.add(0, new DiffDiagonal(0, 0, 0));
        }
        // The empty end diagonal makes the gap before the lists' ends get scanned as well.
        diagonals.add(new DiffDiagonal(oldListSize, newListSize, 0));
        for (DiffDiagonal diagonal : diagonals) {
            for (int offset = 0; offset < diagonal.size; offset++) {
                int x = diagonal.x + offset;
                int y = diagonal.y + offset;
                int flag = callback.areContentsTheSame(x, y) ? NOT_CHANGED : CHANGED;
                // Position shifted past the four flag bits: y=5 unchanged gives 5<<4|1 = 81, and
                // status>>4 recovers 5. Positions above 2^27-1 do not fit.
                oldStatuses[x] = (y << OFFSET) | flag;
                newStatuses[y] = (x << OFFSET) | flag;
            }
        }
        // Runs after every diagonal is marked, so only items outside diagonals stay zero.
        findMoves();
    }

    /** Pairs each removed item with an inserted item that is the same item: a move. */
    private void findMoves() {
        int x = 0;
        for (DiffDiagonal diagonal : diagonals) {
            // Scans only the gap before this diagonal; items on diagonals are skipped.
            for (; x < diagonal.x; x++) {
                // Zero still means removed; a found pair becomes a move.
                if (oldStatuses[x] == 0) {
                    findMatchingInsertion(x);
                }
            }
            x = diagonal.endX();
        }
    }

    private void findMatchingInsertion(int x) {
        int y = 0;
        for (DiffDiagonal diagonal : diagonals) {
            for (; y < diagonal.y; y++) {
                // Skips already claimed new items, so each is paired at most once.
                if (newStatuses[y] == 0 && callback.isSameItem(x, y)) {
                    int flag = callback.areContentsTheSame(x, y) ? MOVED_NOT_CHANGED : MOVED_CHANGED;
                    oldStatuses[x] = (y << OFFSET) | flag;
                    newStatuses[y] = (x << OFFSET) | flag;
                    // The first match wins; worst case this scans every gap item per removal.
                    return;
                }
            }
            // Jumps over the diagonal's matched new items.
            y = diagonal.endY();
        }
    }

    /**
     * Takes out the postponed end at this position (a removal or an insertion) and shifts the ones
     * after it, which the dispatched move moves by one; null when there is none.
     */
    public static PostponedMove findPostponedUpdate(Collection<PostponedMove> postponed, int position, boolean removal) {
        PostponedMove found = null;
        Iterator<PostponedMove> it = postponed.iterator();
        while (it.hasNext()) {
            PostponedMove move = it.next();
            // Matches on the owner list position and side; currentPos is what gets shifted.
            if (move.posInOwnerList == position && move.removal == removal) {
                found = move;
                it.remove();
                break;
            }
        }
        // Continues the same iterator, so only entries after the found one shift; with no match
        // the first loop reached the end and nothing shifts.
        while (it.hasNext()) {
            PostponedMove move = it.next();
            move.currentPos += removal ? -1 : 1;
        }
        return found;
    }
}

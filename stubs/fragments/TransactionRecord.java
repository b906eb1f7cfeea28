package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Stands for fragment's BackStackRecord, written out: a transaction on the manager;
 * addOperation adds (command 1) or replaces (command 2) a fragment in a container, and
 * commitInternal(true) commits it at once, allowing state loss.
 */
public final class TransactionRecord {
    private final FragmentTransaction transaction;

    public TransactionRecord(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public void addOperation(int containerId, Fragment fragment, String tag, int command) {
        if (command == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public void commitInternal(boolean allowStateLoss) {
        if (allowStateLoss) {
            // Runs now; BackStackRecord.commitInternal only enqueues the transaction for later.
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitNow();
        }
    }
}

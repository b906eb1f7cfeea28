package sync;

/** Stands for the Material snackbar manager (its fields are private): the lock it works under. */
public final class LockHolder {
    public final Object lock = new Object();
}

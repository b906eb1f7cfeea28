package tasks;

/** Stand-in for play-services' runnable wrappers in one class (the kind picks one; 1 runs the task as it is). */
public final class WrappedRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public WrappedRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}

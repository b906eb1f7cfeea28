package app.callback;

/**
 * Callback receiving a successful result.
 */
public interface ResultListener {
    void onSuccess(C0.a_2 result);
}

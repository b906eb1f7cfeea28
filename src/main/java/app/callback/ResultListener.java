/*
 * Single-method callback receiving a success result as an untyped Object.
 */
package app.callback;

public interface ResultListener {
    void onSuccess(Object result);
}

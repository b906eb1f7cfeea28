package app.api;

/**
 * Receives the result describing why a connection failed.
 */
public interface ConnectionFailedListener {

   void onConnectionFailed(b2.b_2 result);
}

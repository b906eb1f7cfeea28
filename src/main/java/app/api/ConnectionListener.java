/*
 * Callback pair for a connection being established or suspended with a cause.
 */
package app.api;

public interface ConnectionListener {

   void onConnectionSuspended(int cause);

   void onConnected();
}

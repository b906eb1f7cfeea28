/*
 * Single-method callback handed a ConnectionResult for a failed connection.
 */
package app.api;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {

   void onConnectionFailed(ConnectionResult result);
}

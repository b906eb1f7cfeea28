/*
 * Contract for a client of a remote service built on the Play services client library: callers
 * connect and disconnect it, query its state, and give it account, scopes and callbacks, while it
 * reports version, required features and endpoint package.
 */
package app.api;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface ApiClient {

   boolean isConnecting();

   Set getScopes();

   void setAccountName(String accountName);

   void bindRemoteService(IAccountAccessor accessor, Set scopes);

   void getRemoteCallback(BaseGmsClient.SignOutCallbacks callback);

   int getApiVersion();

   void onConnectionFailed(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

   boolean isConnected();

   Feature[] getRequiredFeatures();

   void disconnect();

   String getEndpointPackage();

   void connect();

   boolean isServiceReady();
}

package app.api;

import java.util.Set;

/**
 * Contract for a connectable remote API client; connect, disconnect and readiness checks are all
 * routed through it.
 */
public interface ApiClient {

   boolean isConnecting();

   Set getScopes();

   void setAccountName(String accountName);

   void bindRemoteService(e2.i accessor, Set scopes);

   void getRemoteCallback(W0.h_2 callback);

   int getApiVersion();

   void onConnectionFailed(e2.d_2 callbacks);

   boolean isConnected();

   b2.d_2[] getRequiredFeatures();

   void disconnect();

   String getEndpointPackage();

   void connect();

   boolean isServiceReady();
}

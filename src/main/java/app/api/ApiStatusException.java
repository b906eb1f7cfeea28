package app.api;

import com.google.android.gms.common.api.Status;

/**
 * Carries the failing Status so callers can inspect it beyond the message.
 */
public class ApiStatusException extends Exception {

   public final Status status;


   public ApiStatusException(Status status) {
      // A null status message becomes an empty string, so the text always has the form "code:
      // message".
      super(status.l + ": " + (status.m == null?"":status.m));
      this.status = status;
   }
}

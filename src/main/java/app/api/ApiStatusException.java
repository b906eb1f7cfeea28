/*
 * Exception wrapping a Status, with message "code: message"; a null status message gives, for code
 * 8, "8: ".
 */
package app.api;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {

   public final Status status;


   public ApiStatusException(Status status) {
      super(status.getStatusCode() + ": " + (status.getStatusMessage() == null?"":status.getStatusMessage()));
      this.status = status;
   }
}

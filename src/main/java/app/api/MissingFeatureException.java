/*
 * Unchecked exception carrying the Feature that was missing; its message is "Missing " followed by
 * that feature's string form, or "Missing null" when none was given.
 */
package app.api;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {

   public final Feature missingFeature;


   public MissingFeatureException(Feature missingFeature) {
      this.missingFeature = missingFeature;
   }

   @Override
   public final String getMessage() {
      StringBuilder message = new StringBuilder();
      message.append("Missing ");
      message.append(this.missingFeature);
      return message.toString();
   }
}

package app.api;

import android.os.Looper;

/**
 * Process-wide holder built once, on the main looper, in the static initializer.
 */
public final class ApiHolder {

   public static final ApiHolder instance;
   public final W2.e_2 helper;


   static {
      W2.e_2 mapper = new W2.e_2();
      Looper mainLooper = Looper.getMainLooper();
      instance = new ApiHolder(mapper, mainLooper);
   }

   /**
    * The looper argument is accepted but not stored.
    */
   public ApiHolder(W2.e_2 helper, Looper looper) {
      this.helper = helper;
   }
}

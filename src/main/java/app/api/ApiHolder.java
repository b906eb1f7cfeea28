/*
 * Exposes a static instance carrying an ApiExceptionMapper, built when the class loads from a new
 * mapper and the main thread's Looper.
 */
package app.api;

import android.os.Looper;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public final class ApiHolder {

   public static final ApiHolder instance;
   public final ApiExceptionMapper helper;


   static {
      ApiExceptionMapper mapper = new ApiExceptionMapper();
      Looper mainLooper = Looper.getMainLooper();
      instance = new ApiHolder(mapper, mainLooper);
   }

   public ApiHolder(ApiExceptionMapper helper, Looper looper) {
      this.helper = helper;
   }
}

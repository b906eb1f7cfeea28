/*
 * Abstract base type whose static block builds a WeakHashMap-backed set on class load.
 */
package app.api;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class ListenerRegistry {

   static {
      Collections.newSetFromMap(new WeakHashMap<>());
   }
}

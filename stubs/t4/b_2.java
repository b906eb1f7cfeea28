package t4;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under R8's name, t4.b (Java has no type aliases): it adds
 * nothing, so what implements it is a real component manager.
 */
public interface b_2 extends GeneratedComponentManager<Object> {
}

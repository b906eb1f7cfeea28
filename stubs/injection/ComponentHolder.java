package injection;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's GeneratedComponentManagerHolder under the code's name (Java has no type aliases): it adds
 * nothing, so what holds it is a real holder.
 */
public interface ComponentHolder extends GeneratedComponentManagerHolder {
}

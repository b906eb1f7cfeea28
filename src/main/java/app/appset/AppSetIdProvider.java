package app.appset;

import results.PendingResult;

/**
 * Source of a PendingResult for the app set ID.
 */
public interface AppSetIdProvider {
    PendingResult getAppSetIdResult();
}

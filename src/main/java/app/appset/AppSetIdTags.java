/*
 * Defines the "app_set_id" API feature and a one-element array that lists it.
 */
package app.appset;

import features.ApiFeature;

public abstract class AppSetIdTags {
    public static final ApiFeature appSetIdTag = new ApiFeature("app_set_id");
    public static final ApiFeature allTags[] = {
        appSetIdTag
    };
}

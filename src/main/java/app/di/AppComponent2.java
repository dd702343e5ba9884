/*
 * App-level component built from an Application; exposes a provider of activity component
 * builders.
 */
package app.di;

import android.app.Application;

import javax.inject.Provider;

public interface AppComponent2 {

    Provider getActivityBuilderProvider();

    public interface AppComponentBuilder {
        AppComponentBuilder setApplication(Application application);

        AppComponent2 build();
    }
}

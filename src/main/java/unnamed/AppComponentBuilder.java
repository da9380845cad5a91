/*
 * Fluent builder that stores an Application and, in build, verifies it was set before creating
 * AppComponentImpl with it.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Preconditions;

public final class AppComponentBuilder {
  public Application application;

  public final AppComponentBuilder setApplication( Application application) {
    // throws on a null application
    application.getClass();
    this.application = application;
    return this;
  }

  public final AppComponent build() {
    // Dagger's check throws IllegalStateException naming Application when setApplication was never
    // called.
    Preconditions.checkBuilderRequirement(this.application, Application.class);
    return new AppComponentImpl(application, null);
  }

  public AppComponentBuilder(AppModule module) {

  }

}

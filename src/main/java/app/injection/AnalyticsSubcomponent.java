/*
 * Declares a buildable subcomponent that exposes a single analytics reporter.
 */
package app.injection;

public interface AnalyticsSubcomponent {
  interface AnalyticsSubcomponentBuilder {
    AnalyticsSubcomponent build();
  }

  com.stripe.android.link.analytics.d_2 analyticsReporter();
}

/*
 * Hands out the current Locale by calling LocaleSource.currentLocale(). No not-null check is
 * applied, so both get() and provideLocale return null when the adjusted default locale list is
 * empty.
 */
package app.injection2;

import dagger.internal.Factory;

import java.util.Locale;

public final class LocaleFactory implements Factory {
  public final LocaleSource localeSource;

  public LocaleFactory(LocaleSource localeSource) {
    this.localeSource = localeSource;
  }

  @Override
  public Locale get() {
    return localeSource.currentLocale();
  }

  public static LocaleFactory create(LocaleSource localeSource) {
    return new LocaleFactory(localeSource);
  }

  public static Locale provideLocale(LocaleSource instance) {
    return instance.currentLocale();
  }
}

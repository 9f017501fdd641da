/*
 * Supplies a Locale from LinkCoreModule to Dagger through one shared instance. The value is
 * returned as is, without the Preconditions.d step most factories here apply.
 */
package app.injection;

import java.util.Locale;

import dagger.internal.Factory;

public final class LocaleFactory implements Factory<Locale> {
  @Override
  public Locale get() {
    return provideLocale();
  }

  public static LocaleFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Locale provideLocale() {
    return LinkCoreModule.INSTANCE.provideLocale();
  }

  public abstract static class InstanceHolder {
    public static final LocaleFactory INSTANCE = new LocaleFactory();
  }
}

/*
 * Answers the current locale with the first entry of the adjusted default locale list, or null
 * when that list is empty. It also builds the Stripe Logger for a given debug flag.
 */
package app.injection2;

import androidx.core.os.LocaleListCompat;

import com.stripe.android.core.Logger;

import java.util.Locale;

public final class LocaleSource {
  public final Locale currentLocale() {
    LocaleListCompat localeList = LocaleListCompat.getAdjustedDefault();
    // Turning an empty list into null keeps get(0) from running on a list with no entries.
    if (localeList.isEmpty()) {
      localeList = null;
    }

    if (localeList != null) {
      return localeList.get(0);
    } else {
      return null;
    }
  }

  public final Logger createConfig(boolean isDebugMode) {
    return Logger.Companion.getInstance(isDebugMode);
  }
}

/*
 * Reads the cached feelings list from app preferences; the superclass gets the key under which the
 * last fetch time is tracked.
 */
package feelings;

import androidx.annotation.NonNull;

import app.feeling.model2.Feeling;

import java.util.List;

import app.preferences.TimedPreference;
import app.preferences.AppPreferences;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class FeelingsCache extends TimedPreference {

    public FeelingsCache() {
        super("FEELING_LAST_FETCH_TIME");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public List<Feeling> getFeelings() {
        String string = AppPreferences.INSTANCE.getInstance().getString("PREFERENCES_FEELINGS");
        // The serializer is built from a raw type, so the decoded list needs an unchecked cast
        // back to its element type.
        return (List<Feeling>) Json.Default
                .decodeFromString(new ArrayListSerializer(Feeling.Companion.serializer()), string);
    }
}

/*
 * Keeps the signed-in user's session and the app's small stored values in one private
 * SharedPreferences file. Objects such as the person, subgroup, group and user events are stored
 * as Gson JSON strings, and each read parses them afresh. initialize builds the single instance
 * from the application context, and all other static getters except getInstance(Context) just
 * return it. Every write uses an editor with apply.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.BibleVersion;
import br.com.velrerix.models.ChurchConfig;
import br.com.velrerix.models.Group;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.models.WelleLix;

import com.google.gson.Gson;

/**
 * The signed-in user's session and the app's small stored values, kept in one SharedPreferences
 * file. {@link #initialize(Context)} runs first in the Application; every accessor returns that
 * same instance.
 */
public class UserSession {
    private static final String PREFERENCES_NAME = "br.com.velrerix.user_session";
    private static final String KEY_BASIC_USER_PERSON = "PREFERENCES_BASIC_USER_PERSON";
    private static final String KEY_BACKEND_BUNDLE_ID = "PREFERENCES_BACKEND_BUNDLE_ID";
    private static final String KEY_APP_ID = "PREFERENCES_APP_ID";
    private static final String KEY_AUTHORIZATION = "PREFERENCES_AUTHORIZATION_KEY";
    private static final String KEY_SUBGROUP = "PREFERENCES_SUBGROUP";
    private static final String KEY_SUBGROUP_LAST_TIME_CACHE = "PREFERENCES_SUBGROUP_LAST_TIME_CACHE";
    private static final String KEY_CURRENT_GROUP = "PREFERENCES_CURRENT_GROUP";
    private static final String KEY_WELLE_LIX = "PREFERENCES_WELLE_LIX";
    private static final String KEY_BIBLE_VERSION = "PREFERENCES_BIBLE_VERSION";
    private static final String KEY_USER_EVENTS = "PREFERENCES_USER_EVENTS";

    /**
     * Holds whatever initialize last created and is null before it runs; the static accessors only
     * read it.
     */
    public static UserSession instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private UserSession(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void initialize(Context context) {
        // The application context is kept instead of the caller's, so holding the instance never
        // holds an activity; calling initialize again replaces the instance, and both read the
        // same file.
        instance = new UserSession(context.getApplicationContext());
    }

    public static UserSession getInstance() {
        return instance;
    }

    public static UserSession getInstance(Context context) {
        // The only static getter that creates the instance when initialize has not run; the other
        // getters return null in that case.
        if (instance == null) {
            initialize(context);
        }
        return instance;
    }

    public static UserSession instance() {
        return instance;
    }

    public static UserSession current() {
        return instance;
    }

    public static UserSession get() {
        return instance;
    }

    /** The signed-in person, or null when nobody is signed in. */
    public BasicUserPerson getBasicUserPerson() {
        String json = preferences.getString(KEY_BASIC_USER_PERSON, null);
        // A new object is parsed on every call, so changes to it are not stored until it is passed
        // to a setter.
        return json == null ? null : gson.fromJson(json, BasicUserPerson.class);
    }

    public void setBasicUserPerson(BasicUserPerson person) {
        // putString with a null value removes the key, so a null person reads back as null.
        preferences.edit().putString(KEY_BASIC_USER_PERSON, person == null ? null : gson.toJson(person)).apply();
    }

    public BasicUserPerson getUser() {
        return getBasicUserPerson();
    }

    public void setUser(BasicUserPerson person) {
        setBasicUserPerson(person);
    }

    public void saveUser(BasicUserPerson person) {
        setBasicUserPerson(person);
    }

    public BasicUserPerson getPerson() {
        return getBasicUserPerson();
    }

    public BasicUserPerson getCurrentPerson() {
        return getBasicUserPerson();
    }

    public BasicUserPerson currentPerson() {
        return getBasicUserPerson();
    }

    public BasicUserPerson getCurrentUser() {
        return getBasicUserPerson();
    }

    public Long getUserId() {
        BasicUserPerson person = getBasicUserPerson();
        // Null when nobody is signed in, otherwise the id stored with the person.
        return person == null ? null : person.getId();
    }

    /** The app id the backend knows this app by: a chosen church's, else the build's bundle id. */
    public String getAppId() {
        // The bundle id is only the default: once setSubgroupId stores an app id, that value wins,
        // and clear removes it so the bundle id shows again.
        return preferences.getString(KEY_APP_ID, getBundleId());
    }

    public void setSubgroupId(String appId) {
        // Writes the key that getAppId and getChurchId read, overriding their bundle id fallback.
        putString(KEY_APP_ID, appId);
    }

    public String getBundleId() {
        // Null until setBackendBundleId runs; clear keeps this value.
        return preferences.getString(KEY_BACKEND_BUNDLE_ID, null);
    }

    public void setBackendBundleId(String bundleId) {
        putString(KEY_BACKEND_BUNDLE_ID, bundleId);
    }

    public String getChurchId() {
        return getAppId();
    }

    /** The Authorization value of the signed-in user, sent with every request; null when signed out. */
    public String getToken() {
        // Null again after clear.
        return getString(KEY_AUTHORIZATION);
    }

    public void setToken(String token) {
        putString(KEY_AUTHORIZATION, token);
    }

    public String getPreference(String key) {
        return getString(key);
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public void putBooleanValue(String key, boolean value) {
        putBoolean(key, value);
    }

    public long getLongValue(String key) {
        return getLong(key);
    }

    public void putLongValue(String key, long value) {
        putLong(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key) {
        // An absent key reads as 0.
        return preferences.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // A null value removes the key.
        preferences.edit().putString(key, value).apply();
    }

    /** The church (subgroup) of the app, or null before SubGroupSync has fetched it. */
    public SubGroup getSubGroup() {
        String json = preferences.getString(KEY_SUBGROUP, null);
        // Null until saveSubGroup runs, and again after clear.
        return json == null ? null : gson.fromJson(json, SubGroup.class);
    }

    /** The church's settings (its website, bonus and privacy-policy links): its subgroup. */
    public SubGroup getConfiguration() {
        return getSubGroup();
    }

    /** The church's home settings from its subgroup; none stored, or none sent, reads as all off. */
    public ChurchConfig getConfig() {
        SubGroup subGroup = getSubGroup();
        // A fresh ChurchConfig stands in for a missing subgroup or config, so this never returns
        // null.
        return subGroup == null || subGroup.getConfig() == null ? new ChurchConfig() : subGroup.getConfig();
    }

    /** Stores the subgroup and the time it was fetched, which SubGroupSync's two-hour cache reads. */
    public void saveSubGroup(SubGroup subGroup) {
        // Both values go through one editor, so the JSON and its timestamp are written together;
        // the timestamp is wall-clock milliseconds.
        preferences.edit().putString(KEY_SUBGROUP, gson.toJson(subGroup))
                .putLong(KEY_SUBGROUP_LAST_TIME_CACHE, System.currentTimeMillis()).apply();
    }

    /** The church (tertiary group) last picked and fetched, or null before one is. */
    public WelleLix getWelleLix() {
        String json = preferences.getString(KEY_WELLE_LIX, null);
        return json == null ? null : gson.fromJson(json, WelleLix.class);
    }

    public void setWelleLix(WelleLix welleLix) {
        preferences.edit().putString(KEY_WELLE_LIX, gson.toJson(welleLix)).apply();
    }

    /** What the user has done in the app (none stored: all false). */
    public UserEvents getUserEvents() {
        String json = preferences.getString(KEY_USER_EVENTS, null);
        // new UserEvents(false) uses the JvmOverloads constructor, so the two remaining flags take
        // their false defaults.
        return json == null ? new UserEvents(false) : gson.fromJson(json, UserEvents.class);
    }

    public void setUserEvents(UserEvents userEvents) {
        // The whole object is stored, replacing the previous one rather than merging flags.
        preferences.edit().putString(KEY_USER_EVENTS, gson.toJson(userEvents)).apply();
    }

    /** The group the user is in, or null when none is stored. */
    public Group getCurrentGroup() {
        String json = preferences.getString(KEY_CURRENT_GROUP, null);
        return json == null ? null : gson.fromJson(json, Group.class);
    }

    /** The same stored group, under the name Money reads its default currency from. */
    public Group getAccount() {
        return getCurrentGroup();
    }

    /**
     * Signs out: removes every stored value except the backend bundle id, which comes from the
     * build and not from the user.
     */
    public void clear() {
        String bundleId = getBundleId();
        // The bundle id is read before clearing and written back in the same editor; the editor
        // applies clear before its puts, so the id survives.
        preferences.edit().clear().putString(KEY_BACKEND_BUNDLE_ID, bundleId).apply();
    }

    /**
     * The user's reading settings: the Bible version; none set gives the downloader's default, the
     * version it stores, so the Bible screen finds the stored copy instead of asking to download it again.
     */
    public Settings getSettings() {
        String bibleVersion = getString(KEY_BIBLE_VERSION);
        // An empty stored string counts as unset, just like null.
        return new Settings(bibleVersion == null || bibleVersion.isEmpty() ? BibleVersion.KING_JAMES.getVersion() : bibleVersion);
    }

    /**
     * An immutable holder whose constructor is package-private, so only this package creates it.
     */
    public static final class Settings {
        private final String bibleVersion;

        Settings(String bibleVersion) {
            this.bibleVersion = bibleVersion;
        }

        public String getBibleVersion() {
            return bibleVersion;
        }
    }
}

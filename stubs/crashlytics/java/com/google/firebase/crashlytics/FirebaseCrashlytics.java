/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), the crash-report
 * service. The real client needs a Firebase project, its started FirebaseApp and Google's servers,
 * none of which can be had here; without them every call to it throws, so the app's start with a
 * signed-in member and the crop's error message failed. This keeps the members the app calls:
 * what it is told goes to the device log, and there are never earlier crashes or unsent reports.
 */
package com.google.firebase.crashlytics;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void setUserId(String identifier) {
        Log.i(TAG, "user " + identifier);
    }

    /**
     * Only a String value is taken here, while Crashlytics also has setCustomKey forms for
     * boolean, int, long, float and double values.
     */
    public void setCustomKey(String key, String value) {
        Log.i(TAG, key + " " + value);
    }

    public boolean didCrashOnPreviousExecution() {
        return false;
    }

    public Task<Boolean> checkForUnsentReports() {
        return Tasks.forResult(false);
    }
}

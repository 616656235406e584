// Replacement for Firebase Analytics, which no registry here serves: it writes each screen name and
// each event, with all its parameters, to Logcat under the tag "FirebaseAnalytics" instead of
// sending them.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /**
     * Only screenName is used, and the activity and class override are ignored. The real method
     * records the screen for the analytics service rather than writing Logcat.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.i(TAG, "screen: " + screenName);
    }

    /**
     * A null params throws at keySet, while the real logEvent accepts a null Bundle. Names are
     * logged unchecked too, where the real one drops invalid event names.
     */
    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder("event: " + name);
        for (String key : params.keySet()) {
            line.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i(TAG, line.toString());
    }
}

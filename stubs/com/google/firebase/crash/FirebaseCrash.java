// Replacement for Firebase Crash Reporting, which no registry here serves: it writes each message
// and each reported throwable, with its stack trace, to Logcat instead of sending them.
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {
    public static void logcat(int level, String tag, String message) {
        Log.println(level, tag, message);
    }

    /**
     * This only writes the throwable with its stack trace under the tag FirebaseCrash, which
     * FrameGridTest reads. The real report sends it as a non-fatal error.
     */
    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "report", throwable);
    }
}

// Stand-in for Firebase's FirebaseApp: marks the start of a fresh default app, so the next
// FirebaseDatabase.getInstance() reloads its tree from the sample file (not served here).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /** Starts a new default app; its database is loaded again from the file. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        defaultApp = new FirebaseApp();
        return defaultApp;
    }

    /** The default app, started on first use if initializeApp was never called. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}

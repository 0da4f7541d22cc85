// Stand-in for Facebook's Stetho debug bridge (com.facebook.stetho:stetho), whose jar the registry does not serve.
// Only the member the app calls. No Chrome DevTools bridge is started here: initializing does nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}

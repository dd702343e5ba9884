// Stand-in for Google's instant-apps library (com.google.android.instantapps:instantapps), which no
// registry reachable here serves; the payment gateway library asks it whether the app runs as an
// instant app.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    /** Whether the app runs as an instant app, as the package manager knows it. */
    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}

/*
 * Stand-in for the support library's android.support.v4.app.ActivityOptionsCompat, which no served
 * artifact holds: arouter-api 1.5.2 was compiled against the support library (the app's build ran it
 * through Jetifier), and its Postcard.withOptionsCompat takes this type and reads toBundle(). The
 * members hand on to AndroidX's ActivityOptionsCompat.
 */
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class ActivityOptionsCompat {

    private final androidx.core.app.ActivityOptionsCompat options;

    private ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public static ActivityOptionsCompat makeCustomAnimation(Context context, int enterResId, int exitResId) {
        return new ActivityOptionsCompat(
                androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(context, enterResId, exitResId));
    }

    @Nullable
    public Bundle toBundle() {
        return options.toBundle();
    }
}

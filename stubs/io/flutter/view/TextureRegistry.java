/* Stand-in for the Flutter engine embedding (not served): a plain host with no Dart VM; the app's channels are reached through DartExecutor's Dart-side calls. */
package io.flutter.view;

import android.graphics.SurfaceTexture;

public interface TextureRegistry {
    SurfaceTextureEntry createSurfaceTexture();

    interface SurfaceTextureEntry {
        SurfaceTexture surfaceTexture();

        long id();

        void release();

        default void setOnFrameConsumedListener(OnFrameConsumedListener listener) { }

        default void setOnTrimMemoryListener(OnTrimMemoryListener listener) { }
    }

    interface OnFrameConsumedListener {
        void onFrameConsumed();
    }

    interface OnTrimMemoryListener {
        void onTrimMemory(int level);
    }
}

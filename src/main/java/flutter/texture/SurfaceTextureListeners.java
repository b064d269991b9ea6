/*
 * Two static no-op methods, each taking a Flutter SurfaceTextureEntry and a nullable listener.
 * Neither registers its listener on the entry, so these methods wire up no frame-consumed or
 * trim-memory callback.
 */
package flutter.texture;

import androidx.annotation.Nullable;

import io.flutter.view.TextureRegistry;

// Empty default implementations for TextureRegistry.SurfaceTextureEntry.
public final class SurfaceTextureListeners {
    public static void setFrameConsumedListener(
            TextureRegistry.SurfaceTextureEntry entry,
            @Nullable TextureRegistry.OnFrameConsumedListener listener
    ) {
    }

    public static void setTrimMemoryListener(
            TextureRegistry.SurfaceTextureEntry entry,
            @Nullable TextureRegistry.OnTrimMemoryListener listener
    ) {
    }
}

package flutter.texture;

import io.flutter.view.TextureRegistry;

// Empty default implementation for TextureRegistry.
public final class TextureRegistryHelper {
    /**
     * Does nothing; neither the registry nor the size is read.
     */
    public static void setTextureDefaultSize(TextureRegistry registry, int size) {
    }
}

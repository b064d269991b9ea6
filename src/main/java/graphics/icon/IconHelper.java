/*
 * Returns an Icon's resource package name, which is meaningful only for resource-type icons.
 */
package graphics.icon;

import android.graphics.drawable.Icon;

public final class IconHelper {
    public static String getResPackageName(Icon icon) {
        return icon.getResPackage();
    }
}

/*
 * Forwards content-description and tooltip text to a SupportMenuItem and hands back the MenuItem
 * that call returns, so callers can chain further setters.
 */
package view.menu;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemHelper {
    public static MenuItem setContentDescriptionCompat(SupportMenuItem item, CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }

    public static MenuItem setTooltipTextCompat(SupportMenuItem item, CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }
}

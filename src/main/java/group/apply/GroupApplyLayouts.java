/*
 * Static stubs taking an IGroupApplyLayout; setting or clearing the apply list leaves the layout
 * unchanged.
 */
package group.apply;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuigroup.interfaces.IGroupApplyLayout;

import java.util.List;

// Empty default implementations for IGroupApplyLayout.
public final class GroupApplyLayouts {
    public static void setApplyList(IGroupApplyLayout layout, List list) {
    }

    /**
     * Always returns null rather than the layout's Context, so callers must null-check the result.
     */
    public static Context getContext(IGroupApplyLayout layout) {
        return null;
    }

    public static void clearApplyList(IGroupApplyLayout layout) {
    }
}

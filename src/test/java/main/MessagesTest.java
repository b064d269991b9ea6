/*
 * Walks the system-message flow from the home screen's bell through the type list and one type's
 * messages, then marks them all read. The test stores two message types; only the first has
 * messages, two of them unread. Each screen is reached by reading the next started intent and
 * launching it. Each click must therefore have started its activity before nextStarted is called.
 * The final check is made at the stub server's store, not on screen.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.ui.message.activity.MessageActivityNew;
import com.cylefen.doctor.ui.message.activity.MessageTypeActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** System messages by type, reached from the home's message bell. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends MainTestBase {
    @Test
    public void typesShowUnreadCountsAndReadingAllClearsThem() throws Exception {
        // Both tables are emptied so the type list holds only the two rows inserted here, and the
        // unread count comes only from the messages below.
        server.store.table("system_message_types").clear();
        server.store.table("system_messages").clear();
        // Only the first type's id is kept; the messages point at it through "category", so the
        // second type has none.
        Object type = server.store.insert("system_message_types", map("name", "系统通知", "remarks", "平台消息")).get("id");
        server.store.insert("system_message_types", map("name", "收入消息", "remarks", "收入"));
        for (String title : new String[]{"版本更新", "活动上线"}) {
            server.store.insert("system_messages", map("category", type, "type", "4", "title", title,
                    "content", title, "action", "", "status", 0, "created_at", "2026-12-01 10:00:00"));
        }
        // The credential status is cached before the shell is built, so the home screen starts
        // with a known doctor.
        doctor("1");
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // The home fragment's view appears after setup, and the bell cannot be found until it
        // does.
        assertTrue(waitUntil(() -> main.homeFragment.getView() != null));
        click(main.homeFragment.getView().findViewById(R.id.rl_msg));
        Intent next = nextStarted();
        assertEquals(MessageTypeActivityNew.class.getName(), next.getComponent().getClassName());

        Activity types = launch(next);
        RecyclerView typeList = types.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> rows(typeList) == 2));
        // Two messages under the first type, both with status 0, give the count "2" on its row.
        assertEquals("2", ((TextView) row(typeList, 0).findViewById(R.id.tv_count)).getText().toString());
        click(row(typeList, 0));

        MessageActivityNew messages = (MessageActivityNew) launch(nextStarted());
        RecyclerView list = messages.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> rows(list) == 2));
        // Both messages share one created_at, so the expected order, last inserted first, cannot
        // come from the timestamps.
        assertTrue(shows(row(list, 0), "活动上线") && shows(row(list, 1), "版本更新"));
        click(messages.mBinding.titleLayout.findViewById(R.id.right_text_view));
        click(dialog(messages, "allReadDialog").getDialog().findViewById(R.id.tv_sure));
        // This passes only once every stored message has status 1. The cast through Number accepts
        // whatever boxed type the store holds.
        assertTrue(waitUntil(() -> server.store.table("system_messages").stream()
                .allMatch(m -> ((Number) m.get("status")).intValue() == 1)));
    }
}

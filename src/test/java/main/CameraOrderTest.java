/*
 * Tests for the camera-order screens, opened by ARouter path. Each test starts from two image
 * visits in the store: 赵六, already confirmed, and 王五, assigned by the system and not yet
 * confirmed. Each test taps the row's buttons and checks the visit fields the server changed or
 * the dialog that opened. Two tests make the list endpoint fail for a reload and show that the
 * rows already loaded still work. In both, MainApi is re-registered in a finally block so later
 * requests are served normally.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.CameraOrderActivity;
import com.cylefen.doctor.main.activity.CameraOrderListActivity;
import com.cylefen.doctor.visits.activity.DiagnosisActivityNew;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.ApiError;
import server.MainApi;

/** Camera (photo) orders, opened by route as a notification does: accepting or giving up an assigned order. */
@RunWith(RobolectricTestRunner.class)
public class CameraOrderTest extends MainTestBase {
    /**
     * This is 王五's stored map. The tests read its fields after each request, relying on the server
     * updating this same map.
     */
    private Map<String, Object> order;

    @Before
    public void assignedOrder() {
        // Only image visits are removed, so other kinds of visit in the shared table stay.
        server.store.table("visits").removeIf(v -> "image".equals(v.get("kind")));
        server.store.insert("visits", map("kind", "image", "status", 1, "is_system", 0, "is_confirm", 1, "name", "赵六", "no", "P002"));
        order = server.store.insert("visits", map("kind", "image", "status", 0, "is_system", 1, "is_confirm", 0, "name", "王五", "no", "P001"));
    }

    private static RecyclerView allTab(CameraOrderListActivity a) {
        Fragment all = a.fragments.get(0);
        // The check waits for the tab's view to exist and for both seeded orders to be listed, so
        // that rowOf can find either name.
        assertTrue(waitUntil(() -> all.getView() != null && rows(all.getView().findViewById(R.id.rv_content)) == 2));
        return all.getView().findViewById(R.id.rv_content);
    }

    /**
     * Scans the rows in order and compares each tv_name text exactly; it returns -1 when no row
     * has the name.
     */
    private static int rowOf(RecyclerView list, String name) {
        for (int i = 0; i < rows(list); i++) {
            if (name.equals(((TextView) row(list, i).findViewById(R.id.tv_name)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void acceptingAnAssignedOrderConfirmsItAndOpensTheDiagnosis() throws Exception {
        CameraOrderListActivity a = route("/app/CameraOrderListActivity");
        RecyclerView list = allTab(a);
        // tv_btn_r on an unconfirmed, system-assigned order accepts it. The server then sets
        // is_confirm from 0 to 1, and the diagnosis screen is started with the visit id.
        click(row(list, rowOf(list, "王五")).findViewById(R.id.tv_btn_r));
        assertTrue(waitUntil(() -> ((Number) order.get("is_confirm")).intValue() == 1));
        Intent next = nextStarted();
        assertEquals(DiagnosisActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(((Number) order.get("id")).intValue(), next.getIntExtra("id", 0));
    }

    @Test
    public void cancellingAnOrderStoresTheChosenReason() throws Exception {
        CameraOrderListActivity a = route("/app/CameraOrderListActivity");
        RecyclerView list = allTab(a);
        // tv_btn_l on a confirmed order opens the reason list, unlike the give-up dialog it opens
        // for the unconfirmed order in givingUpAnAssignedOrderClosesIt.
        click(row(list, rowOf(list, "赵六")).findViewById(R.id.tv_btn_l));
        Dialog reasons = dialog(a.fragments.get(0).getChildFragmentManager(), "commonListDialog").getDialog();
        click(row(reasons.findViewById(R.id.rv_content), 1)); // 不在服务范围
        click(reasons.findViewById(R.id.tv_sure));
        // 赵六's map is not kept by the setup, so it is found by name in the store.
        Map<String, Object> cancelled = server.store.table("visits").stream().filter(v -> "赵六".equals(v.get("name"))).findFirst().get();
        assertTrue(waitUntil(() -> ((Number) cancelled.get("status")).intValue() == 4));
        // Picking the list's second row stores reason_id 2 with status 4.
        assertEquals(2, ((Number) cancelled.get("reason_id")).intValue());
    }

    @Test
    public void givingUpAnAssignedOrderClosesIt() throws Exception {
        CameraOrderListActivity a = route("/app/CameraOrderListActivity");
        RecyclerView list = allTab(a);
        click(row(list, rowOf(list, "王五")).findViewById(R.id.tv_btn_l));
        // The same left button on the unconfirmed order opens the give-up confirmation instead of
        // the reason list.
        click(dialog(a.fragments.get(0).getChildFragmentManager(), "giveUpDialog").getDialog().findViewById(R.id.tv_sure));
        // Giving up sets is_confirm to 2 and status to 4, whereas accepting sets is_confirm to 1.
        assertTrue(waitUntil(() -> ((Number) order.get("is_confirm")).intValue() == 2));
        assertEquals(4, ((Number) order.get("status")).intValue());
    }

    @Test
    public void aShownOrderMayStillBeCancelledAfterTheListFailedToReload() throws Exception {
        CameraOrderListActivity a = route("/app/CameraOrderListActivity");
        RecyclerView list = allTab(a);
        MySwipeRefreshLayout refresh = a.fragments.get(0).getView().findViewById(R.id.swipe_refresh);
        server.on("api/images_visit_list", req -> {
            throw new ApiError("500001", "服务器繁忙");
        });
        try {
            // Posting this event makes every tab reload, so the failing endpoint is hit while the
            // rows loaded earlier are still on screen.
            EventBus.getDefault().post("RefreshPrescriptionReview"); // every tab reloads, as after an order was handled
            assertTrue(waitUntil(() -> !refresh.isRefreshing()));
        } finally {
            MainApi.register(server);
        }
        // A failed reload must leave the earlier two rows in place, and their buttons must still
        // act.
        assertEquals(2, rows(list));
        click(row(list, rowOf(list, "赵六")).findViewById(R.id.tv_btn_l));
        assertTrue(dialog(a.fragments.get(0).getChildFragmentManager(), "commonListDialog").getDialog().isShowing());
    }

    @Test
    public void givingUpAConfirmedOrderAfterAFailedReloadAsksForTheReason() throws Exception {
        // This route opens CameraOrderActivity, a single list without tabs, so its dialogs live in
        // the activity's own fragment manager.
        CameraOrderActivity a = route("/app/CameraOrderAdapter");
        RecyclerView list = a.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> rows(list) == 2));
        server.on("api/images_visit_list", req -> {
            throw new ApiError("500001", "服务器繁忙");
        });
        try {
            // The reload is started directly, and the failure's server message is expected as a
            // toast.
            a.refreshList();
            assertTrue(toastShows("服务器繁忙"));
        } finally {
            MainApi.register(server);
        }
        click(row(list, rowOf(list, "赵六")).findViewById(R.id.tv_give_up));
        assertTrue(dialog(a, "commonListDialog").getDialog().isShowing());
    }
}

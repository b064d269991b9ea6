/*
 * Opens the pay screen by route with a prescription's pid and waits for its pay detail; the orders
 * table is emptied before each test. One test pays with an address on the prescription and checks
 * the order and the prescription's is_order flag. The other pays without one and checks for a
 * refusing toast and no order.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.PayInfoActivity2170;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Paying for a prescription: the pay methods and the freight shown, an order made for the patient's address; none without an address. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends VisitsTestBase {
    @Before
    public void noOrders() {
        server.store.table("orders").clear();
    }

    private static PayInfoActivity2170 open(Map<String, Object> p) throws Exception {
        PayInfoActivity2170 a = route("/visits/PayInfoActivity", "pid", ((Number) p.get("pid")).intValue());
        // payDetail being set marks the screen as loaded.
        assertTrue(waitUntil(() -> a.payDetail != null));
        return a;
    }

    @Test
    public void payingMakesAnOrderForTheAddress() throws Exception {
        Object address = server.store.insert("addresses", row("name", "张三", "mobile", "13800000000",
                "region", "广东省 广州市 天河区", "detail", "体育西路1号")).get("id");
        Map<String, Object> p = prescription("archive_name", "张三", "is_order", 0, "amount", "35.00", "address_id", address);
        PayInfoActivity2170 a = open(p);
        // Four pay methods, the first preselected as wechat.
        assertTrue(waitUntil(() -> a.payItemAdapter.getData().size() == 4));
        assertEquals("微信支付", a.payItemAdapter.getData().get(0).name);
        assertEquals("wechat", a.payType);
        // Herbs under 100 yuan: 10 yuan freight to the address.
        assertTrue(waitUntil(() -> a.outlayAdapter.getData().stream().anyMatch(o -> "运费".equals(o.getName())
                && "￥10.00".equals(o.getAmount()))));
        click(a, R.id.tv_pay);
        // The order appears later than the tap, hence the wait.
        assertTrue(waitUntil(() -> !server.store.table("orders").isEmpty()));
        Map<String, Object> order = server.store.table("orders").get(0);
        assertEquals(p.get("pid"), order.get("pid"));
        // The stored address_id may come back as a decimal, so 12.0 is compared as 12 after the .0
        // is removed.
        assertEquals(String.valueOf(address), String.valueOf(order.get("address_id")).replace(".0", ""));
        // Making the order marks the prescription as ordered.
        assertEquals(1, ((Number) p.get("is_order")).intValue());
    }

    @Test
    public void payingWithoutAnAddressIsRefused() throws Exception {
        PayInfoActivity2170 a = open(prescription("archive_name", "张三", "is_order", 0, "amount", "35.00"));
        click(a, R.id.tv_pay);
        assertEquals(app().getString(R.string.str_address_choose_tips), toast());
        // No order row is written.
        assertTrue(server.store.table("orders").isEmpty());
    }
}

/*
 * Robolectric tests of the cash record screens: daily sign-in tasks and points, monthly tax
 * records and the certificate viewer, paid-on-behalf records with month titles and search,
 * choosing a coupon and its detail, and a test chart. Each test seeds the fake server or builds
 * the extras itself, launches the screen, and polls its adapter or views. The coupon test
 * registers this test object on EventBus. onCoupon then keeps the event carrying the chosen coupon
 * in chosen, which the test reads.
 */
package cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.activity.CouponChooseActivity;
import com.cylefen.doctor.cash.activity.CouponDetailActivity;
import com.cylefen.doctor.cash.activity.HelpPayRecordActivity;
import com.cylefen.doctor.cash.activity.TaskActivity;
import com.cylefen.doctor.cash.activity.TaskRecordActivity;
import com.cylefen.doctor.cash.activity.TaxListActivity;
import com.cylefen.doctor.cash.activity.TestActivity;
import com.cylefen.doctor.cash.bean.CouponBean;
import com.cylefen.doctor.cash.bean.TaxBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylefen.doctor.ui.activity.PhotoShowActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.commonlibrary.event.CouponUpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.CashApi;

/** Tasks and points, tax records, paid-on-behalf records, coupons, the test chart. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest extends CashTestBase {
    /**
     * Set by onCoupon on the posting thread. It stays null until a coupon event arrives.
     */
    private CouponUpdateEvent chosen;

    @Subscribe
    public void onCoupon(CouponUpdateEvent event) {
        chosen = event;
    }

    /** A view of the task row (after the header). */
    private static TextView taskRow(TaskActivity tasks, int id) {
        // Measures and lays out the list so its rows get view holders. Adapter position 1 is the
        // first task, after the header at 0.
        RecyclerView list = tasks.mBinding.rvContent;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(1).itemView.findViewById(id);
    }

    private static TextView taskButton(TaskActivity tasks) {
        return taskRow(tasks, R.id.tv_stattus);
    }

    @Test
    public void dailySignInEarnsPointsOnceAndShowsInTheRecords() throws Exception {
        // Loads the cached doctor before the task screen opens.
        loadDoctor();
        TaskActivity tasks = (TaskActivity) launch(new Intent(app(), TaskActivity.class));
        assertTrue(waitUntil(() -> tasks.taskAdapter.getData().size() == 1));
        // The single daily task is worth 5 points.
        assertEquals("+5", taskRow(tasks, R.id.tv_integral_num).getText().toString());
        assertEquals("签到", taskButton(tasks).getText().toString());
        taskButton(tasks).performClick();
        assertTrue(waitUntil(() -> "已签到".equals(taskButton(tasks).getText().toString())));
        // Submitting again, straight through the view model, is refused with the already-signed-in
        // toast and adds no second point log.
        tasks.mViewModel.submitTask();
        assertTrue(toastShows("今天已签到"));
        assertEquals(1, server.store.table(CashApi.POINT_LOGS).size());

        // opened again, the screen shows the points earned
        TaskActivity again = (TaskActivity) launch(new Intent(app(), TaskActivity.class));
        // The balance ends with :5 after the single sign-in.
        assertTrue(waitUntil(() -> again.balanceText.getText().toString().endsWith(":5")));
        // The title bar's right text opens the record list.
        again.mBinding.titleLayout.getRightTextView().performClick();
        TaskRecordActivity records = (TaskRecordActivity) launch(nextStarted());
        assertTrue(waitUntil(() -> records.recordAdapter.getData().size() == 1));
        assertEquals("+5", records.recordAdapter.getData().get(0).change);
    }

    @Test
    public void taxRecordsSumTheTaxTheMonthsWithdrawalsTook() throws Exception {
        // Three January withdrawals with statuses 0, 1 and 2. Each is dated the 1 followed by its
        // status digit, giving the 10th, 11th and 12th.
        for (Object[] c : new Object[][]{{"1000.00", "40.00", 0}, {"1100.00", "60.00", 1}, {"2000.00", "240.00", 2}}) {
            server.store.insert(CashApi.CASHES, map("doctor_id", doctor.get("id"), "amount", c[0], "tax", c[1],
                    "status", c[2], "created_at", "2024-01-1" + c[2] + " 10:00:00"));
        }
        TaxListActivity taxes = (TaxListActivity) launch(new Intent(app(), TaxListActivity.class));
        // All three fall in one month, so there is one row.
        assertTrue(waitUntil(() -> taxes.adapter.getData().size() == 1));
        TaxBean january = (TaxBean) taxes.adapter.getData().get(0);
        assertEquals("2024-01", january.getMonth());
        // Income 2100.00 is 1000 + 1100, and tax 100.00 is 40 + 60. The status-2 withdrawal of
        // 2000 with 240 tax is left out of both.
        assertEquals("2100.00", january.getIncome());
        assertEquals("100.00", january.getAmount());
        View row = row(taxes.mBinding.rvContent, "个税");
        assertTrue(shows(row, "收入") && shows(row, "100.00"));
        // 查看完税凭证 opens the month's certificate
        seen(row(taxes.mBinding.rvContent, "2024-01").findViewById(R.id.tv_read_tax)).performClick();
        PhotoShowActivity viewer = (PhotoShowActivity) launch(nextStarted());
        // The viewer must end up with a bitmap drawable that wasn't created from an app resource.
        assertTrue(waitUntil(() -> viewer.mBinding.photoShowView.getDrawable() instanceof BitmapDrawable
                && shadowOf(viewer.mBinding.photoShowView.getDrawable()).getCreatedFromResId() <= 0));
    }

    @Test
    public void paidOnBehalfRecordsGroupByMonthAndSearch() throws Exception {
        // Two records for different patients, one in February and one in January.
        server.store.insert(CashApi.HELP_PAYS, map("doctor_id", doctor.get("id"), "visit_no", "V1", "archive_name", "李四",
                "month", 202402, "created_at", "2"));
        server.store.insert(CashApi.HELP_PAYS, map("doctor_id", doctor.get("id"), "visit_no", "V2", "archive_name", "王五",
                "month", 202401, "created_at", "1"));
        HelpPayRecordActivity pays = route("/cash/HelpPayRecordActivity");
        // a month title before each month's records
        assertTrue(waitUntil(() -> pays.recordAdapter.getData().size() == 4));
        // Item 0 is a month title, item type 1.
        assertEquals(1, pays.recordAdapter.getData().get(0).getItemType());
        pays.mBinding.etSearch.setText("王五");
        // Searching by archive name leaves January's title and V2's record: two items, with the
        // record second.
        assertTrue(waitUntil(() -> pays.recordAdapter.getData().size() == 2));
        assertEquals("V2", pays.recordAdapter.getData().get(1).getVisit_no());
    }

    @Test
    public void couponChosenForThePrescriptionIsHandedBack() throws Exception {
        // Gson parses leniently here, so the unquoted keys and single-quoted values are accepted.
        CouponBean coupon = GsonUtils.fromJson("{id:7,name:'满100减10',minimum:'100.00',reduce:'10.00'}", CouponBean.class);
        // The chooser receives the coupon lists as JSON under the coupon extra: one usable coupon
        // and no unavailable ones.
        String info = GsonUtils.toJson(map("usable", Arrays.asList(coupon), "unavailable", Arrays.asList()));
        // Registered only for the chooser part and unregistered in finally, so a failing assertion
        // leaves no subscriber behind for later tests.
        EventBus.getDefault().register(this);
        try {
            ARouter.getInstance().build("/cash/CouponChooseActivity")
                    .withString("coupon", info).withInt("couponPosition", -1).navigation();
            CouponChooseActivity choose = (CouponChooseActivity) launch(nextStarted());
            // One usable coupon shows as 1张.
            assertEquals("1张", choose.mBinding.tvCan.getText().toString());
            clickRow(choose.mBinding.rvUseCan, 0);
            // Choosing row 0 posts the CouponUpdateEvent and closes the chooser.
            assertTrue(finishing(choose));
            assertEquals(7, chosen.getCouponId());
            // The coupon's reduce of 10.00 comes back as 10.
            assertEquals("10", chosen.getCouponReduce());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        CouponDetailActivity detail = (CouponDetailActivity) launch(
                new Intent(app(), CouponDetailActivity.class).putExtra("item", coupon));
        assertEquals("满100减10", detail.mBinding.tvCouponName.getText().toString());
    }

    @Test
    public void testChartDrawsTwoRandomSeries() throws Exception {
        TestActivity chart = (TestActivity) launch(new Intent(app(), TestActivity.class));
        // The chart holds two series with eight entries between them. Their values are random, so
        // only the counts are checked.
        assertEquals(2, chart.mBinding.chart1.getData().getDataSetCount());
        assertEquals(8, chart.mBinding.chart1.getData().getEntryCount());
    }
}

/*
 * Robolectric tests of the income screens. Each test seeds incomes or orders in the fake server,
 * opens a screen by route or intent, then polls its views and adapter until the server's answer
 * shows. They cover the overview's balance and frozen sum, hiding income and showing it again with
 * a texted code, an income's detail, month and year statistics, and one month's order list. The
 * hide state is the server's cash_arrive entry for the doctor: the tests treat 2 as hidden and 1
 * as shown.
 */
package cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.activity.IncomeActivityNew;
import com.cylefen.doctor.cash.activity.IncomeDetailActivityNew;
import com.cylefen.doctor.cash.activity.StatisticalActivityNew;
import com.cylefen.doctor.cash.activity.StatisticalOrderActivity;
import com.cylefen.doctor.cash.fragment.StatisticalCalendarFragmentNew;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.CashApi;

/** Income overview, hiding and showing income, an income's detail, statistics by month and orders. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest extends CashTestBase {

    @Test
    public void overviewShowsBalanceFrozenAndMonths() throws Exception {
        // Two credited incomes make a balance of 120.50 + 80 = 200.50. The waiting 30 is frozen,
        // and because it shares February with the 80, the overview lists two months.
        income("120.50", 1, 202401);
        income("80", 1, 202402);
        income("30", 0, 202402);
        IncomeActivityNew income = route("/cash/IncomeActivity");
        assertTrue(waitUntil(() -> "200.50".equals(income.balanceText.getText().toString())));
        assertTrue(income.frozenText.getText().toString().endsWith("30.00"));
        assertEquals(2, income.adapter.getData().size());
        // Row 0 holds the 30 waiting, which only February has, so the months are listed newest
        // first.
        assertEquals("30.00", income.adapter.getData().get(0).waiting_income);
        View february = row(income.mBinding.rvContent, "2024年2月");
        assertTrue(shows(february, "收入") && shows(february, "支出") && shows(february, "待入账"));
    }

    @Test
    public void hidingIncomeIsStoredAndHidesTheList() throws Exception {
        income("100", 1, 202401);
        IncomeActivityNew income = route("/cash/IncomeActivity");
        assertTrue(waitUntil(() -> income.adapter.getData().size() == 1));
        ((View) income.eyeText.getParent()).performClick();
        click(dialog(income), R.id.tv_sure);
        assertTrue(waitUntil(() -> income.mBinding.llNull.getVisibility() == View.VISIBLE));
        // The server stores the hide as 2 under cash_arrive followed by the doctor id.
        assertEquals(2, server.store.get("cash_arrive:" + doctor.get("id")));
    }

    @Test
    public void hiddenIncomeIsShownAgainWithTheTextedCode() throws Exception {
        income("100", 1, 202401);
        // The income starts hidden, so tapping the eye asks for an SMS code instead of a plain
        // confirmation.
        server.store.put("cash_arrive:" + doctor.get("id"), 2);
        // the home screen loads api/index_basics and keeps them, with the doctor's mobile
        HomeViewModel home = new HomeViewModel();
        home.loadIndexBasics();
        assertTrue(waitUntil(() -> home.getIndexBasics().getValue() != null));
        IndexBasiceManager.getInstance().setIndexBasicsBean(home.getIndexBasics().getValue());
        loadDoctor();
        IncomeActivityNew income = route("/cash/IncomeActivity");
        // Waits until the screen has read the hidden state before tapping, so the tap opens the
        // code dialog.
        assertTrue(waitUntil(() -> income.arriveStatus == 2));
        ((View) income.eyeText.getParent()).performClick();
        DialogFragment auth = dialog(income);
        ((EditText) auth.getDialog().findViewById(R.id.et_auth_code)).setText(smsCode(auth.getDialog().findViewById(R.id.tv_get_auth_code)));
        click(auth, R.id.tv_sure);
        assertTrue(waitUntil(() -> income.mBinding.llNull.getVisibility() == View.GONE));
        // Showing the income again writes 1.
        assertEquals(1, server.store.get("cash_arrive:" + doctor.get("id")));
    }

    @Test
    public void incomeDetailAsTheMessageLinkOpensIt() throws Exception {
        income("66", 1, 202401);
        Number id = (Number) server.store.table(CashApi.INCOMES).get(0).get("id");
        // Opened with key slave_id and the income's id, as the message link does. The detail's
        // adapter then holds three rows.
        ARouter.getInstance().build("/case/IncomeDetailActivityNew").withString("key", "slave_id").withInt("id", id.intValue()).navigation();
        IncomeDetailActivityNew detail = (IncomeDetailActivityNew) launch(nextStarted());
        assertTrue(waitUntil(() -> detail.adapter.getData().size() == 3));
        // The amount is shown with a plus sign and as stored, so 66 gives +66.
        assertEquals("+66", detail.mBinding.tvAmount.getText().toString());
    }

    @Test
    public void statisticsSumTheMonthsAndTheYearsIncome() throws Exception {
        // The current month as yyyymm, because the screens' sums are checked for the current month
        // and year.
        int month = Integer.parseInt(new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date()));
        income("40", 1, month);
        income("60", 0, month);
        // Another month of the same year: January moves forward and other months move back, so
        // 202401 gives 202402 and 202405 gives 202404.
        income("500", 1, month % 100 == 1 ? month + 1 : month - 1);
        // The same month a year earlier, e.g. 202405 - 100 = 202305, so it counts in neither sum.
        income("900", 1, month - 100);
        StatisticalActivityNew stats = (StatisticalActivityNew) launch(new Intent(app(), StatisticalActivityNew.class));
        StatisticalCalendarFragmentNew byMonth = (StatisticalCalendarFragmentNew) stats.fragments.get(0);
        StatisticalCalendarFragmentNew byYear = (StatisticalCalendarFragmentNew) stats.fragments.get(1);
        // The month sum, 40 + 60 = 100.00, includes the waiting income.
        assertTrue(waitUntil(() -> "100.00".equals(byMonth.binding.tvIncome.getText().toString())));
        // The year sum adds the other month's 500, giving 600.00. The 900 from last year is left
        // out.
        assertTrue(waitUntil(() -> "600.00".equals(byYear.binding.tvIncome.getText().toString())));
        // income the doctor hasn't hidden is shown, with "hide" on the title bar
        assertTrue(waitUntil(() -> stats.mBinding.llNull.getVisibility() == View.GONE));
        assertEquals(stats.getString(R.string.str_hide), stats.mBinding.titleLayout.getRightTextView().getText().toString());
    }

    @Test
    public void orderStatisticsOfAMonthListOnlyItsOrdersUnderItsCountAndSum() throws Exception {
        // Two February orders and one January order. Only the February ones belong to month
        // 202402.
        server.store.insert(CashApi.ORDERS, map("doctor_id", doctor.get("id"), "no", "A1", "month", 202402, "amount", "30.00", "created_at", "2024-02-02"));
        server.store.insert(CashApi.ORDERS, map("doctor_id", doctor.get("id"), "no", "A3", "month", 202402, "amount", "12.50", "created_at", "2024-02-01"));
        server.store.insert(CashApi.ORDERS, map("doctor_id", doctor.get("id"), "no", "A2", "month", 202401, "amount", "99.00"));
        ARouter.getInstance().build("/cash/StatisticalOrderActivity").withInt("from", 1).withInt("month", 202402)
                .withString("typeName", "处方").navigation();
        StatisticalOrderActivity orders = (StatisticalOrderActivity) launch(nextStarted());
        // Three items: the month header plus the two February orders.
        assertTrue(waitUntil(() -> orders.adapter.getData().size() == 3));
        // Item 1, the first after the header, is A1, created 2024-02-02, ahead of A3 from 02-01,
        // so orders come newest first.
        assertEquals("A1", orders.adapter.getData().get(1).getNo());
        // the month's header counts and sums its orders
        assertTrue(waitUntil(() -> row(orders.mBinding.rvContent, "共2单") != null));
        // 30.00 + 12.50 = 42.50, with January's 99.00 excluded.
        assertTrue(shows(row(orders.mBinding.rvContent, "共2单"), "金额 42.50"));
    }
}

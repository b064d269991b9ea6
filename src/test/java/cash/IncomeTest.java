package cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.activity.IncomeActivityNew;
import com.cylefen.doctor.cash.activity.IncomeDetailActivityNew;
import com.cylefen.doctor.cash.activity.StatisticalActivityNew;
import com.cylefen.doctor.cash.bean.IncomeListBean;
import com.cylefen.doctor.cash.fragment.StatisticalCalendarFragmentNew;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.CashApi;

/** Income overview, hiding income, an income's detail, and the statistics by month. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest extends CashTestBase {

    @Test
    public void overviewShowsBalanceFrozenAndMonths() throws Exception {
        income("120.50", 1, 202401);
        income("80", 1, 202402);
        income("30", 0, 202402);
        IncomeActivityNew income = route("/cash/IncomeActivity");
        assertTrue(waitUntil(() -> "200.50".equals(income.balanceText.getText().toString())));
        assertTrue(income.frozenText.getText().toString().endsWith("30.00"));
        assertEquals(2, income.adapter.getData().size());
        IncomeListBean.ListBean newest = (IncomeListBean.ListBean) income.adapter.getData().get(0);
        assertEquals(2, newest.month);
        assertEquals("80.00", newest.income);
        assertEquals("30.00", newest.waiting_income);
    }

    @Test
    public void hidingIncomeIsStoredAndHidesTheList() throws Exception {
        income("100", 1, 202401);
        IncomeActivityNew income = route("/cash/IncomeActivity");
        assertTrue(waitUntil(() -> income.adapter.getData().size() == 1));
        ((View) income.eyeText.getParent()).performClick();
        click(dialog(income), R.id.tv_sure);
        assertTrue(waitUntil(() -> income.arriveStatus == 2
                && income.mBinding.llNull.getVisibility() == View.VISIBLE));
        assertEquals(2, server.store.get("cash_arrive:" + doctor.get("id")));
        assertEquals(income.getString(R.string.str_show), income.eyeText.getText().toString());
    }

    @Test
    public void incomeDetailAsTheMessageLinkOpensIt() throws Exception {
        income("66", 1, 202401);
        Object id = server.store.table(CashApi.INCOMES).get(0).get("id");
        ARouter.getInstance().build("/case/IncomeDetailActivityNew").withString("key", "slave_id")
                .withInt("id", ((Number) id).intValue()).navigation();
        IncomeDetailActivityNew detail = (IncomeDetailActivityNew) launch(nextStarted());
        assertTrue(waitUntil(() -> detail.adapter.getData().size() == 3));
        assertEquals("+66", detail.mBinding.tvAmount.getText().toString());
    }

    @Test
    public void monthStatisticsSumTheMonthsIncome() throws Exception {
        int month = Integer.parseInt(new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date()));
        income("40", 1, month);
        income("60", 0, month);
        income("500", 1, month - 1);
        StatisticalActivityNew stats = (StatisticalActivityNew) launch(new Intent(app(), StatisticalActivityNew.class));
        StatisticalCalendarFragmentNew byMonth = (StatisticalCalendarFragmentNew) stats.fragments.get(0);
        assertTrue(waitUntil(() -> "100.00".equals(byMonth.binding.tvIncome.getText().toString())));
    }
}

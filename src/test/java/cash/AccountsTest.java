/*
 * Robolectric tests that walk the cash module's payout pages as a user would: they seed the fake
 * server's store, open a page by route or Intent, fill its binding fields, click, and then check
 * the store, the views or the doctor cache. Asynchronous results are awaited with waitUntil, and
 * pages started by a click are launched by hand from nextStarted. Tests that add area or bank rows
 * remove them in a finally block.
 */
package cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.activity.BankCardActivity;
import com.cylefen.doctor.cash.activity.BankListActivity;
import com.cylefen.doctor.cash.activity.BindingZFBActivty;
import com.cylefen.doctor.cash.activity.CashExchangeListActivity;
import com.cylefen.doctor.cash.activity.IncomeActivityNew;
import com.cylefen.doctor.cash.activity.MonthlyAccountActivity;
import com.cylefen.doctor.cash.activity.MonthlyAccountInfoActivity;
import com.cylefen.doctor.cash.activity.MonthlySettlementBindingActivty;
import com.cylefen.doctor.cash.activity.MonthlySettlementUnbundlingActivty;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import server.CashApi;

/** Payout accounts (bank card, Alipay), monthly settlement and its bills. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends CashTestBase {

    /** The button of the payout ways' row of a type (1 card, 2 WeChat, 3 Alipay, 4 settlement). */
    private static View wayButton(CashExchangeListActivity ways, int type) {
        // Waits for all four rows before indexing; type 4, settlement, maps to child index 3.
        waitUntil(() -> ways.mBinding.llRoot.getChildCount() == 4);
        return ways.mBinding.llRoot.getChildAt(type - 1).findViewById(R.id.tv_binding);
    }

    @Test
    public void bankCardIsBoundWhenMonthlySettlementAsksForOne() throws Exception {
        // A province, city and district chain, so the address picker has a full three-level
        // default to submit.
        Object province = server.store.insert("areas", map("parent_id", 0, "name", "广东省")).get("id");
        Object city = server.store.insert("areas", map("parent_id", province, "name", "广州市")).get("id");
        server.store.insert("areas", map("parent_id", city, "name", "天河区"));
        loadDoctor();
        CashExchangeListActivity ways = route("/cash/CashExchangeListActivity");
        wayButton(ways, 4).performClick();
        // Settlement without a bound card first shows a tip asking for one; confirming it opens
        // the card form.
        DialogFragment tip = dialog(ways);
        assertTrue(text(tip, R.id.tv_content).contains("先绑定银行卡"));
        click(tip, R.id.tv_sure);
        BankCardActivity card = (BankCardActivity) launch(nextStarted());
        card.mBinding.etAccountName.setText("张医生");
        seen(card.mBinding.tvSave).performClick();
        // Saving with only the holder's name must fail on the missing card number.
        assertTrue(toastShows("请输入银行卡号"));
        card.mBinding.etCardNumber.setText("6222021234567890");
        // The bank name is filled in from the card number, so it is awaited rather than read at
        // once.
        assertTrue(waitUntil(() -> "中国工商银行".equals(card.mBinding.etBank.getText().toString())));
        card.mBinding.tvAddress.performClick();
        assertTrue(waitUntil(() -> card.findViewById(R.id.btnSubmit) != null));
        // Submitting the picker unchanged takes the first entry at each level, giving the three
        // seeded names joined together.
        card.findViewById(R.id.btnSubmit).performClick();
        assertEquals("广东省广州市天河区", card.mBinding.tvAddress.getText().toString());
        card.mBinding.etBankBranch.setText("城东支行");
        card.mBinding.etBankMobileNumber.setText("13900000002");
        card.mBinding.etAuthCode.setText(smsCode(card.mBinding.tvGetAuthCode));
        seen(card.mBinding.tvSave).performClick();
        assertTrue(finishing(card));
        Map<?, ?> saved = (Map<?, ?>) doctor.get("bank_card");
        assertEquals("中国工商银行", saved.get("bank"));
        // The saved address is a list ordered province, city, district, so index 2 is the
        // district.
        assertEquals("天河区", ((Map<?, ?>) ((List<?>) saved.get("account_address")).get(2)).get("name"));
        // Besides the store, the locally cached doctor must carry the new card number.
        assertEquals("6222021234567890", DoctorInfoManager.getInstance().getDoctor().getBank_card().getAccount_number());
    }

    @Test
    public void bankIsPickedFromTheSearchedList() throws Exception {
        loadDoctor();
        BankCardActivity card = route("/cash/BankCardActivity");
        card.mBinding.etBank.performClick();
        Intent pick = nextStarted();
        BankListActivity banks = (BankListActivity) launch(pick);
        assertTrue(waitUntil(() -> banks.adapter.getData().size() == 5));
        assertTrue(shows((View) banks.mBinding.tvBankNum.getParent(), "家银行"));
        banks.mBinding.etKeywordB.setText("建设");
        // The keyboard's search action is fired by hand to run the query.
        banks.mBinding.etKeywordB.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> banks.adapter.getData().size() == 1));
        clickRow(banks.mBinding.rvContent, 0);
        // The list page's result code and Intent are handed to the card page by hand, paired with
        // the Intent the card page started.
        shadowOf(card).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国建设银行", card.mBinding.etBank.getText().toString());
    }

    @Test
    public void aCityWithoutDistrictsIsPickedAsTheCardAddress() throws Exception {
        // Empties the areas so the only province has one city and no districts; the finally block
        // empties them again so this two-level tree is not left behind.
        server.store.table("areas").clear();
        try {
            Object province = server.store.insert("areas", map("parent_id", 0, "name", "广东省")).get("id");
            server.store.insert("areas", map("parent_id", province, "name", "东莞市"));
            loadDoctor();
            BankCardActivity card = route("/cash/BankCardActivity");
            card.mBinding.tvAddress.performClick();
            assertTrue(waitUntil(() -> card.findViewById(R.id.btnSubmit) != null));
            card.findViewById(R.id.btnSubmit).performClick();
            // With no district level the picker submits just two names.
            assertEquals("广东省东莞市", card.mBinding.tvAddress.getText().toString());
        } finally {
            server.store.table("areas").clear();
        }
    }

    @Test
    public void bankListLoadsMoreOfTheSearchedKeywordThoughTheFieldChanged() throws Exception {
        // Twelve of each series, so 24 rows match the first keyword, inserted alternately.
        for (int i = 1; i <= 12; i++) {
            server.store.insert(CashApi.BANKS, map("name", "村镇银行" + i, "number", "90" + i));
            server.store.insert(CashApi.BANKS, map("name", "村镇合作银行" + i, "number", "80" + i));
        }
        try {
            BankListActivity banks = (BankListActivity) launch(new Intent(app(), BankListActivity.class));
            // 29 in all, so five banks were there before.
            assertTrue(waitUntil(() -> "29".equals(banks.mBinding.tvBankNum.getText().toString())));
            banks.mBinding.etKeywordB.setText("村镇");
            banks.mBinding.etKeywordB.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(waitUntil(() -> "24".equals(banks.mBinding.tvBankNum.getText().toString())));
            // Only the first page of 10 is loaded at first.
            assertEquals(10, banks.adapter.getData().size());
            // the field is edited but not searched; scrolling to the end loads the searched keyword's next page
            banks.mBinding.etKeywordB.setText("村镇合作");
            RecyclerView list = seen(banks.mBinding.rvContent);
            // An exact width and an unbounded height (spec 0 is UNSPECIFIED with size 0), then a
            // layout 8000 px tall, put every loaded row on screen so the list reaches its end and
            // loads more.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
            list.layout(0, 0, 1080, 8000);
            assertTrue(waitUntil(() -> banks.adapter.getData().size() > 10));
            // The extra wait checks that only one more page was appended: 10 + 10 = 20.
            settle(300);
            assertEquals(20, banks.adapter.getData().size());
            // Rows alternate between the two series, so the first page held five of each and index
            // 10 is the sixth row of the first series, which the narrower edited keyword would not
            // match; the page therefore came from the searched keyword.
            assertEquals("村镇银行6", banks.adapter.getData().get(10).name);
        } finally {
            // Removes every bank this test added, whether or not the test passed.
            server.store.delete(CashApi.BANKS, r -> String.valueOf(r.get("name")).startsWith("村镇"));
        }
    }

    @Test
    public void bindAlipayAsItsPageWould() throws Exception {
        loadDoctor();
        BindingZFBActivty alipay = route("/cash/BindingZFBActivty");
        alipay.mBinding.etAccountNumber.setText("zhang@example.com");
        alipay.mBinding.etAccountName.setText("张医生");
        alipay.mBinding.etAuthCode.setText(smsCode(alipay.mBinding.tvGetAuthCode));
        alipay.mBinding.tvSave.performClick();
        assertTrue(finishing(alipay));
        assertEquals("zhang@example.com", server.store.table(CashApi.ALIPAY).get(0).get("account_number"));
    }

    @Test
    public void alipayIsUnboundFromThePayoutWays() throws Exception {
        // An existing Alipay record for this doctor, so its row offers unbinding.
        server.store.insert(CashApi.ALIPAY, map("doctor_id", doctor.get("id"), "account_holder", "zhang@example.com",
                "account_number", "zhang@example.com", "bank", "支付宝"));
        CashExchangeListActivity ways = route("/cash/CashExchangeListActivity");
        // Called only to wait for the rows; the result is unused.
        wayButton(ways, 3);
        // Row index 2 is type 3, the Alipay row.
        ways.mBinding.llRoot.getChildAt(2).findViewById(R.id.tv_modify).performClick();
        click(dialog(ways), R.id.tv_sure);
        assertTrue(waitUntil(() -> server.store.table(CashApi.ALIPAY).isEmpty()));
        // After unbinding, the row's button goes back to its bind label.
        assertTrue(waitUntil(() -> "去绑定".equals(((TextView) wayButton(ways, 3)).getText().toString())));
    }

    @Test
    public void monthlySettlementIsBoundAndUnbound() throws Exception {
        // Starts from settlement 0 with a bound card, so the settlement button opens the binding
        // form instead of the tip.
        bankCard();
        server.store.put("doctor_basics", map("settlement", 0, "exchange_display", 1, "bank_card", doctor.get("bank_card")));
        loadDoctor();
        CashExchangeListActivity ways = route("/cash/CashExchangeListActivity");
        wayButton(ways, 4).performClick();
        MonthlySettlementBindingActivty bind = (MonthlySettlementBindingActivty) launch(nextStarted());
        // the form shows with the basics, the confirm text with the config list
        assertTrue(waitUntil(() -> bind.mBinding.scrollView.getVisibility() == View.VISIBLE
                && bind.mViewModel.getCashExchangeList().getValue() != null));
        seen(bind.mBinding.tvMTips);
        bind.mBinding.etAuthCode.setText(smsCode(bind.mBinding.tvGetAuthCode));
        bind.mBinding.tvSave.performClick();
        // Saving asks for confirmation before binding.
        DialogFragment confirm = dialog(bind);
        assertTrue(text(confirm, R.id.tv_content).contains("按月结算"));
        click(confirm, R.id.tv_sure);
        assertTrue(finishing(bind));
        Map<?, ?> basics = (Map<?, ?>) server.store.get("doctor_basics");
        assertEquals(1, basics.get("settlement"));

        IncomeActivityNew income = route("/cash/IncomeActivity");
        // Once bound, the income page offers the monthly button in place of the normal cash
        // button.
        assertTrue(waitUntil(() -> income.cashMonthButton.getVisibility() == View.VISIBLE
                && income.cashButton.getVisibility() == View.GONE));
        income.cashMonthButton.performClick();
        MonthlySettlementBindingActivty bound = (MonthlySettlementBindingActivty) launch(nextStarted());
        // the cancel button is handed its listener once the payout ways have come
        assertTrue(waitUntil(() -> bound.mViewModel.getCashExchangeList().getValue() != null));
        bound.mBinding.tvMonthlyCancel.performClick();
        MonthlySettlementUnbundlingActivty unbind = (MonthlySettlementUnbundlingActivty) launch(nextStarted());
        unbind.mBinding.etAuthCode.setText(smsCode(unbind.mBinding.tvGetAuthCode));
        unbind.mBinding.tvSave.performClick();
        assertTrue(finishing(unbind));
        // Reads the map fetched above, so this passes only if unbinding changes that stored record
        // in place.
        assertEquals(0, basics.get("settlement"));
    }

    @Test
    public void settlementBillsAndTheirItems() throws Exception {
        // One unexchanged bill (status 0) of 300.00, with two items that add up to it.
        Object bill = server.store.insert(CashApi.BILLS, map("doctor_id", doctor.get("id"), "month", "202401",
                "amount", "300.00", "status", 0, "treated", "200.00", "activity", "0", "consult", "100.00",
                "cash", "0", "payment", "0")).get("id");
        server.store.insert(CashApi.BILL_ITEMS, map("bill_id", bill, "name", "李四问诊", "amount", "100.00", "search_type", "3"));
        server.store.insert(CashApi.BILL_ITEMS, map("bill_id", bill, "name", "王五处方", "amount", "200.00", "search_type", "1"));
        server.store.put("doctor_basics", map("settlement", 1));
        MonthlySettlementBindingActivty settlement = (MonthlySettlementBindingActivty) launch(
                new Intent(app(), MonthlySettlementBindingActivty.class));
        seen(settlement.mBinding.llMonthlySee).performClick();
        MonthlyAccountActivity bills = (MonthlyAccountActivity) launch(nextStarted());
        assertTrue(waitUntil(() -> bills.adapter.getData().size() == 1));
        clickRow(bills.mBinding.rvContent, 0);
        // The list row shows the label for status 0.
        assertEquals("未兑换", ((TextView) bills.mBinding.rvContent.findViewById(R.id.tv_state)).getText().toString());
        MonthlyAccountInfoActivity info = (MonthlyAccountInfoActivity) launch(nextStarted());
        assertTrue(waitUntil(() -> info.adapter.getData().size() == 2));
        assertTrue(shows(info.mBinding.llSource, "全部"));
        // The unexchanged amount equals the bill's 300.00.
        assertEquals("300.00", info.mBinding.tvNoConvertedPrice.getText().toString());
        // The item inserted first is listed first.
        assertEquals("李四问诊", info.adapter.getData().get(0).name);
    }
}

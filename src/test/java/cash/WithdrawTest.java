/*
 * Robolectric tests of withdrawing income. openWithdraw goes from the income overview, through its
 * withdraw button, to the withdrawal screen, and waits until that screen has the balance and its
 * exchangeList. From there the tests submit an amount, confirm it and enter the texted SMS code,
 * then check the fake server's cash table. Other tests check that an amount over the balance, or a
 * wrong code, leaves that table empty. The last test opens the withdrawal records and each
 * record's detail, passing the intent through a Parcel first.
 */
package cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.activity.CashExchangeListActivity;
import com.cylefen.doctor.cash.activity.CashExchangeV2Activity;
import com.cylefen.doctor.cash.activity.CashRecordActivityNew;
import com.cylefen.doctor.cash.activity.CashRecordDetailActivityNew;
import com.cylefen.doctor.cash.activity.IncomeActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.CashApi;

/** Withdrawing from the income screen, with the SMS code, and the withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends CashTestBase {

    /** From the income overview's withdraw button to the withdrawal screen. */
    private CashExchangeV2Activity openWithdraw(String balance) throws ClassNotFoundException {
        IncomeActivityNew income = route("/cash/IncomeActivity");
        // The result is ignored; the assertions that follow catch a screen that never loaded.
        waitUntil(() -> balance.equals(income.balanceText.getText().toString()));
        assertTrue(waitUntil(() -> income.cashButton.getVisibility() == View.VISIBLE));
        seen(income.cashButton).performClick();
        CashExchangeV2Activity cash = (CashExchangeV2Activity) launch(nextStarted());
        // available is compared as a double, so balance 500.00 parses to 500.0 and matches.
        // exchangeList being set means the screen has its list of ways.
        assertTrue(waitUntil(() -> cash.available == Double.parseDouble(balance) && cash.exchangeList != null));
        return cash;
    }

    @Test
    public void withdrawToTheBoundCardWithTheTextedCode() throws Exception {
        bankCard();
        income("500", 1, 202401);
        loadDoctor();
        CashExchangeV2Activity cash = openWithdraw("500.00");
        // With a bound card, the screen starts on withdraw type 1.
        assertEquals(1, cash.withdrawType);
        cash.mBinding.etMoney.setText("200");
        cash.mBinding.tvSubmit.performClick();
        // The first dialog confirms the destination and names the bank card.
        DialogFragment confirm = dialog(cash);
        assertTrue(text(confirm, R.id.tv_content).contains("银行卡"));
        click(confirm, R.id.tv_sure);
        // Confirming opens a second dialog for the SMS code.
        DialogFragment auth = dialog(cash);
        String code = smsCode(auth.getDialog().findViewById(R.id.tv_get_auth_code));
        ((EditText) auth.getDialog().findViewById(R.id.et_auth_code)).setText(code);
        click(auth, R.id.tv_sure);
        assertTrue(finishing(cash));
        assertEquals(1, server.store.table(CashApi.CASHES).size());
        // The typed 200 is stored with two decimals.
        assertEquals("200.00", server.store.table(CashApi.CASHES).get(0).get("amount"));
    }

    @Test
    public void taxIsShownAndAnAmountOverTheBalanceRefused() throws Exception {
        bankCard();
        income("500", 1, 202401);
        // The waiting 300 isn't available, so the balance stays 500.00.
        income("300", 0, 202402);
        loadDoctor();
        CashExchangeV2Activity cash = openWithdraw("500.00");
        assertTrue(shows((View) cash.mBinding.tvAvailableIncome.getParent(), "可提现余额"));
        cash.mBinding.etMoney.setText("1000");
        // For 1000, the tax line reads 40.00 withheld.
        assertTrue(waitUntil(() -> cash.mBinding.tvTaxResult.getText().toString().contains("代扣个税40.00元")));
        cash.mBinding.tvSubmit.performClick();
        assertNotNull(dialog(cash));
        // An amount over the balance is refused with a dialog, and the field is reset to the
        // balance as Double's toString writes it: 500.0.
        assertEquals("500.0", cash.mBinding.etMoney.getText().toString());
        assertTrue(server.store.table(CashApi.CASHES).isEmpty());
    }

    @Test
    public void alipayChosenThenAWrongCodeIsReportedAndNothingWithdrawn() throws Exception {
        bankCard();
        income("500", 1, 202401);
        // An Alipay account in addition to the card, so the list of ways offers both.
        server.store.insert(CashApi.ALIPAY, map("doctor_id", doctor.get("id"), "account_holder", "张医生",
                "account_number", "zhang@example.com", "bank", "支付宝"));
        loadDoctor();
        CashExchangeV2Activity cash = openWithdraw("500.00");
        cash.mBinding.rlDui.performClick();
        // The Intent is kept so its result can be handed back to the withdraw screen below.
        Intent pick = nextStarted();
        CashExchangeListActivity ways = (CashExchangeListActivity) launch(pick);
        assertTrue(waitUntil(() -> ways.mBinding.llRoot.getChildCount() == 4));
        // Child 2's binding button picks the way that gives withdraw type 3.
        ways.mBinding.llRoot.getChildAt(2).findViewById(R.id.tv_binding).performClick();
        // Robolectric doesn't return results by itself, so the chooser's result code and Intent
        // are passed to the withdraw screen's onActivityResult by hand.
        shadowOf(cash).receiveResult(pick, shadowOf(ways).getResultCode(), shadowOf(ways).getResultIntent());
        assertEquals(3, cash.withdrawType);
        cash.mBinding.etMoney.setText("50");
        cash.mBinding.tvSubmit.performClick();
        DialogFragment auth = dialog(cash);
        smsCode(auth.getDialog().findViewById(R.id.tv_get_auth_code));
        ((EditText) auth.getDialog().findViewById(R.id.et_auth_code)).setText("000000x");
        click(auth, R.id.tv_sure);
        assertTrue(toastShows("验证码错误"));
        assertFalse(cash.isFinishing());
        assertTrue(server.store.table(CashApi.CASHES).isEmpty());
    }

    @Test
    public void recordsListTheWithdrawalsAndOpenTheirDetail() throws Exception {
        // Two records: a pending type 3 record with 880.00 left after tax, and a done type 1
        // record whose card carries an address list.
        server.store.insert(CashApi.CASHES, map("doctor_id", doctor.get("id"), "amount", "900.00", "tax", "20.00",
                "actual_amount", "880.00", "type", 3, "status", 0, "bank_card", map("account_holder", "张医生")));
        server.store.insert(CashApi.CASHES, map("doctor_id", doctor.get("id"), "amount", "200.00", "tax", "0.00",
                "actual_amount", "200.00", "type", 1, "status", 1, "bank_card", map("bank", "中国工商银行",
                        "account_holder", "张医生", "account_address", List.of(map("id", 110000, "name", "北京市")))));
        CashRecordActivityNew records = route("/cash/CashRecordActivityNew");
        assertTrue(waitUntil(() -> records.adapter.getData().size() == 2));
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            // Opens record i's detail. The set comparison below doesn't depend on list order.
            clickRow(records.mBinding.rvContent, i);
            // Passing the Intent through delivered makes the detail read its extras from a parcel,
            // so a record bean that can't be written and read back fails here.
            CashRecordDetailActivityNew detail = (CashRecordDetailActivityNew) launch(delivered(nextStarted()));
            shown.add(detail.mBinding.tvAmount.getText().toString());
        }
        assertEquals(Set.of("880.00", "200.00"), shown);
    }

    /** The intent as Android hands it to the screen it starts: written to a parcel and read back. */
    private static Intent delivered(Intent sent) {
        Parcel parcel = Parcel.obtain();
        try {
            sent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent got = Intent.CREATOR.createFromParcel(parcel);
            // Extras are read with the test's class loader, so the app's Parcelable classes can be
            // found when the extras are unpacked.
            got.setExtrasClassLoader(WithdrawTest.class.getClassLoader());
            return got;
        } finally {
            // The parcel is recycled in finally, so it is released even when writing or reading
            // throws.
            parcel.recycle();
        }
    }
}

package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylefen.doctor.usermodule.activity.CertifiedOneActivityNew;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.dialog.address.AddressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CommonApi;
import server.StubServer;

/** The hospital picker as the certification form opens it: province, city, then a stored hospital. */
@RunWith(RobolectricTestRunner.class)
public class AreaPickerTest extends CommonTestBase {
    private CertifiedOneActivityNew form;
    private AddressDialog picker;

    @Before
    public void openPicker() throws Exception {
        server.store.table("areas").clear();
        server.store.table("hospitals").clear();
        Object province = server.store.insert("areas", row("parent_id", 0, "rank", 0, "name", "广东省")).get("id");
        server.store.insert("areas", row("parent_id", 0, "rank", 0, "name", "湖南省"));
        Object city = server.store.insert("areas", row("parent_id", province, "rank", 1, "name", "广州市")).get("id");
        server.store.insert("hospitals", row("city", city, "name", "中山医院", "is_other", 0));
        ARouter.getInstance().build("/user/CertifiedOneActivityNew").withBoolean("isReAuth", true).navigation();
        form = (CertifiedOneActivityNew) launch(nextStarted());
        seen(form.findViewById(R.id.tv_hospital)).performClick();
        picker = shown(form, AddressDialog.class);
    }

    private void pick(String name) {
        rowShowing(picker.binding.rvContent, name).performClick();
        idle();
    }

    @Test
    public void chosenHospitalFillsTheForm() {
        assertNotNull(rowShowing(picker.binding.rvContent, "湖南省"));
        pick("广东省");
        pick("广州市");
        pick("中山医院");
        picker.binding.tvConfirm.performClick();
        idle();
        assertEquals("中山医院", ((TextView) form.findViewById(R.id.tv_hospital)).getText().toString());
        assertEquals(((Number) server.store.table("hospitals").get(0).get("id")).intValue(), form.hospitalId);
        assertFalse(picker.isAdded());
    }

    @Test
    public void anEmptyAnswerForTheHospitalsIsToldAndThePickerStays() {
        pick("广东省");
        server.on("api/get_hospitals", req -> new StubServer.Raw("application/json", new byte[0]));
        try {
            pick("广州市");
            assertEquals("响应为空", toast());
            assertTrue(picker.isAdded());
        } finally {
            CommonApi.register(server);
        }
    }

    @Test
    public void confirmWithoutAHospitalNamesWhatIsMissing() {
        pick("广东省");
        pick("广州市");
        assertNotNull(rowShowing(picker.binding.rvContent, "中山医院"));
        picker.binding.tvConfirm.performClick();
        assertEquals(form.getString(R.string.str_select_hospital), toast());
        assertTrue(picker.isAdded());
    }
}

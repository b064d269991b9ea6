/*
 * Checks the screens that search or summarise the logged-in doctor's data, against the stub
 * server. Before each test, four tables are emptied: doctors, patients, medical records and
 * incomes. One doctor row is then stored with the token the base class saves, and patient() adds
 * patients owned by that doctor. Each test builds its screen and drives it through its views, then
 * waits on the store or on rendered views, because answers arrive after setup. One test installs
 * the stub's own doctor_info handler for a single request and puts the failing handler back before
 * the home screen starts.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.HomeSearchActivity;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.main.activity.PatientFileActivity;
import com.cylefen.doctor.main.activity.PrescribeOnlineActivity;
import com.cylefen.doctor.main.activity.RecordsDetailsActivity;
import com.cylefen.doctor.main.activity.SearchPatientsActivity;
import com.cylefen.doctor.main.activity.StatisticalBetterActivity;
import com.cylefen.doctor.main.chat.fragment.SearchPatientsFragment;
import com.cylefen.doctor.ui.contacts.activity.ContactsChooseActivity;
import com.cylefen.doctor.usermodule.activity.SelectToSendActivity;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.github.mikephil.charting.charts.BarChart;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.tencent.imsdk.v2.V2TIMManager;

import androidx.recyclerview.widget.RecyclerView;

import chat.ChatJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import server.UserApi;

/** Home search, patient search, the contact picker, online prescribing's patient list, shared record details, practice statistics, the "Me" tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndStatsTest extends MainTestBase {
    /**
     * Holds the stored doctor row; its id becomes the owner that patient() writes into each
     * patient.
     */
    private Map<String, Object> me;

    @Before
    public void storedDoctor() {
        // Clearing these tables keeps counts such as rows == 2 down to exactly what each test
        // inserts; other tables, such as visits and recipes, are handled by the tests that use
        // them.
        for (String t : new String[]{UserApi.DOCTORS, UserApi.PATIENTS, "medical_records", "incomes"}) {
            server.store.table(t).clear();
        }
        // The doctor the token names (the shell's api/doctor_info fails, see MainTestBase, so SignatureGuard stays away).
        me = server.store.insert(UserApi.DOCTORS, map("mobile", "13800000001", "name", "张医生", "token", "main-test",
                "credential", map("status", "1", "physician_status", 1)));
        // The store row answers server requests, while doctor("1") also fills the app-side
        // DoctorInfoManager cache.
        doctor("1");
    }

    /**
     * Returns the id as the store produced it, and callers cast through Number when they need an
     * int. Every patient gets the same mobile, so tests can tell them apart only by name.
     */
    private Object patient(String name) {
        return server.store.insert(UserApi.PATIENTS, map("name", name, "doctor_id", me.get("id"), "mobile", "13900000002")).get("id");
    }

    @Test
    public void homeSearchDeletesAVoidedPrescription() {
        // Visits are not cleared before each test, so earlier rows with this name are removed to
        // keep the found list at one child.
        server.store.table("visits").removeIf(v -> "王五".equals(v.get("name")));
        server.store.insert("prescriptions", map("pid", 9051, "archive_name", "王五", "is_order", 5));
        // The visit is what the search lists. The prescription, sharing its pid and archive_name,
        // is the row the deletion must remove.
        server.store.insert("visits", map("name", "王五", "archive_name", "王五", "pid", 9051, "is_order", 5));
        HomeSearchActivity a = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_search)).setText("王五");
        click(a.findViewById(R.id.tv_search));
        ViewGroup found = a.findViewById(R.id.ll_vis);
        assertTrue(waitUntil(() -> found.getChildCount() == 1 && shows(found, "王五")));
        // The row's tv_invalid button opens the dialog tagged orderDeleteDialog; the delete is
        // sent only on its confirm.
        click(found.getChildAt(0).findViewById(R.id.tv_invalid));
        click(dialog(a, "orderDeleteDialog").getDialog().findViewById(R.id.tv_sure));
        // Success is judged by no prescription left under that archive_name; the visit row is not
        // checked.
        assertTrue(waitUntil(() -> server.store.find("prescriptions", r -> "王五".equals(r.get("archive_name"))).isEmpty()));
    }

    @Test
    public void homeSearchFindsPatientsAndRecipesAndOpensTheFile() throws Exception {
        patient("王小明");
        // The one-character query matches both patients and the recipe name, so all three sections
        // can fill at once.
        patient("王小红");
        // Recipes are cleared so the recipe section holds only the one inserted here.
        server.store.table("recipes").clear();
        server.store.insert("recipes", map("name", "王氏桂枝汤", "type", "doctor_accord", "effect", "解表"));
        HomeSearchActivity a = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_search)).setText("王");
        click(a.findViewById(R.id.tv_search));
        ViewGroup found = a.findViewById(R.id.ll_pat);
        assertTrue(waitUntil(() -> found.getChildCount() == 2 && shows(found, "王小明")));
        // the recipes below two patients are seen too, with their buttons' words
        ViewGroup recipes = a.findViewById(R.id.ll_rec);
        assertTrue(waitUntil(() -> shows(recipes, "王氏桂枝汤")) && shows(recipes.getChildAt(0).findViewById(R.id.ll_btn4), "编辑"));
        click(found.getChildAt(0));
        // The intent is only inspected, not launched, so the file screen itself never starts.
        assertEquals(PatientFileActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void recipeSharedFromHomeSearchGoesToThePatientsConversation() throws Exception {
        V2TIMManager.getInstance().login("nobody", "", null); // another user: the IM forgets earlier conversations
        V2TIMManager.getInstance().login("doctor_1", "", null);
        // The text message from user_7 gives doctor_1 a conversation, which becomes the one row of
        // the send list.
        V2TIMManager.getMessageManager().receiveMessage(V2TIMManager.getMessageManager().createTextMessage("医生您好"), "user_7", null);
        server.store.table("recipes").clear();
        server.store.insert("recipes", map("name", "桂枝汤", "type", "doctor_accord", "effect", "解表"));
        HomeSearchActivity a = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_search)).setText("桂枝");
        click(a.findViewById(R.id.tv_search));
        ViewGroup recipes = a.findViewById(R.id.ll_rec);
        assertTrue(waitUntil(() -> recipes.getChildCount() == 1));
        click(recipes.getChildAt(0).findViewById(R.id.ll_share));
        // Intents already queued are dropped, so the next one read is the one started by the
        // dialog's ll_old choice.
        shadowOf(app()).clearNextStartedActivities();
        click(dialog(a, "SelectSendDialog").getDialog().findViewById(R.id.ll_old));
        SelectToSendActivity send = (SelectToSendActivity) launch(nextStarted());
        RecyclerView list = send.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> rows(list) == 1));
        click(row(list, 0));
        click(dialog(send, "sendDialog").getDialog().findViewById(R.id.tv_sure));
        // The history holds the received greeting plus the shared recipe, two messages in all.
        // Index 0 being the share means the later message comes first.
        assertTrue(waitUntil(() -> ChatJobsTest.history("user_7").size() == 2));
        assertTrue(new String(ChatJobsTest.history("user_7").get(0).getCustomElem().getData()).contains("share/recipe"));
    }

    @Test
    public void prescribingListsTheDoctorsPatientsAndSearchesThem() throws Exception {
        patient("李四");
        patient("王五");
        // route navigates by path the way the app does and launches the started intent, cast to
        // the type the caller expects.
        PrescribeOnlineActivity a = route("/app/PrescribeActivity");
        // Both patients belong to the stored doctor, so the unfiltered list starts with two rows.
        assertTrue(waitUntil(() -> rows(a.findViewById(R.id.rv_content)) == 2));
        ((EditText) a.findViewById(R.id.et_search)).setText("王五");
        click(a.findViewById(R.id.tv_search));
        // After the search, one row remains, and the next line names it.
        assertTrue(waitUntil(() -> rows(a.findViewById(R.id.rv_content)) == 1));
        assertEquals("王五", a.adapter.getItem(0).name);
    }

    @Test
    public void sharedRecordShowsItsDetails() {
        // With revisit_type 0, the screen is expected to show "首诊".
        Object id = server.store.insert("medical_records", map("time", "2026-12-01", "revisit_type", 0, "diagnosis", "风寒感冒")).get("id");
        Intent intent = new Intent(app(), RecordsDetailsActivity.class).putExtra("blid", ((Number) id).intValue());
        RecordsDetailsActivity a = Robolectric.buildActivity(RecordsDetailsActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> "风寒感冒".equals(((TextView) a.findViewById(R.id.tv_diagnosis)).getText().toString())));
        assertEquals("首诊", ((TextView) a.findViewById(R.id.tv_fuz)).getText().toString());
    }

    @Test
    public void statisticsShowThisMonthsIncome() {
        // One income is stamped with the current time and one far in the past. Only the first
        // falls in the current month, so the expected total is 300, not 350.
        server.store.insert("incomes", map("amount", 300, "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        server.store.insert("incomes", map("amount", 50, "created_at", "2001-01-01 10:00:00"));
        StatisticalBetterActivity a = Robolectric.buildActivity(StatisticalBetterActivity.class).setup().get();
        assertTrue(waitUntil(() -> "300".equals(((TextView) a.fragment1.getView().findViewById(R.id.tv_amount_z1)).getText().toString())));
        seen(a.fragment1.getView().findViewById(R.id.pie_chart_1));
        assertTrue(shows(a.findViewById(R.id.ll_time_one), "统计时间") && shows(a.findViewById(R.id.tv_tab_1), "收入"));
        // The second tab brings up fragment2, whose chart must then be visible.
        click(a.findViewById(R.id.tv_tab_2));
        seen(a.fragment2.getView().findViewById(R.id.chart1));
    }

    @Test
    public void orderChartsShowThePeriodsOrdersAndTheirCharge() {
        server.store.table("orders").clear();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        server.store.insert("orders", map("amount", 30, "created_at", now));
        server.store.insert("orders", map("amount", 20.5, "created_at", now));
        // Two orders are stamped now, worth 30 and 20.5, and one old order is worth 99. The count
        // chart's single entry is therefore 2 and the charge chart's is 50.5, with the old order
        // left out of both.
        server.store.insert("orders", map("amount", 99, "created_at", "2001-01-01 10:00:00"));
        StatisticalBetterActivity a = Robolectric.buildActivity(StatisticalBetterActivity.class).setup().get();
        click(a.findViewById(R.id.tv_tab_3));
        BarChart count = a.fragment3.getView().findViewById(R.id.chart1);
        BarChart charge = a.fragment3.getView().findViewById(R.id.chart2);
        // Only the count chart is waited on; the charge chart is read right after, so both must be
        // filled by the same answer.
        assertTrue(waitUntil(() -> count.getData() != null && count.getData().getEntryCount() == 1));
        assertEquals(2f, count.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        // A tolerance is given because the charge is a float sum, while the count above is
        // compared exactly.
        assertEquals(50.5f, charge.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001);
        seen(count);
        seen(charge);
    }

    @Test
    public void homeShowsADoctorWhoseCredentialHasNoPhotoYet() {
        UserApi.register(server); // the stub's own doctor_info, for this one request
        DoctorInfoBean.DoctorBean[] answered = new DoctorInfoBean.DoctorBean[1];
        // The doctor is fetched through the app's own request, so the answer is parsed as the app
        // parses it. Errors are swallowed, and then the wait below fails instead.
        UserRequest.getUserInstance().getDoctorInfo().subscribe(info -> answered[0] = info.getDoctor(), e -> { });
        assertTrue(waitUntil(() -> answered[0] != null));
        DoctorInfoManager.getInstance().setDoctor(answered[0]);
        // The failing handler is installed again before the activity is built, so the shell's own
        // doctor_info request meets it.
        doctorInfoFails();
        MainActivityNew a = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        assertTrue(waitUntil(() -> a.homeFragment.getView() != null));
        // The update is called directly with the cached doctor, since the shell's own request
        // fails here.
        a.homeFragment.updateDoctorView(DoctorInfoManager.getInstance().getDoctor()); // as doctor_info's answer does
        assertEquals("张医生", ((TextView) a.homeFragment.getView().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void meTabShowsTheCachedDoctor() {
        // The name appears only inside credential, not at the top level. tv_name is still expected
        // to show it.
        DoctorInfoManager.getInstance().setDoctor(GsonUtils.fromJson("{\"id\":1,\"mobile\":\"13800000001\","
                + "\"credential\":{\"status\":\"1\",\"name\":\"赵医生\",\"physician_status\":0}}", DoctorInfoBean.DoctorBean.class));
        MainActivityNew a = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        assertTrue(waitUntil(() -> a.myFragment.getView() != null
                && "赵医生".equals(((TextView) a.myFragment.getView().findViewById(R.id.tv_name)).getText().toString())));
        // the badge under the name reads: its fill is not its text's colour
        TextView badge = a.myFragment.getView().findViewById(R.id.tv_state_x);
        // Credential status "1" with physician_status 0 is expected to show "认证审核中" in the info
        // block.
        assertTrue(shows(a.myFragment.getView().findViewById(R.id.rl_info), "认证审核中"));
        // The cast assumes a GradientDrawable background. The badge is readable only if its fill
        // colour differs from its text colour.
        assertTrue(((android.graphics.drawable.GradientDrawable) badge.getBackground()).getColor().getDefaultColor() != badge.getCurrentTextColor());
    }

    @Test
    public void patientSearchFiltersTheDoctorsContacts() {
        patient("李四");
        patient("王五");
        SearchPatientsActivity a = Robolectric.buildActivity(SearchPatientsActivity.class).setup().get();
        // The screen's first fragment does the searching; a non-null contactList shows the
        // contacts have loaded before anything is typed.
        SearchPatientsFragment f = (SearchPatientsFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitUntil(() -> f.contactList != null));
        ((EditText) a.findViewById(R.id.et_search)).setText("王五");
        assertTrue(waitUntil(() -> rows(a.findViewById(R.id.rv_search)) == 1));
        assertEquals("王五", f.adapter.getItem(0).getName());
    }

    @Test
    public void pickedContactIsHandedBack() throws Exception {
        Object id = patient("王五");
        ContactsChooseActivity a = route("/app/ContactsChooseActivity");
        // The list sits inside a sticky-section layout with section headers, so the row is found
        // by its text rather than by position.
        RecyclerView list = ((QMUIStickySectionLayout) a.findViewById(R.id.section_layout)).getRecyclerView();
        View[] row = new View[1];
        // The lambda stores the match in a one-element array, the only way it can hand a value
        // out.
        assertTrue(waitUntil(() -> (row[0] = rowShowing(list, "王五")) != null));
        click(row[0]);
        // This is checked without waiting, so picking must finish the screen during the click
        // itself.
        assertTrue(a.isFinishing());
        // The result carries the picked patient's id as an int under "id".
        assertEquals(((Number) id).intValue(), shadowOf(a).getResultIntent().getIntExtra("id", 0));
    }

    /**
     * Lays the list out at 1080 wide and up to 4000 tall, as row() does, then scans only the
     * attached children. A row outside that height is never found, and null is returned when
     * nothing matches.
     */
    private static View rowShowing(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}

/*
 * Robolectric tests, each run as the signed-in doctor, for the community pages: the
 * unreplied-patient list, patient groups and their members, choosing a patient's group, invited
 * doctors, the face-to-face and invite-card QR codes, community groups and followed doctors. Data
 * is seeded straight into server.store, the screen is opened by class, intent or route, and the
 * result is read from list rows, bindings, started intents or the server's rows. The last test
 * runs the whole face-to-face flow: the main screen's socket is reopened so the server ties a
 * client id to the doctor, then a patient's HTTP request to the scanned address must open the chat
 * with that patient.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.androidnetworking.AndroidNetworking;
import com.blankj.utilcode.util.SPUtils;
import com.cylefen.doctor.R;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.main.activity.VisitingChatActivityNew;
import com.cylefen.doctor.usermodule.activity.CollegeMyConcernActivity;
import com.cylefen.doctor.usermodule.activity.CollegeMyGroupActivity;
import com.cylefen.doctor.usermodule.activity.DoctorGroupListActivity;
import com.cylefen.doctor.usermodule.activity.DoctorGroupSearchActivity;
import com.cylefen.doctor.usermodule.activity.DoctorListActivity;
import com.cylefen.doctor.usermodule.activity.FaceToFaceActivity;
import com.cylefen.doctor.usermodule.activity.GroupChoiceActivity;
import com.cylefen.doctor.usermodule.activity.IMUnreadActivity;
import com.cylefen.doctor.usermodule.activity.InviteDoctorActivityNew;
import com.cylefen.doctor.usermodule.activity.InvitePatientActivity;
import com.cylefen.doctor.usermodule.activity.MyInviteActivity;
import com.cylefen.doctor.usermodule.bean.IMUnreadBean;
import com.cylefen.doctor.usermodule.bean.InviteBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import server.UserApi;

/** Unreplied patients, patient groups, invitations and the face-to-face code. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends UserTestBase {
    @Before
    public void loggedIn() {
        signIn();
    }

    @Test
    public void unrepliedPatientsListed() {
        // Only the patient with unread messages should be listed: 李四 has 2, 王五 has 0.
        server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "李四", "unread", 2));
        server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "王五", "unread", 0));
        IMUnreadActivity a = Robolectric.buildActivity(IMUnreadActivity.class).setup().get();
        assertEquals("李四", ((IMUnreadBean.ListBean) rows(a, R.id.rv_content, 1).get(0)).user_name);
    }

    @Test
    public void groupBrowsedToItsMembers() throws Exception {
        Object group = server.store.insert(UserApi.GROUPS, map("doctor_id", doctor.get("id"), "name", "随访")).get("id");
        Object in = server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "郑一")).get("id");
        server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "冯二"));
        // Only 郑一 joins the group, so its member list holds one patient while the search for 冯
        // below still finds 冯二.
        server.store.insert(UserApi.GROUP_MEMBERS, map("group_id", String.valueOf(group), "user_id", in));
        loadDoctor();
        DoctorGroupListActivity a = route("/user/DoctorGroupListActivity");
        rows(a, R.id.rv_content, 2); // "all patients" first
        // Row 1 is the seeded group, since row 0 is the all-patients entry.
        tapInRow(a, R.id.rv_content, 1, 0);
        DoctorListActivity members = (DoctorListActivity) launch(nextStarted());
        assertEquals(1, rows(members, R.id.rv_content, 1).size());
        tap(a, R.id.rl_search);
        DoctorGroupSearchActivity search = (DoctorGroupSearchActivity) launch(nextStarted());
        search.mBinding.search.etSearch.setText("冯");
        // The query is submitted through the IME search action, as a keyboard would do.
        search.mBinding.search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, rows(search, R.id.rv_content, 1).size());
    }

    @Test
    public void patientAssignedToAGroup() throws Exception {
        Object group = server.store.insert(UserApi.GROUPS, map("doctor_id", doctor.get("id"), "name", "高血压")).get("id");
        Map<String, Object> p = server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "陈七"));
        // user_id is passed as an int extra, so the stored id is unboxed through Number whatever
        // numeric type the store holds.
        GroupChoiceActivity a = (GroupChoiceActivity) launch(new Intent(app(), GroupChoiceActivity.class)
                .putExtra("user_id", ((Number) p.get("id")).intValue()));
        rows(a, R.id.rv_content, 1);
        tapInRow(a, R.id.rv_content, 0, 0);
        assertTrue(waitUntil(a::isFinishing));
        // Both sides go through String.valueOf so a string group_id and a numeric id compare
        // equal, e.g. "5" and 5.
        assertEquals(String.valueOf(group), String.valueOf(server.store.table(UserApi.GROUP_MEMBERS).get(0).get("group_id")));
    }

    @Test
    public void invitedDoctorsCountedAndListed() throws Exception {
        // invite_mobile set to MOBILE makes this a doctor invited by the signed-in one, so the
        // total row should read the count string for 1.
        server.store.insert(UserApi.DOCTORS, map("mobile", "13900000002", "name", "刘医生", "invite_mobile", MOBILE));
        loadDoctor();
        InviteDoctorActivityNew invite = route("/user/InviteDoctorActivityNew");
        // Polled, since the count is drawn into the right-hand text of the total row only after
        // the data loads.
        assertTrue(waitUntil(() -> invite.getString(R.string.str_user_count, 1).equals(invite.mBinding.ilvTotal.getmTvRight().getText().toString())));
        tap(invite, R.id.ilv_total);
        MyInviteActivity a = (MyInviteActivity) launch(nextStarted());
        assertTrue(rows(a, R.id.rv_content, 1).get(0) instanceof InviteBean);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void faceToFaceCodeAskedForThisDoctor() throws Exception {
        ((Map<String, Object>) doctor.get("credential")).putAll(map("name", "张医生", "figure_file", map("url", "a.png")));
        // The name and avatar just put into the credential are picked up by this reload before the
        // page opens.
        loadDoctor();
        FaceToFaceActivity a = route("/user/FaceToFaceActivity");
        assertTrue(waitUntil(() -> a.mViewModel.getFaceToFace().getValue() != null));
        // The QR must encode the server's face_to_face address for this doctor with the client
        // parameter left empty.
        assertEquals(server.baseUrl() + "face_to_face?doctor=" + doctor.get("id") + "&client=", qrTextAt(a.mViewModel.getFaceToFace().getValue().code_url));
        assertEquals("张医生", a.mBinding.tvName.getText().toString());
    }

    /**
     * Runs under native graphics so the drawn card bitmap holds real pixels for the QR decode at
     * the end.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void patientsInvitedWithTheDoctorsCard() throws Exception {
        ((Map<String, Object>) doctor.get("credential")).putAll(map("name", "张医生", "figure_file", map("url", "a.png")));
        loadDoctor();
        InvitePatientActivity a = route("/user/InvitePatientActivity");
        assertTrue(waitUntil(() -> a.bitmap != null));
        int w = a.bitmap.getWidth();
        int h = a.bitmap.getHeight();
        int[] pixels = new int[w * h];
        a.bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The pixels are read row by row with stride w before decoding; the card's code must point
        // at the doctor_card address for this doctor.
        assertEquals(server.baseUrl() + "doctor_card?doctor=" + doctor.get("id"), qrText(pixels, w, h));
    }

    @Test
    public void communityGroupsAndFollowedDoctorsListed() {
        // Both tables are emptied first so the lists show only the rows inserted here.
        server.store.table("followers").clear();
        server.store.table("college_groups").clear();
        server.store.insert("college_groups", map("group_id", "g1", "group_name", "中医交流群"));
        server.store.insert("followers", map("doctor_id", doctor.get("id"), "follower_id", 9, "name", "赵医生"));
        CollegeMyGroupActivity groups = Robolectric.buildActivity(CollegeMyGroupActivity.class).setup().get();
        assertEquals(1, rows(groups, R.id.rv_content, 1).size());
        CollegeMyConcernActivity a = Robolectric.buildActivity(CollegeMyConcernActivity.class).setup().get();
        rows(a, R.id.rv_content, 1);
        tapInRow(a, R.id.rv_content, 0, 0);
        Intent chat = nextStarted();
        // The chat id is built from the follower id: follower_id 9 gives doctor_9.
        assertEquals("doctor_9", chat.getStringExtra("rong_id"));
        assertEquals("赵医生", chat.getStringExtra("title"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPatientScanningTheFaceToFaceCodeOpensTheirChat() throws Exception {
        Object patient = server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "李患者")).get("id");
        ((Map<String, Object>) doctor.get("credential")).putAll(map("name", "张医生", "figure_file", map("url", "a.png")));
        ActivityController<MainActivityNew> main = Robolectric.buildActivity(MainActivityNew.class).setup();
        // doctor_info answers and the guard logs out (not release-signed); the main screen has asked for its socket
        assertTrue(waitUntil(() -> main.get().needSocketReconnect
                && AndroidNetworking.getClient().dispatcher().runningCallsCount() == 0));
        // signIn and loadDoctor are repeated after that log-out so the reopened socket belongs to
        // this doctor.
        signIn();
        loadDoctor();
        // Removing the stored client id lets the wait below tell the new greeting's id apart from
        // any earlier one.
        SPUtils.getInstance().remove("webSocketclientId");
        main.pause().resume(); // back on the main screen, the socket is opened again and greets with a client id
        String[] client = new String[1];
        // A one-element array carries the id out of the lambda, which may only capture effectively
        // final locals; the wait also requires the server to have tied that id to a doctor.
        assertTrue(waitUntil(() -> !(client[0] = SPUtils.getInstance().getString("webSocketclientId")).isEmpty()
                && server.sockets.doctorOf(client[0]) != null));
        // Earlier starts are cleared so nextStarted below returns only what follows the scan.
        shadowOf(app()).clearNextStartedActivities();
        FaceToFaceActivity a = route("/user/FaceToFaceActivity");
        assertTrue(waitUntil(() -> a.mViewModel.getFaceToFace().getValue() != null));
        // the patient's app opens the address the code it scanned holds
        String code = qrTextAt(a.mViewModel.getFaceToFace().getValue().code_url);
        try (Response scan = new OkHttpClient().newCall(new Request.Builder().url(code + "&user_id=" + patient).build()).execute()) {
            assertTrue(scan.body().string().contains("000000"));
        }
        // The chat must open with the patient's id as an int extra; 0, the default, would mean the
        // extra was missing.
        Intent chat = nextStarted();
        assertEquals(VisitingChatActivityNew.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(patient), String.valueOf(chat.getIntExtra("id", 0)));
    }
}

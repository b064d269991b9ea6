/*
 * Part of the backend stand-in (see StubServer): the endpoints of the user module, written from
 * com.cylefen.doctor.usermodule.request.UserRequest and the beans its callers parse (TokenBean,
 * DoctorInfoBean, DoctorGroupListBean/GroupBean, NewPatientBean, ShieldBean, ContactBean,
 * AssistanBean, DiagnosisListBean/DiagnosisDetailBean, ...).
 *
 * State in s.store:
 *   doctors        one row a doctor account: mobile, password, name, sex, role, token, credential
 *                  (a map, absent until the doctor applies for certification), department and
 *                  consultation settings;
 *   patients       one row a patient of a doctor (doctor_id, name, aliases, mobile, url, is_free,
 *                  is_shield, subscribe, period, created_at, source_name); the patient app adds them,
 *                  tests insert them;
 *   groups         patient groups of a doctor (doctor_id, name); group_members: group_id + user_id;
 *   students       assistant accounts of a doctor; complaints; complaint_logs; visit_templates;
 *   invites        doctors registered with this doctor's mobile as inviter;
 *   uploads        (CommonApi's) also the PNGs drawn here: QR codes of the card and the invitations, certification samples.
 *   Values: "sms:<mobile>" the last code sent to a mobile, shared with CommonApi's common/newsend_sms_code (no SMS leaves this server),
 *   "current_doctor" the id of the doctor who logged in last (used when a request has no token).
 */
package server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Supplier;

public final class UserApi {
    private UserApi() {
    }

    public static final String DOCTORS = "doctors";
    public static final String PATIENTS = "patients";
    public static final String GROUPS = "groups";
    public static final String GROUP_MEMBERS = "group_members";
    public static final String STUDENTS = "students";
    public static final String COMPLAINTS = "complaints";
    public static final String COMPLAINT_LOGS = "complaint_logs";
    public static final String TEMPLATES = "visit_templates";

    /** Professional titles and departments the certification pickers offer. */
    private static final String[] TITLES = {"主任医师", "副主任医师", "主治医师", "住院医师"};
    private static final String[][] DEPARTMENTS = {{"中医内科", "脾胃科", "呼吸科"}, {"中医外科", "皮肤科"}, {"中医妇科"}, {"中医儿科"}};
    /** The permissions a doctor grants an assistant, by the keys AddAssistantActivity sends (7 is unused). */
    private static final Object[][] STUDENT_ROLES = {{1, "邀请患者"}, {2, "在线开方"}, {3, "编辑公告"}, {4, "患教文章"},
            {5, "常用方设置"}, {6, "问诊单设置"}, {8, "协定方分享"}, {9, "查看医患对话"}, {10, "患者分组管理"}};
    /** What each certification sample asks for: the badge, the qualification, the practice certificate. */
    private static final String[] CREDENTIAL_SAMPLES = {"请拍摄本人工作胸牌正面，姓名、科室清晰可见",
            "请拍摄医师资格证带照片和编号的一页，四角完整、字迹清晰", "请拍摄医师执业证带照片和执业地点的一页，四角完整、字迹清晰"};
    /** The kinds of complaint a doctor may file against a patient. */
    private static final String[] COMPLAINT_TYPES = {"辱骂医生", "恶意差评", "骚扰", "其他"};

    public static void register(StubServer s) {
        Store st = s.store;
        // The login screen reads the customer-service phone from CommonApi's system config
        // (common/system_config_list, {"configs":{...}}); give it one unless a test stored its own.
        if (st.get("system_config") == null) {
            st.put("system_config", map("configs", map("hadoctor.customer_service.phone", "4000000000",
                    "hadoctor.customer_service.phone_text", "客服电话 400-000-0000")));
        }

        // ---- account -------------------------------------------------------------------------
        s.on("api/login_sendsms", req -> {
            String mobile = mobile(req);
            if (findDoctor(st, mobile) == null) {
                throw new ApiError("400010", "该手机号未注册");
            }
            return sendCode(st, mobile);
        });
        s.on("api/login", req -> {
            String mobile = mobile(req);
            String password = req.required("password");
            Map<String, Object> doctor = findDoctor(st, mobile);
            if (doctor == null) {
                throw new ApiError("400010", "该手机号未注册");
            }
            if (!password.equals(doctor.get("password"))) {
                throw new ApiError("400011", "密码错误");
            }
            return login(st, doctor);
        });
        s.on("api/sms_login", req -> {
            String mobile = mobile(req);
            checkCode(st, mobile, req.required("code"));
            Map<String, Object> doctor = findDoctor(st, mobile);
            if (doctor == null) {
                throw new ApiError("400010", "该手机号未注册");
            }
            return login(st, doctor);
        });
        s.on("api/register", req -> {
            String mobile = mobile(req);
            String name = req.required("name");
            String password = req.required("password");
            if (password.length() < 6) {
                throw new ApiError("400012", "密码不能少于6位");
            }
            checkCode(st, mobile, req.required("code"));
            if (findDoctor(st, mobile) != null) {
                throw new ApiError("400013", "该手机号已注册");
            }
            String inviter = req.str("invite_mobile");
            if (!inviter.isEmpty() && findDoctor(st, inviter) == null) {
                throw new ApiError("400014", "邀请人不存在");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("mobile", mobile);
            row.put("password", password);
            row.put("name", name);
            row.put("sex", req.integer("sex", 1));
            row.put("role", 1);
            row.put("invite_mobile", inviter);
            row.put("created_at", now());
            return login(st, st.insert(DOCTORS, row));
        });
        s.on("api/forgot_password", req -> {
            String mobile = mobile(req);
            String password = req.required("password");
            checkCode(st, mobile, req.required("code"));
            Map<String, Object> doctor = findDoctor(st, mobile);
            if (doctor == null) {
                throw new ApiError("400010", "该手机号未注册");
            }
            doctor.put("password", password);
            return null;
        });
        s.on("api/reset_password", req -> {
            Map<String, Object> doctor = me(req);
            if (!req.required("password").equals(doctor.get("password"))) {
                throw new ApiError("400011", "原密码错误");
            }
            doctor.put("password", req.required("new_password"));
            return null;
        });
        s.on("api/save_doctor_mobile", req -> {
            Map<String, Object> doctor = me(req);
            String newMobile = req.required("new_mobile");
            checkCode(st, newMobile, req.required("code"));
            if (findDoctor(st, newMobile) != null) {
                throw new ApiError("400013", "该手机号已注册");
            }
            doctor.put("mobile", newMobile);
            return null;
        });
        s.on("api/check_invite_mobile", req -> {
            if (findDoctor(st, req.required("invite_mobile")) == null) {
                throw new ApiError("400014", "邀请人不存在");
            }
            return null;
        });
        s.on("api/doctor_info", req -> {
            Map<String, Object> doctor = doctorView(st, me(req));
            // The card's QR (the address a patient scans to reach this doctor), and the invitation a
            // doctor opens to register with this one as inviter, with its QR as the invite page's picture.
            doctor.put("qrcode", fileView(st, qrFile(req, cardUrl(req, doctor)).get("id")));
            doctor.put("promotion_url", req.server.baseUrl() + "invite?doctor=" + doctor.get("id"));
            doctor.put("back_img", qrFile(req, (String) doctor.get("promotion_url")).get("url"));
            return map("doctor", doctor);
        });
        s.on("api/tencent_usersig", req -> {
            Map<String, Object> doctor = me(req);
            // The sig is only "sig-" followed by the doctor id, unlike a real Tencent Cloud IM
            // UserSig, which is a signed, expiring ticket computed from the app id and its secret
            // key; an IM SDK that checks the ticket would refuse this one.
            return map("sig", "sig-" + doctor.get("id"), "identifier", "doctor_" + doctor.get("id"));
        });
        s.on("api/up_popup", req -> {
            Map<String, Object> credential = credential(me(req));
            credential.put("is_popup", 0);
            return null;
        });

        // ---- certification and profile ----------------------------------------------------------
        s.on("api/get_professional_titles", req -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < TITLES.length; i++) {
                list.add(map("id", i + 1, "title", TITLES[i]));
            }
            return map("list", list);
        });
        s.on("api/departments", req -> {
            List<Object> tree = new ArrayList<>();
            int id = 1;
            for (String[] dep : DEPARTMENTS) {
                int parent = id++;
                List<Object> children = new ArrayList<>();
                for (int i = 1; i < dep.length; i++) {
                    children.add(map("id", id++, "parent_id", parent, "name", dep[i]));
                }
                tree.add(map("id", parent, "parent_id", 0, "name", dep[0], "children", children));
            }
            return map("departments", tree);
        });
        s.on("api/save_credential", req -> {
            Map<String, Object> doctor = me(req);
            Map<String, Object> c = credential(doctor);
            if (!req.str("name").isEmpty()) {
                doctor.put("name", req.str("name"));
                c.put("name", req.str("name"));
            }
            doctor.put("sex", req.integer("sex", 1));
            doctor.put("department_id", req.integer("department_id", 0));
            doctor.put("department_child_id", req.integer("department_child_id", 0));
            c.put("hospital", req.str("hospital"));
            c.put("hospital_id", req.integer("hospital_id", 0));
            professionalTitle(c, req);
            c.put("figure_file_id", req.integer("figure_file_id", 0));
            c.put("certificates", req.params.get("certificates"));
            for (String key : new String[]{"breastplate_front_file_id", "breastplate_back_file_id"}) {
                if (req.params.containsKey(key)) {
                    c.put(key, req.integer(key, 0));
                }
            }
            c.put("status", "0");
            return null;
        });
        s.on("api/save_doctorinfo", req -> {
            Map<String, Object> doctor = me(req);
            Map<String, Object> c = credential(doctor);
            if (req.params.containsKey("professional_title")) {
                professionalTitle(c, req);
            }
            for (String key : new String[]{"hospital", "introduce", "major"}) {
                if (req.params.containsKey(key)) {
                    c.put(key, req.str(key));
                }
            }
            for (String key : new String[]{"department_id", "department_child_id", "sex"}) {
                if (req.params.containsKey(key)) {
                    doctor.put(key, req.integer(key, 0));
                }
            }
            if (req.params.containsKey("hospital_id")) {
                c.put("hospital_id", req.integer("hospital_id", 0));
            }
            if (req.params.containsKey("figure_file_id")) {
                c.put("figure_file_id", req.integer("figure_file_id", 0));
            }
            return null;
        });
        s.on("api/save_identity", req -> {
            Map<String, Object> c = credential(me(req));
            c.put("identity_name", req.required("name"));
            c.put("identity", req.required("identity"));
            c.put("identity_front_file_id", req.integer("identity_front_file_id", 0));
            c.put("identity_back_file_id", req.integer("identity_back_file_id", 0));
            c.put("identity_status", 0);
            return null;
        });
        s.on("api/save_physician", req -> {
            Map<String, Object> c = credential(me(req));
            c.put("certificates", req.params.get("certificates"));
            c.put("physician_status", 0);
            return null;
        });
        s.on("api/doctor_credential_images", req -> {
            // As the screens show them: 1 the badge (CertifiedTwo2), 2 the qualification, 3 the practice
            // certificate (CertifiedTwo, CertifiedCertificate); each a sample picture and what to take.
            Map<String, Object> out = new LinkedHashMap<>();
            for (int i = 0; i < CREDENTIAL_SAMPLES.length; i++) {
                boolean badge = i == 0;
                out.put("credential_" + (i + 1), map("url", pngFile(req, "sample:" + i, () -> sample(badge)).get("url"),
                        "text", CREDENTIAL_SAMPLES[i]));
            }
            return out;
        });
        s.on("api/return_id_card_info_by_img", req -> {
            String fileId = req.required("file_id");
            me(req);
            // What is known of that picture: the identity saved with it as a card's front; else the
            // empty result of a card that can't be read.
            List<Map<String, Object>> saved = st.find(DOCTORS, d -> d.get("credential") instanceof Map
                    && same(cast(d.get("credential")).get("identity_front_file_id"), fileId));
            Map<String, Object> read = saved.isEmpty() ? map() : credential(saved.get(0));
            return map("name", text(read.getOrDefault("identity_name", "")), "idNumber", text(read.getOrDefault("identity", "")),
                    "sex", "", "ethnicity", "", "birthDate", "", "address", "");
        });

        // ---- patients ----------------------------------------------------------------------------
        s.on("api/my_new_patient", req -> pageOf(req, patientViews(patients(st, me(req), r -> true)), "patients"));
        s.on("api/search_doctor_patient", req -> {
            Map<String, Object> doctor = me(req);
            String keyword = req.str("keyword");
            // DoctorManageAddActivity asks with group "0" (未分组) for the patients in no group.
            String groupId = req.str("group_id");
            String position = req.str("position");
            List<Map<String, Object>> rows = patients(st, doctor, r -> matchesName(r, keyword));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : rows) {
                boolean member = !groupId.isEmpty() && ("0".equals(groupId)
                        ? st.find(GROUP_MEMBERS, m -> same(m.get("user_id"), r.get("id"))).isEmpty() : inGroup(st, groupId, r.get("id")));
                // position 2 lists the patients not yet in the group (to add them), any other
                // value with a group lists its members.
                if (groupId.isEmpty() || ("2".equals(position) ? !member : member)) {
                    out.add(r);
                }
            }
            return pageOf(req, patientViews(out), "patients");
        });
        s.on("api/my_patient_edit", req -> {
            Map<String, Object> p = patient(st, me(req), req.required("id"));
            p.put("aliases", req.str("aliases"));
            return null;
        });
        s.on("api/set_chatfree", req -> {
            Map<String, Object> p = patient(st, me(req), req.required("user_id"));
            p.put("is_free", req.integer("is_free", 2));
            return null;
        });
        s.on("api/patient_period", req -> {
            Map<String, Object> p = patient(st, me(req), req.required("user_id"));
            p.put("period", req.integer("period", 0));
            return null;
        });
        s.on("api/send_consultc_free_num", req -> {
            Map<String, Object> p = patient(st, me(req), req.required("user_id"));
            int num = req.integer("num", 0);
            if (num <= 0) {
                throw new ApiError("400020", "次数必须大于0");
            }
            p.put("period_num", num);
            return map("msg", "已赠送" + num + "次免费咨询");
        });
        s.on("api/patient_shield", req -> {
            Map<String, Object> p = patient(st, me(req), req.required("user_id"));
            int shield = req.integer("is_shield", 1);
            p.put("is_shield", shield);
            p.put("shield_at", shield == 1 ? now() : null);
            return null;
        });
        s.on("api/patient_shield_list", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : patients(st, me(req), r -> num(r.get("is_shield")) == 1)) {
                list.add(map("id", p.get("id"), "name", p.get("name"), "avatar", p.get("url"), "shield_at", p.get("shield_at")));
            }
            return map("list", list, "total", list.size(), "last_page", 1);
        });
        s.on("api/no_subscribe_patients", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : patients(st, me(req), r -> num(r.get("subscribe")) == 0)) {
                list.add(map("id", String.valueOf(p.get("id")), "name", p.get("name"), "url", p.get("url")));
            }
            return map("list", list, "total", list.size(), "last_page", 1);
        });
        s.on("api/del_subscribe_patients", req -> {
            Map<String, Object> doctor = me(req);
            String id = req.required("id");
            if (st.delete(PATIENTS, r -> same(r.get("doctor_id"), doctor.get("id")) && same(r.get("id"), id)) == 0) {
                throw new ApiError("400004", "患者不存在");
            }
            st.delete(GROUP_MEMBERS, r -> same(r.get("user_id"), id));
            return null;
        });
        s.on("api/patient_prescripted_list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : patients(st, me(req), r -> r.get("prescription_created_at") != null)) {
                rows.add(map("user_id", p.get("id"), "name", p.get("name"), "avatar", map("url", p.get("url")),
                        "prescription_created_at", p.get("prescription_created_at"),
                        "prescription_type", p.get("prescription_type"), "archive_count", 0));
            }
            return pageOf(req, rows, "users");
        });
        s.on("api/revisit_list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : patients(st, me(req), r -> r.get("revisit_date") != null)) {
                rows.add(map("user_id", p.get("id"), "name", p.get("name"), "revisit_date_str", p.get("revisit_date"),
                        "archive_count", 0, "avatar", map("url", p.get("url"))));
            }
            return pageOf(req, rows, "list");
        });
        s.on("api/unread_patient_list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : patients(st, me(req), r -> num(r.get("unread")) > 0)) {
                rows.add(map("user_id", p.get("id"), "user_name", p.get("name"), "count", p.get("unread"),
                        "time_str", p.get("last_time"), "user_url", p.get("url"), "last_text", p.get("last_text")));
            }
            return pageOf(req, rows, "list");
        });
        s.on("api/effective_consultc", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : patients(st, me(req), r -> num(r.get("consulting")) == 1)) {
                list.add(map("user_id", p.get("id")));
            }
            return list;
        });
        s.on("api/patient_complaint", req -> {
            Map<String, Object> doctor = me(req);
            String userId = req.required("user_id");
            patient(st, doctor, userId);
            boolean filed = !st.find(COMPLAINTS, r -> same(r.get("doctor_id"), doctor.get("id")) && same(r.get("user_id"), userId)).isEmpty();
            List<Object> types = new ArrayList<>();
            for (int i = 0; i < COMPLAINT_TYPES.length; i++) {
                types.add(map("id", i + 1, "name", COMPLAINT_TYPES[i]));
            }
            return map("complaint_status", filed, "complaint_type", types);
        });
        s.on("api/patient_complaint_save", req -> {
            Map<String, Object> doctor = me(req);
            String userId = req.required("user_id");
            patient(st, doctor, userId);
            if (req.str("type").isEmpty()) {
                throw new ApiError("400021", "请选择投诉类型");
            }
            if (req.str("reason").isEmpty()) {
                throw new ApiError("400022", "请填写投诉原因");
            }
            st.insert(COMPLAINTS, map("doctor_id", doctor.get("id"), "user_id", userId, "type", req.str("type"),
                    "screenshot", req.params.get("screenshot"), "reason", req.str("reason"), "created_at", now()));
            return null;
        });
        s.on("api/my_group_patient", req -> {
            Map<String, Object> doctor = me(req);
            List<Object> out = new ArrayList<>();
            List<Object> ungrouped = new ArrayList<>();
            List<Map<String, Object>> all = patients(st, doctor, r -> num(r.get("is_shield")) != 1);
            for (Map<String, Object> g : groups(st, doctor)) {
                List<Object> users = new ArrayList<>();
                for (Map<String, Object> p : all) {
                    if (inGroup(st, g.get("id"), p.get("id"))) {
                        users.add(contactUser(st, p));
                    }
                }
                out.add(map("id", g.get("id"), "name", g.get("name"), "list", users));
            }
            for (Map<String, Object> p : all) {
                if (st.find(GROUP_MEMBERS, r -> same(r.get("user_id"), p.get("id"))).isEmpty()) {
                    ungrouped.add(contactUser(st, p));
                }
            }
            out.add(map("id", 0, "name", "未分组", "list", ungrouped));
            return out;
        });
        s.on("api/my_group_patient_edit", req -> {
            Map<String, Object> doctor = me(req);
            String userId = req.required("user_id");
            patient(st, doctor, userId);
            String groupId = req.str("group_id");
            st.delete(GROUP_MEMBERS, r -> same(r.get("user_id"), userId));
            for (String g : groupId.split(",")) {
                if (!g.trim().isEmpty() && !"0".equals(g.trim())) {
                    group(st, doctor, g.trim());
                    st.insert(GROUP_MEMBERS, map("group_id", g.trim(), "user_id", userId));
                }
            }
            return null;
        });

        // ---- groups ------------------------------------------------------------------------------
        s.on("api/doctor_group_list", req -> {
            List<Object> list = new ArrayList<>();
            if (req.integer("is_all", 0) == 1) { // the "all patients" row first, with an empty id
                list.add(map("id", "", "name", "全部患者", "count", patients(st, me(req), r -> true).size()));
            }
            for (Map<String, Object> g : groups(st, me(req))) {
                list.add(groupView(st, g));
            }
            return map("group_list", list);
        });
        s.on("api/my_group_save", req -> {
            Map<String, Object> doctor = me(req);
            String id = req.str("id");
            if ("delete".equals(req.str("type"))) {
                group(st, doctor, id);
                st.delete(GROUPS, r -> same(r.get("id"), id));
                st.delete(GROUP_MEMBERS, r -> same(r.get("group_id"), id));
                return map("id", id, "name", req.str("name"));
            }
            String name = req.required("name");
            for (Map<String, Object> g : groups(st, doctor)) {
                if (name.equals(g.get("name")) && !same(g.get("id"), id)) {
                    throw new ApiError("400030", "分组名称已存在");
                }
            }
            Map<String, Object> g;
            if (id.isEmpty()) {
                g = st.insert(GROUPS, map("doctor_id", doctor.get("id"), "name", name, "created_at", now()));
            } else {
                g = group(st, doctor, id);
                g.put("name", name);
            }
            return groupView(st, g);
        });
        s.on("api/set_doctor_patient", req -> {
            Map<String, Object> doctor = me(req);
            String groupId = req.required("group_id");
            group(st, doctor, groupId);
            String action = req.str("action");
            int changed = 0;
            for (String u : req.required("user_id_string").split(",")) {
                String userId = u.trim();
                if (userId.isEmpty()) {
                    continue;
                }
                patient(st, doctor, userId);
                if ("delete".equals(action)) {
                    changed += st.delete(GROUP_MEMBERS, r -> same(r.get("group_id"), groupId) && same(r.get("user_id"), userId));
                } else if (!inGroup(st, groupId, userId)) {
                    st.insert(GROUP_MEMBERS, map("group_id", groupId, "user_id", userId));
                    changed++;
                }
            }
            return map("count", changed);
        });

        // ---- assistants ----------------------------------------------------------------------------
        s.on("api/student_list", req -> {
            Map<String, Object> doctor = me(req);
            String keyword = req.str("keyword");
            // AddAssistantActivity deletes an assistant by saving student_status 2.
            List<Map<String, Object>> rows = st.find(STUDENTS, r -> same(r.get("doctor_id"), doctor.get("id")) && num(r.get("student_status")) != 2
                    && (keyword.isEmpty() || String.valueOf(r.get("name")).contains(keyword) || String.valueOf(r.get("mobile")).contains(keyword)));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : rows) {
                out.add(studentView(r));
            }
            return pageOf(req, out, "list");
        });
        s.on("api/student_add", req -> {
            Map<String, Object> doctor = me(req);
            String mobile = mobile(req);
            checkCode(st, mobile, req.required("code"));
            if (!st.find(STUDENTS, r -> same(r.get("doctor_id"), doctor.get("id")) && mobile.equals(r.get("mobile"))).isEmpty()) {
                throw new ApiError("400040", "该助理已添加");
            }
            Map<String, Object> row = st.insert(STUDENTS, map("doctor_id", doctor.get("id"), "name", req.required("name"),
                    "mobile", mobile, "student_role", req.params.get("student_role"), "student_status", 1, "created_at", now()));
            return studentView(row);
        });
        s.on("api/student_save", req -> {
            Map<String, Object> doctor = me(req);
            Map<String, Object> row = student(st, doctor, req.required("id"));
            if (!req.str("name").isEmpty()) {
                row.put("name", req.str("name"));
            }
            if (req.params.containsKey("student_role")) {
                row.put("student_role", req.params.get("student_role"));
            }
            if (req.params.containsKey("student_status")) {
                row.put("student_status", req.integer("student_status", 1));
            }
            return studentView(row);
        });
        s.on("api/doctor_student_roles", req -> {
            Map<String, Object> doctor = me(req);
            String studentId = req.str("student_id");
            String granted = "";
            if (!studentId.isEmpty() && !"0".equals(studentId)) {
                granted = "," + text(student(st, doctor, studentId).get("student_role")) + ",";
            }
            List<Object> roles = new ArrayList<>();
            for (Object[] role : STUDENT_ROLES) {
                // QxBean.status: 1 granted, 2 not.
                roles.add(map("name", role[1], "key", role[0], "status", granted.contains("," + role[0] + ",") ? 1 : 2));
            }
            return map("student_roles", roles);
        });
        s.on("api/student_prescription_list", req -> {
            Map<String, Object> doctor = me(req);
            return pageOf(req, st.find("student_prescriptions", r -> same(r.get("doctor_id"), doctor.get("id"))), "list");
        });

        // ---- cards, invitations, schedule ------------------------------------------------------------
        // The card InvitePatientActivity shares and saves: the PNG of the card's QR, as base64.
        s.on("api/doctor_card", req -> map("encoded", "data:image/png;base64,"
                + Base64.getEncoder().encodeToString((byte[]) qrFile(req, cardUrl(req, me(req))).get("bytes"))));
        // url: what the patient's app opens on scanning; code_url: the picture of its QR, which the screen shows.
        s.on("api/get_face_to_face_qrcode", req -> {
            Map<String, Object> doctor = me(req);
            String url = s.baseUrl() + "face_to_face?doctor=" + doctor.get("id") + "&client=" + req.str("client_id");
            return map("url", url, "code_url", qrFile(req, url).get("url"));
        });
        // The address of the face-to-face code, opened by the patient's app that scanned it (adding its
        // user_id): the doctor's socket client named there, bound to that doctor, is told who scanned.
        s.on("face_to_face", req -> {
            String doctorId = req.required("doctor");
            String client = req.required("client");
            int userId = Integer.parseInt(req.required("user_id"));
            if (!doctorId.equals(s.sockets.doctorOf(client)) || !s.sockets.push(client, map("scene", "face_to_face_user_scaned",
                    "scaned_user_id", userId, "user_id", Integer.parseInt(doctorId)))) {
                throw new ApiError("404001", "医生不在线");
            }
            return map();
        });
        s.on("api/invite_list", req -> {
            Map<String, Object> doctor = me(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : st.find(DOCTORS, r -> Objects.equals(doctor.get("mobile"), r.get("invite_mobile")))) {
                Map<String, Object> c = d.get("credential") instanceof Map ? cast(d.get("credential")) : null;
                rows.add(map("created_at", d.get("created_at"), "bonus", "",
                        "joiner", map("name", d.get("name"), "mobile", d.get("mobile"),
                                "credential", c == null ? null : map("status", c.get("status"), "figure_file", null))));
            }
            Map<String, Object> page = pageOf(req, rows, "invites");
            page.put("promotion_url", "invite?doctor=" + doctor.get("id"));
            return page;
        });
        // MyClinicViewModel reads {"scheduling":{"<day 1-7>":{"1":"1" morning,"2":"1" afternoon}}}.
        s.on("api/scheduling_detail", req -> {
            Object days = me(req).get("scheduling");
            return map("scheduling", days == null ? map() : days);
        });
        s.on("api/scheduling_save", req -> {
            Object list = req.params.get("list");
            if (list == null) {
                list = req.params.get("scheduling");
            }
            me(req).put("scheduling", list);
            return null;
        });
        s.on("api/config_charge_save", req -> {
            Map<String, Object> doctor = me(req);
            Map<String, Object> config = doctor.get("charge_config") instanceof Map ? cast(doctor.get("charge_config")) : new LinkedHashMap<>();
            for (String key : new String[]{"is_open", "open_welcomes", "auto_welcomes", "is_disturb", "consulting",
                    "open_consulting", "freenumber", "disturb_starttime", "disturb_endtime", "autoreply_content",
                    "phone_is_open", "phone_consultation_price", "phone_consultation_opening_price"}) {
                if (req.params.containsKey(key)) {
                    config.put(key, req.params.get(key));
                }
            }
            doctor.put("charge_config", config);
            return "ok";
        });
        s.on("api/my_customize", req -> {
            Object list = me(req).get("customize");
            return list == null ? new ArrayList<>() : list;
        });

        // ---- questionnaires ---------------------------------------------------------------------------
        s.on("api/v2/get_visit_templates", req -> {
            Map<String, Object> doctor = me(req);
            String keyword = req.str("keyword");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> t : st.find(TEMPLATES, r -> same(r.get("doctor_id"), doctor.get("id"))
                    && (keyword.isEmpty() || String.valueOf(r.get("name")).contains(keyword)))) {
                list.add(templateView(doctor, t));
            }
            return map("templates", list);
        });
        // MyDiagnosisViewModel.loadTemplates reads templates[] (the one asked for by id, else all of them).
        s.on("api/get_visit_templates", req -> {
            Map<String, Object> doctor = me(req);
            String id = req.str("id");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> t : id.isEmpty() ? st.find(TEMPLATES, r -> same(r.get("doctor_id"), doctor.get("id")))
                    : List.of(template(st, doctor, id))) {
                list.add(templateView(doctor, t));
            }
            return map("templates", list);
        });
        s.on("api/get_visit_templates_create", req -> {
            Map<String, Object> doctor = me(req);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> t : st.find(TEMPLATES, r -> same(r.get("doctor_id"), doctor.get("id")))) {
                list.add(templateView(doctor, t));
            }
            return map("templates", list);
        });
        s.on("api/visit_templates_detail", req -> {
            Map<String, Object> doctor = me(req);
            Map<String, Object> t = template(st, doctor, req.required("id"));
            Map<String, Object> out = templateView(doctor, t);
            out.put("disease_information", t.get("disease_information") == null ? new ArrayList<>() : t.get("disease_information"));
            out.put("diagnosis_photos", t.get("diagnosis_photos") == null ? new ArrayList<>() : t.get("diagnosis_photos"));
            return out;
        });
        s.on("api/v2/save_visit_templates", req -> {
            Map<String, Object> doctor = me(req);
            String id = req.str("id");
            boolean isNew = id.isEmpty() || "0".equals(id);
            // A new questionnaire needs its name and questions; an edit sends only the fields it changes.
            String name = isNew || !req.str("name").isEmpty() ? req.required("name") : null;
            Object items = req.params.get("items");
            if ((isNew || items != null) && (!(items instanceof List) || ((List<?>) items).isEmpty())) {
                throw new ApiError("400050", "请至少添加一道题目");
            }
            Map<String, Object> t;
            if (isNew) {
                t = st.insert(TEMPLATES, map("doctor_id", doctor.get("id"), "name", name, "items", items, "is_default", 0));
            } else {
                t = template(st, doctor, id);
                if (name != null) {
                    t.put("name", name);
                }
                if (items != null) {
                    t.put("items", items);
                }
            }
            for (String key : new String[]{"disease_information", "diagnosis_photos"}) {
                if (req.params.containsKey(key)) {
                    t.put(key, req.params.get(key));
                }
            }
            return map("template_id", t.get("id"));
        });
        s.on("api/delete_visit_templates", req -> {
            Map<String, Object> doctor = me(req);
            Map<String, Object> t = template(st, doctor, req.required("id"));
            st.delete(TEMPLATES, r -> r == t);
            return null;
        });
        s.on("api/visit_templates_config", req -> {
            List<Object> information = new ArrayList<>();
            String[][] info = {{"name", "姓名"}, {"sex", "性别"}, {"age", "年龄"}, {"allergy", "过敏史"}};
            for (String[] i : info) {
                information.add(map("key", i[0], "title", i[1], "required", 1));
            }
            List<Object> photos = new ArrayList<>();
            String[][] ph = {{"tongue", "舌面照"}, {"face", "面部照"}, {"report", "检查报告"}};
            for (String[] p : ph) {
                photos.add(map("key", p[0], "title", p[1], "required", 0));
            }
            return map("disease_information", information, "diagnosis_photos", photos);
        });
        s.on("api/v2/visit_template_type_list", req -> {
            Map<String, Object> doctor = me(req);
            Map<String, Object> sends = doctor.get("template_sends") instanceof Map ? cast(doctor.get("template_sends")) : new LinkedHashMap<>();
            String[] types = {"图文问诊", "电话问诊", "复诊"};
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < types.length; i++) {
                Object templateId = sends.get(String.valueOf(i + 1));
                Map<String, Object> t = templateId == null ? null : st.byId(TEMPLATES, templateId);
                list.add(map("visit_template_type_id", i + 1, "visit_template_type_name", types[i],
                        "set_visit_template_name", t == null ? "" : t.get("name"),
                        "item_count", t == null ? 0 : size(t.get("items"))));
            }
            Map<String, Object> out = map("list", list);
            Map<String, Object> saved = st.get("config") instanceof Map ? cast(st.get("config")) : doctor; // config_save keeps them there
            for (String key : new String[]{"send_visit_template_consult", "visit_template_required", "send_visit_template"}) {
                out.put(key, saved.get(key) == null ? 0 : saved.get(key));
            }
            return out;
        });
        s.on("api/set_doctor_visit_template_send", req -> {
            Map<String, Object> doctor = me(req);
            String templateId = req.required("visit_template_id");
            template(st, doctor, templateId);
            Map<String, Object> sends = doctor.get("template_sends") instanceof Map ? cast(doctor.get("template_sends")) : new LinkedHashMap<>();
            sends.put(req.required("visit_template_type_id"), templateId);
            doctor.put("template_sends", sends);
            return null;
        });
        s.on("api/create_complaint_log", req -> {
            Map<String, Object> doctor = me(req);
            Map<String, Object> log = st.insert(COMPLAINT_LOGS, map("doctor_id", doctor.get("id"), "user_id", req.str("user_id"),
                    "visit_template_id", req.required("visit_template_id"), "wechat", req.str("wechat"), "created_at", now()));
            return map("complaint_log_id", log.get("id"));
        });
        // The page a questionnaire card links to (CommonApi's visit_url_v2 with did, vid, complaint_log_id):
        // the questions of the questionnaire that log sent.
        s.on("questionnaire", req -> {
            Map<String, Object> log = st.byId(COMPLAINT_LOGS, req.required("complaint_log_id"));
            Map<String, Object> t = log == null || !same(log.get("doctor_id"), req.required("did")) ? null
                    : st.byId(TEMPLATES, log.get("visit_template_id"));
            if (t == null) {
                throw new ApiError("404001", "问诊单不存在");
            }
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t.get("name")
                    + "</title></head><body><h1>" + t.get("name") + "</h1><ol>");
            for (Object item : t.get("items") instanceof List ? (List<?>) t.get("items") : List.of()) {
                page.append("<li>").append(item instanceof Map ? ((Map<?, ?>) item).get("title") : item).append("</li>");
            }
            return new StubServer.Raw("text/html; charset=utf-8", page.append("</ol></body></html>").toString()
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.on("api/send_wechat_mssage", req -> {
            patient(st, me(req), req.required("user_id"));
            return null;
        });

        // ---- doctor community -------------------------------------------------------------------------
        s.on("api/doctor_followers", req -> {
            Map<String, Object> doctor = me(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : st.find("followers", r -> same(r.get("doctor_id"), doctor.get("id")))) {
                rows.add(map("id", f.get("follower_id"), "name", f.get("name"), "avatar", f.get("avatar")));
            }
            return pageOf(req, rows, "followers");
        });
        s.on("api/get_college_service_group", req -> pageOf(req, st.table("college_groups"), "groups"));
        s.on("api/simplify_visit_list", req -> records(st, me(req), req, "visits"));
        s.on("api/get_patient_medical_records", req -> records(st, me(req), req, "list"));
        s.on("api/search_share_users", req -> {
            Map<String, Object> doctor = me(req);
            String keywords = req.str("keywords");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : patients(st, doctor, r -> matchesName(r, keywords))) {
                list.add(map("user_id", String.valueOf(p.get("id")), "user_name", p.get("name"), "aliases", p.get("aliases"),
                        "url", p.get("url"), "user_type", 0));
            }
            return map("list", list, "total", list.size(), "last_page", 1);
        });
        s.on("api/records_details", req -> {
            Map<String, Object> doctor = me(req);
            String id = req.required("id");
            List<Map<String, Object>> rows = st.find("medical_records", r -> same(r.get("id"), id));
            if (rows.isEmpty()) {
                throw new ApiError("400060", "病历不存在");
            }
            return map("detail", rows.get(0));
        });
        s.on("api/get_records_comment_list", req -> {
            String objectId = req.required("object_id");
            List<Map<String, Object>> rows = st.find("records_comments", r -> same(r.get("record_id"), objectId));
            return pageOf(req, rows, "list");
        });
        s.on("api/save_records_comment", req -> {
            Map<String, Object> doctor = me(req);
            String content = req.required("content");
            Map<String, Object> c = credential(doctor);
            st.insert("records_comments", map("record_id", req.required("record_id"), "content", content,
                    "reply_id", req.str("reply_id"), "parent_id", req.str("parent_id"), "doctor_id", doctor.get("id"),
                    "doctor_name", doctor.get("name"), "doctor_url", c.get("figure_file_url"), "is_author", 1,
                    "diff_for_humans", "刚刚"));
            return null;
        });

        // ---- assistants' and archives' summaries ------------------------------------------------------------
        s.on("api/student_basics", req -> {
            Map<String, Object> doctor = me(req);
            int pending = st.find("student_prescriptions", r -> same(r.get("doctor_id"), doctor.get("id")) && num(r.get("reviewed")) == 0).size();
            return map("not_reviewed", pending, "max_student", 5);
        });
        s.on("api/doctor_recipe_save", req -> {
            Map<String, Object> doctor = me(req);
            String recipeId = req.required("recipe_id");
            st.insert("saved_recipes", map("doctor_id", doctor.get("id"), "recipe_id", recipeId));
            // the poster: the picture of the QR of the recipe's share page (as api/recipe_share names it)
            return map("url", qrFile(req, req.server.baseUrl() + "share/recipe/" + recipeId).get("url"));
        });
        s.on("common/certificates_list", req -> {
            String[] names = {"医师资格证", "医师执业证", "职称证", "其他"};
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                list.add(map("id", i + 1, "name", names[i]));
            }
            return list;
        });
    }

    // ---- helpers ----------------------------------------------------------------------------------------

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && text(a).equals(text(b));
    }

    private static String text(Object v) {
        if (v instanceof Number && ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue())) {
            return String.valueOf(((Number) v).longValue());
        }
        return String.valueOf(v);
    }

    private static int num(Object v) {
        if (v == null) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(text(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int size(Object list) {
        return list instanceof List ? ((List<?>) list).size() : 0;
    }

    /** An 11-digit mainland mobile number, as the app's screens check it. */
    private static String mobile(Req req) throws ApiError {
        String mobile = req.str("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("400002", "手机号格式不正确");
        }
        return mobile;
    }

    private static Object sendCode(Store st, String mobile) {
        String code = String.format(Locale.ROOT, "%06d", (int) (Math.random() * 1000000));
        st.put("sms:" + mobile, code);
        return null;
    }

    private static void checkCode(Store st, String mobile, String code) throws ApiError {
        Object sent = st.get("sms:" + mobile);
        if (sent == null || !code.equals(text(sent))) {
            throw new ApiError("400003", "验证码错误");
        }
    }

    private static Map<String, Object> findDoctor(Store st, String mobile) {
        List<Map<String, Object>> rows = st.find(DOCTORS, r -> mobile.equals(r.get("mobile")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static Map<String, Object> login(Store st, Map<String, Object> doctor) {
        String token = UUID.randomUUID().toString().replace("-", "");
        doctor.put("token", token);
        st.put("current_doctor", doctor.get("id"));
        return map("token", token);
    }

    /** The code of a session that is over (unknown or expired token): the app clears it and returns to login. */
    static final String LOGGED_OUT = "400088";

    /** The doctor the request's token belongs to (Authorization: Bearer TOKEN), else the last login. */
    static Map<String, Object> me(Req req) throws ApiError {
        Store st = req.server.store;
        String auth = req.header("Authorization");
        if (auth != null) {
            String token = auth.replaceFirst("(?i)^Bearer\\s*", "").trim();
            if (!token.isEmpty()) {
                List<Map<String, Object>> rows = st.find(DOCTORS, r -> token.equals(r.get("token")));
                if (!rows.isEmpty()) {
                    return rows.get(0);
                }
                throw new ApiError(LOGGED_OUT, "登录已失效，请重新登录");
            }
        }
        Object current = st.get("current_doctor");
        Map<String, Object> doctor = current == null ? null : st.byId(DOCTORS, current);
        if (doctor == null) {
            throw new ApiError(LOGGED_OUT, "请先登录");
        }
        return doctor;
    }

    private static Map<String, Object> credential(Map<String, Object> doctor) {
        Object c = doctor.get("credential");
        if (!(c instanceof Map)) {
            c = map("doctor_id", doctor.get("id"), "status", "-1", "is_popup", 1);
            doctor.put("credential", c);
        }
        return cast(c);
    }

    /** The DoctorInfoBean.DoctorBean fields, from the stored row (the password and token stay here). */
    private static Map<String, Object> doctorView(Store st, Map<String, Object> d) {
        Map<String, Object> out = new LinkedHashMap<>(d);
        out.remove("password");
        out.remove("token");
        out.putIfAbsent("role", 1);
        Map<String, Object> c = d.get("credential") instanceof Map ? cast(d.get("credential")) : null;
        if (c != null) {
            Map<String, Object> cv = new LinkedHashMap<>(c);
            cv.putIfAbsent("name", d.get("name"));
            cv.putIfAbsent("mobile", d.get("mobile"));
            cv.putIfAbsent("sex", d.get("sex"));
            // The uploaded files the credential names by id, as CertificatesBean {id, type, size, url}.
            for (String key : new String[]{"figure_file", "breastplate_front_file", "breastplate_back_file",
                    "identity_front_file", "identity_back_file"}) {
                Map<String, Object> file = fileView(st, c.get(key + "_id"));
                if (file != null) {
                    cv.put(key, file);
                }
            }
            cv.putIfAbsent("figure_file", map()); // no photo yet: an empty file object, as the app reads it
            Object certificates = c.get("certificates");
            Iterable<?> ids = certificates instanceof Map ? ((Map<?, ?>) certificates).values()
                    : certificates instanceof List ? (List<?>) certificates : new ArrayList<>();
            List<Object> files = new ArrayList<>();
            for (Object id : ids) {
                Map<String, Object> file = fileView(st, id);
                if (file != null) {
                    files.add(file);
                }
            }
            cv.put("certificates", files);
            out.put("credential", cv);
        }
        // The doctor's region (the delivery area the prescribing form starts from): their hospital's city and its province.
        Map<String, Object> h = c == null ? null : st.byId("hospitals", VisitsApi.key(c.get("hospital_id")));
        Map<String, Object> city = h == null ? null : st.byId("areas", VisitsApi.key(h.get("city")));
        Map<String, Object> province = city == null ? null : st.byId("areas", VisitsApi.key(city.get("parent_id")));
        if (province != null) {
            out.putAll(map("doctor_province_id", province.get("id"), "doctor_province_name", province.get("name"),
                    "doctor_city_id", city.get("id"), "doctor_city_name", city.get("name")));
        }
        if (!(out.get("charge_config") instanceof Map)) {
            // Consultation settings the doctor has not saved yet: closed, free, no quiet hours.
            out.put("charge_config", map("is_open", 0, "open_welcomes", 0, "auto_welcomes", "", "autoreply_content", "",
                    "freenumber", "0", "is_disturb", "0", "disturb_starttime", "23:00", "disturb_endtime", "06:00",
                    "consulting", "0", "open_consulting", "0", "phone_is_open", 0, "phone_consultation_price", "0",
                    "phone_consultation_opening_price", "0"));
        }
        out.put("patient_count", patients(st, d, r -> true).size());
        out.put("arrive", CashApi.arrive(st, d));
        return out;
    }

    /** The title the app sends by its id (get_professional_titles), kept as id and as the words the profile shows. */
    private static void professionalTitle(Map<String, Object> c, Req req) {
        int id = req.integer("professional_title", 0);
        c.put("professional_title_id", id);
        c.put("professional_title", id >= 1 && id <= TITLES.length ? TITLES[id - 1] : "");
    }

    /** The address a patient opens from the doctor's card. */
    private static String cardUrl(Req req, Map<String, Object> doctor) {
        return req.server.baseUrl() + "doctor_card?doctor=" + doctor.get("id");
    }

    /** The stored file (as common/file/upload stores them, served at its url) of the PNG of text's QR code, made once. */
    private static Map<String, Object> qrFile(Req req, String text) {
        return pngFile(req, "qr:" + text, () -> qr(text, 300));
    }

    /** The picture of text's QR code, size pixels square (also on CashApi's tax certificates). */
    static BufferedImage qr(String text, int size) {
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, Map.of(EncodeHintType.MARGIN, 1));
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        return image;
    }

    /** A sample of a credential: a card (upright for the badge) with a photo, lines of text and a seal. */
    private static BufferedImage sample(boolean badge) {
        int w = badge ? 300 : 480;
        int h = badge ? 420 : 340;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFFFDF5));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0x9E7B4F));
        g.setStroke(new BasicStroke(6));
        g.drawRect(10, 10, w - 20, h - 20);
        g.setColor(new Color(0xCFD8DC));
        g.fillRect(40, 50, 100, 130);
        g.setColor(new Color(0x90A4AE));
        for (int y = badge ? 220 : 60; y < h - 130; y += 34) {
            g.fillRect(badge ? 40 : 170, y, badge ? w - 80 : w - 210, 12);
        }
        g.setColor(new Color(0xD32F2F));
        g.drawOval(w - 130, h - 120, 80, 80);
        g.dispose();
        return image;
    }

    /** The stored file (as common/file/upload stores them, served at its url) of a PNG, drawn once for its key. */
    static Map<String, Object> pngFile(Req req, String key, Supplier<BufferedImage> draw) {
        Store st = req.server.store;
        for (Map<String, Object> row : st.find("uploads", r -> key.equals(r.get("drawn")))) {
            return row;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(draw.get(), "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return CommonApi.storeFile(req.server, map("type", "image", "drawn", key), out.toByteArray());
    }

    /** A file CommonApi's common/file/upload stored, by id; null when there is none. */
    private static Map<String, Object> fileView(Store st, Object id) {
        if (id == null || num(id) == 0) {
            return null;
        }
        Map<String, Object> row = st.byId("uploads", text(id));
        if (row == null) {
            return null;
        }
        return map("id", row.get("id"), "type", row.get("type"), "size", row.get("size"), "url", row.get("url"));
    }

    private static List<Map<String, Object>> patients(Store st, Map<String, Object> doctor,
                                                      java.util.function.Predicate<Map<String, Object>> where) {
        return st.find(PATIENTS, r -> same(r.get("doctor_id"), doctor.get("id")) && where.test(r));
    }

    private static Map<String, Object> patient(Store st, Map<String, Object> doctor, String id) throws ApiError {
        List<Map<String, Object>> rows = patients(st, doctor, r -> same(r.get("id"), id));
        if (rows.isEmpty()) {
            throw new ApiError("400004", "患者不存在");
        }
        return rows.get(0);
    }

    /** NewPatientBean.DataBean: the patient row with its id as user_id. */
    private static List<Map<String, Object>> patientViews(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : rows) {
            Map<String, Object> v = new LinkedHashMap<>(p);
            v.put("user_id", p.get("id"));
            v.putIfAbsent("archive_count", 0);
            out.add(v);
        }
        return out;
    }

    private static boolean matchesName(Map<String, Object> r, String keyword) {
        return keyword.isEmpty() || String.valueOf(r.get("name")).contains(keyword)
                || String.valueOf(r.get("aliases")).contains(keyword) || String.valueOf(r.get("mobile")).contains(keyword);
    }

    /** ContactBean.UserBean: the patient with the names of the groups it is in. */
    static Map<String, Object> contactUser(Store st, Map<String, Object> p) {
        Map<String, Object> out = new LinkedHashMap<>(p);
        List<Map<String, Object>> memberships = st.find(GROUP_MEMBERS, r -> same(r.get("user_id"), p.get("id")));
        if (!memberships.isEmpty()) {
            Map<String, Object> g = st.byId(GROUPS, memberships.get(0).get("group_id"));
            out.put("group_id", memberships.get(0).get("group_id"));
            out.put("group_name", g == null ? "" : g.get("name"));
        }
        return out;
    }

    private static List<Map<String, Object>> groups(Store st, Map<String, Object> doctor) {
        return st.find(GROUPS, r -> same(r.get("doctor_id"), doctor.get("id")));
    }

    private static Map<String, Object> group(Store st, Map<String, Object> doctor, String id) throws ApiError {
        for (Map<String, Object> g : groups(st, doctor)) {
            if (same(g.get("id"), id)) {
                return g;
            }
        }
        throw new ApiError("400031", "分组不存在");
    }

    private static boolean inGroup(Store st, Object groupId, Object userId) {
        return !st.find(GROUP_MEMBERS, r -> same(r.get("group_id"), groupId) && same(r.get("user_id"), userId)).isEmpty();
    }

    /** GroupBean: id as text, name, doctor_id, member count. */
    private static Map<String, Object> groupView(Store st, Map<String, Object> g) {
        int count = st.find(GROUP_MEMBERS, r -> same(r.get("group_id"), g.get("id"))).size();
        return map("id", text(g.get("id")), "name", g.get("name"), "doctor_id", g.get("doctor_id"), "count", count,
                "created_at", g.get("created_at"));
    }

    private static Map<String, Object> student(Store st, Map<String, Object> doctor, String id) throws ApiError {
        List<Map<String, Object>> rows = st.find(STUDENTS, r -> same(r.get("doctor_id"), doctor.get("id")) && same(r.get("id"), id));
        if (rows.isEmpty()) {
            throw new ApiError("400041", "助理不存在");
        }
        return rows.get(0);
    }

    /** AssistanBean.ListBean. */
    private static Map<String, Object> studentView(Map<String, Object> r) {
        int status = num(r.get("student_status"));
        return map("id", r.get("id"), "name", r.get("name"), "mobile", r.get("mobile"), "student_status", status,
                "student_status_name", status == 1 ? "启用" : "停用", "created_at", r.get("created_at"));
    }

    private static Map<String, Object> template(Store st, Map<String, Object> doctor, String id) throws ApiError {
        List<Map<String, Object>> rows = st.find(TEMPLATES, r -> same(r.get("doctor_id"), doctor.get("id")) && same(r.get("id"), id));
        if (rows.isEmpty()) {
            throw new ApiError("400051", "问诊单不存在");
        }
        return rows.get(0);
    }

    /** DiagnosisTemplatesBean. */
    private static Map<String, Object> templateView(Map<String, Object> doctor, Map<String, Object> t) {
        return map("id", t.get("id"), "doctor_id", t.get("doctor_id"), "name", t.get("name"), "is_default", num(t.get("is_default")),
                "item_count", size(t.get("items")), "items", t.get("items") == null ? new ArrayList<>() : t.get("items"),
                "tag_array", new ArrayList<>());
    }

    /** PatientMedicalRecordsBean: the doctor's stored medical records, filtered by keywords. */
    private static Object records(Store st, Map<String, Object> doctor, Req req, String key) {
        String keywords = req.str("keywords");
        List<Map<String, Object>> rows = st.find("medical_records", r -> same(r.get("doctor_id"), doctor.get("id"))
                && (keywords.isEmpty() || String.valueOf(r.get("diagnosis")).contains(keywords)
                || String.valueOf(r.get("items")).contains(keywords)));
        return pageOf(req, rows, key);
    }

    /** One page (page, size from the request) of rows under key, with total and last_page. */
    private static Map<String, Object> pageOf(Req req, List<Map<String, Object>> rows, String key) {
        int size = Math.max(1, req.integer("size", 10));
        int page = Math.max(1, req.integer("page", 1));
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(key, new ArrayList<>(rows.subList(from, to)));
        out.put("total", rows.size());
        out.put("current_page", page);
        out.put("last_page", Math.max(1, (rows.size() + size - 1) / size));
        return out;
    }
}

/*
 * Part of the backend stand-in (see StubServer): the endpoints that the visits part's request class
 * (com.cylefen.doctor.visits.request.VisitsRequest) posts to. Own code written from that class and the
 * beans it parses; state lives in s.store (tables addresses, prescriptions, consultations, photographs,
 * archives, medical_records, orders, complaints, recipes, visits).
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers the visit endpoints on a StubServer, each a handler that reads and changes rows
 * (LinkedHashMaps, edited in place) in the server's shared Store. Ids are matched as text with a
 * trailing ".0" dropped, so 12 and 12.0 name one row, and lists come back newest first through
 * page. A diagnosis form is routed per visit id: register routes the visits stored at that moment,
 * and later visits get a route only through addVisit or a prescription submit. A submit prices
 * herbs from the medicines table by weight and doses, plus fees; no payment endpoint here marks an
 * order paid.
 */
public final class VisitsApi {
    private VisitsApi() {
    }

    /** What the consultation list's tabs (index 0..3) list: one type, then every type. */
    private static final String[] CONSULT_TABS = {"phone", "text", "video", ""};
    /** Pay methods: id, name, pay_type, the positions (payment_list's position) they are offered at. */
    private static final Object[][] PAYMENTS = {{1, "微信支付", "wechat", List.of("")}, {2, "支付宝", "alipay", List.of("")},
            {3, "扫码支付", "facetoface", List.of("", "doctor_order_qrcode")}, {4, "分享给患者支付", "share", List.of("")}};
    /** Herbs from this amount (yuan) ship free; below it the freight is FREIGHT yuan. */
    private static final int FREE_FREIGHT_FROM = 100;
    private static final double FREIGHT = 10;
    /** Herbs not to be given together (十八反, 十九畏): herbs, the herbs they clash with, the rule. */
    private static final String[][] INCOMPATIBLE = {
            {"甘草", "甘遂 大戟 京大戟 红大戟 海藻 芫花", "相反（十八反）"},
            {"乌头 川乌 草乌 附子", "贝母 川贝母 浙贝母 瓜蒌 半夏 白蔹 白及", "相反（十八反）"},
            {"藜芦", "人参 沙参 南沙参 北沙参 丹参 玄参 苦参 细辛 芍药 白芍 赤芍", "相反（十八反）"},
            {"硫黄", "朴硝 芒硝", "相畏（十九畏）"}, {"水银", "砒霜", "相畏（十九畏）"}, {"狼毒", "密陀僧", "相畏（十九畏）"},
            {"巴豆", "牵牛子", "相畏（十九畏）"}, {"丁香", "郁金", "相畏（十九畏）"}, {"川乌 草乌", "犀角", "相畏（十九畏）"},
            {"牙硝", "三棱", "相畏（十九畏）"}, {"官桂 肉桂", "赤石脂", "相畏（十九畏）"}, {"人参", "五灵脂", "相畏（十九畏）"}};

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    /** One page of rows, newest first, as {list, last_page, total}. */
    static Map<String, Object> page(List<Map<String, Object>> rows, Req req, String listKey) {
        List<Map<String, Object>> all = new ArrayList<>(rows);
        Collections.reverse(all);
        int size = Math.max(1, req.integer("size", 10));
        int page = Math.max(1, req.integer("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(listKey, new ArrayList<>(all.subList(from, to)));
        out.put("last_page", Math.max(1, (all.size() + size - 1) / size));
        out.put("total", all.size());
        return out;
    }

    static Map<String, Object> must(Store st, String table, Object id) throws ApiError {
        Map<String, Object> row = st.byId(table, id);
        if (row == null) {
            throw new ApiError("400004", table + " " + id + " not found");
        }
        return row;
    }

    static boolean same(Object a, Object b) {
        return String.valueOf(a).replaceAll("\\.0$", "").equals(String.valueOf(b).replaceAll("\\.0$", ""));
    }

    static String addressTable(String path) {
        if (path.contains("replace_address")) {
            return "replace_addresses";
        }
        if (path.equals("api/address_list") || path.equals("api/address_del")) {
            return "book_addresses";
        }
        return "addresses";
    }

    public static void register(StubServer s) {
        Store st = s.store;
        // The doctor's prescribing settings the form loads on open (api/prescription_config, a stored document
        // CommonApi serves): the fee lines every prescription carries, unless a test stored its own.
        if (st.get("prescription_config") == null) {
            st.put("prescription_config", map("outlay_list", map("base", List.of(map("key", "medicine", "name", "药费", "fee", 0),
                    map("key", "basefee", "name", "诊金", "fee", 0)), "other", List.of())));
        }

        // ---- addresses: the patient's, the doctor's address book, and those kept on a patient's behalf
        for (String p : new String[]{"api/user_address_list", "api/address_list", "api/replace_address_list"}) {
            s.on(p, req -> {
                String table = addressTable(p);
                String user = req.str("user_id");
                String kw = req.str("keyword");
                List<Map<String, Object>> rows = st.find(table, r ->
                        (user.isEmpty() || !table.equals("addresses") || same(r.get("user_id"), user))
                                && (kw.isEmpty() || String.valueOf(r.get("name")).contains(kw)
                                || String.valueOf(r.get("mobile")).contains(kw)));
                return map("address", rows);
            });
        }
        s.on("api/user_address_create", req -> saveAddress(st, req, "addresses"));
        s.on("api/create_address", req -> saveAddress(st, req,
                "1".equals(req.str("doctor_replace")) ? "replace_addresses" : "book_addresses"));
        for (String p : new String[]{"api/user_address_del", "api/address_del", "api/replace_address_del"}) {
            s.on(p, req -> {
                String id = req.str("address_id").isEmpty() ? req.required("id") : req.str("address_id");
                if (st.delete(addressTable(p), r -> same(r.get("id"), id)) == 0) {
                    throw new ApiError("400004", "address " + id + " not found");
                }
                return null;
            });
        }
        s.on("common/address_parse", req -> parseAddress(req.required("content")));

        // ---- archives (patients' files) and complaints
        s.on("api/get_archive_list", req -> {
            String user = req.str("user_id");
            return map("archive", st.find("archives", r -> user.isEmpty() || same(r.get("user_id"), user)));
        });
        // v2 is the paged search UserRequest's callers read as PatienSBean {list,total,current_page,last_page}.
        s.on("api/v2/get_archive_list", req -> {
            String user = req.str("user_id");
            String name = req.str("name");
            Map<String, Object> out = page(st.find("archives", r -> (user.isEmpty() || same(r.get("user_id"), user))
                    && String.valueOf(r.get("name")).contains(name)), req, "list");
            out.put("current_page", req.integer("page", 1));
            return out;
        });
        s.on("api/archive_basics", req -> map("archives", st.table("archives")));
        s.on("api/save_archive", req -> saveArchive(st, req));
        s.on("api/create_simple_archive", req -> saveArchive(st, req));
        s.on("api/remind_update_archive", req -> {
            req.required("user_id");
            st.insert("archive_reminders", map("user_id", req.str("user_id"), "created_at", now()));
            return null;
        });
        s.on("api/get_complaint_list", req -> {
            String user = req.str("user_id");
            return page(st.find("complaints", r -> user.isEmpty() || same(r.get("user_id"), user)), req, "list");
        });

        // ---- medical records
        s.on("api/add_medical_record", req -> {
            Map<String, Object> row = new LinkedHashMap<>(req.params);
            row.remove("id");
            row.put("created_at", now());
            row.put("treatment_photos", MainApi.files(st, req.str("treatment_photos"))); // the posted ids, as FileBeans
            if (req.integer("id", -1) > 0) {
                Map<String, Object> old = must(st, "medical_records", req.str("id"));
                old.putAll(row);
                return old;
            }
            return st.insert("medical_records", row);
        });
        s.on("api/medical_record_detail", req -> must(st, "medical_records", req.required("id")));
        s.on("api/delete_medical_record", req -> {
            String id = req.required("id");
            if (st.delete("medical_records", r -> same(r.get("id"), id)) == 0) {
                throw new ApiError("400004", "medical record " + id + " not found");
            }
            return null;
        });

        // ---- consultations (phone / text / video)
        // The list's tabs send their index as status (none for the first): phone, text, video, then all.
        s.on("api/consultc_list", req -> {
            int tab = req.integer("status", 0);
            String type = tab < CONSULT_TABS.length ? CONSULT_TABS[tab] : "";
            return page(st.find("consultations", r -> type.isEmpty() || type.equals(r.get("consultc_type"))), req, "list");
        });
        s.on("api/phone_consultc_detail", req -> {
            Map<String, Object> c = must(st, "consultations", req.required("id"));
            // status 1 is a call being connected; the stand-in's line connects and ends a call at once,
            // so code tells how the last call went: 0 none yet, 3 made (the consultation may be ended).
            boolean called = c.get("called_at") != null;
            return map("status", 0, "code", called ? 3 : 0, "code_str", called ? "已通话" : "",
                    "consultc", c, "money", c.get("money"), "doctor_phone_is_changed", c.containsKey("new_phone") ? 1 : 0,
                    "extra_str_1", "<p>请在预约时间内拨打患者电话</p>", "extra_str_2", "通话将通过平台号码接通，双方号码均已加密",
                    "extra_str_3", "结束后将收取问诊费￥" + c.get("money"));
        });
        // VideoConsultcDetailBean reads the consultation's fields at the top level.
        s.on("api/video_consultc_detail", req -> {
            Map<String, Object> out = new LinkedHashMap<>(must(st, "consultations", req.required("consultc_id")));
            out.put("consultc_id", out.get("id"));
            out.put("status", out.get("consultc_status"));
            return out;
        });
        s.on("api/call_phone_consultc", req -> {
            Map<String, Object> c = setConsult(st, req, 2);
            c.put("called_at", now());
            return c;
        });
        s.on("api/call_video_consultc", req -> setConsult(st, req, 2));
        s.on("api/halt_phone_consultc", req -> setConsult(st, req, 3));
        // type 0 ends it charged; 1 (the list's refund) and 2 (free) end it with the money given back.
        s.on("api/halt_video_consultc", req -> {
            boolean charged = req.integer("type", 0) == 0;
            Map<String, Object> c = setConsult(st, req, charged ? 3 : 4);
            c.put("refunded", charged ? 0 : 1);
            return c;
        });
        s.on("api/halt_phone_consultc_refund", req -> {
            Map<String, Object> c = setConsult(st, req, 4);
            c.put("refunded", 1);
            return c;
        });
        s.on("api/check_video_consultc", req -> {
            Map<String, Object> c = must(st, "consultations", req.required("consultc_id"));
            boolean open = !same(c.get("consultc_status"), 3) && !same(c.get("consultc_status"), 4);
            return map("status", open ? 1 : 0, "msg", open ? "" : "该问诊已结束");
        });
        s.on("api/video_consultc_second", req -> {
            Map<String, Object> c = must(st, "consultations", req.required("consultc_id"));
            c.put("seconds", req.integer("second", 0) + ((Number) c.getOrDefault("seconds", 0)).intValue());
            return null;
        });
        s.on("api/change_phone_consultc_number", req -> {
            Map<String, Object> c = must(st, "consultations", req.required("id"));
            String phone = req.required("new_phone");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiError("400002", "手机号格式不正确");
            }
            if (!req.required("code").equals(st.get("sms:" + phone))) {
                throw new ApiError("400003", "验证码错误");
            }
            st.put("sms:" + phone, null);
            c.put("doctor_phone", phone);
            c.put("new_phone", phone);
            return null;
        });

        // ---- visits: diagnosis form, accept / give up / refuse / cancel
        s.on("api/diagnosis_form", req -> diagnosisForm(st, req.required("id")));
        // The app puts the visit id in the path (api/diagnosis_form/ID); the server matches whole
        // paths, so each stored visit gets its own route.
        for (Map<String, Object> v : st.table("visits")) {
            routeDiagnosisForm(s, v.get("id"));
        }
        s.on("api/visit_confirm", req -> {
            Map<String, Object> v = must(st, "visits", req.required("id"));
            int confirm = req.integer("is_confirm", 1);
            v.put("is_confirm", confirm);
            v.put("status", confirm == 2 ? 4 : 1);
            return null;
        });
        s.on("api/visit_refuse", req -> {
            Map<String, Object> v = must(st, "visits", req.required("id"));
            v.put("status", 4);
            v.put("reason_id", req.integer("reason_id", 0));
            return null;
        });
        s.on("api/cancel_diagnosis", req -> {
            Map<String, Object> v = must(st, "visits", req.required("visit_id"));
            v.put("status", 4);
            return null;
        });
        // The visit and the questionnaire its patient filled for it (a "complaints" row with its vid).
        s.on("api/visit_templates_saved_detail", req -> {
            Map<String, Object> v = must(st, "visits", req.required("id"));
            Map<String, Object> visit = new LinkedHashMap<>(v);
            visit.put("archive_info", v.get("archive_id") == null ? null : st.byId("archives", v.get("archive_id")));
            Map<String, Object> complaint = null;
            for (Map<String, Object> c : st.find("complaints", r -> same(r.get("vid"), v.get("id")))) {
                complaint = new LinkedHashMap<>(c);
                complaint.put("visit_id", v.get("id"));
            }
            return map("visit", visit, "complaint", complaint);
        });

        // ---- prescriptions: every submit stores one; the record list and history list them
        for (String p : new String[]{"api/create_archive", "api/diagnosis", "api/prescription_edit_submit",
                "api/photo_preipheral_edit"}) {
            s.on(p, req -> submitPrescription(s, req, p));
        }
        s.on("api/v2/text_visit_list", req -> {
            String kw = req.str("keywords");
            // The tabs ask by is_order: 1 unpaid (0, no order yet, counts as unpaid), 2 paid, 5 done.
            Object states = req.params.get("is_order");
            List<Map<String, Object>> rows = st.find("prescriptions", r -> (kw.isEmpty()
                    || String.valueOf(r.get("archive_name")).contains(kw) || String.valueOf(r.get("no")).contains(kw)
                    || String.valueOf(r.get("diagnosis")).contains(kw))
                    && (!(states instanceof List) || ((List<?>) states).stream().anyMatch(o -> orderState(r, o))));
            Map<String, Object> out = page(rows, req, "prescriptions");
            List<Map<String, Object>> all = st.table("prescriptions");
            out.put("total4", all.size());
            out.put("total1", st.find("prescriptions", r -> orderState(r, 1)).size());
            out.put("total2", st.find("prescriptions", r -> orderState(r, 2)).size());
            out.put("total3", st.find("prescriptions", r -> orderState(r, 5)).size());
            return out;
        });
        s.on("api/prescription_delete", req -> {
            String id = req.required("id");
            if (st.delete("prescriptions", r -> same(r.get("pid"), id) || same(r.get("id"), id)) == 0) {
                throw new ApiError("400004", "prescription " + id + " not found");
            }
            return null;
        });
        s.on("api/prescription_cancel", req -> {
            prescription(st, req.required("id")).put("is_order", 3);
            return null;
        });
        s.on("api/prescription_edit", req -> prescription(st, req.required("id")));
        s.on("api/sms_patient_pay", req -> {
            Map<String, Object> p = prescriptionByVid(st, req.required("vid"));
            st.insert("sms", map("pid", p.get("pid"), "mobile", p.get("archive_mobile"), "created_at", now()));
            return null;
        });
        s.on("api/prescription_detail_wechat_push", req -> {
            Map<String, Object> p = prescription(st, req.required("prescription_id"));
            st.insert("wechat_push", map("pid", p.get("pid"), "created_at", now()));
            return null;
        });
        s.on("api/student_prescription_check", req -> {
            prescription(st, req.required("pid")).put("check_status", 1);
            return null;
        });
        s.on("api/student_prescription_check_action", req -> {
            prescription(st, req.required("pid")).put("check_status", 2);
            return null;
        });
        s.on("common/get_wx_prescription_share_url", req -> {
            return share(s, prescription(st, req.required("pid")));
        });
        s.on("common/child_order_detail", req -> {
            Map<String, Object> p = prescription(st, req.required("order_childen_no"));
            return map("name", p.get("prescriptions_name"), "medicine_count", p.get("medicine_count"),
                    "item_str", p.get("diagnosis"), "warehouse_name", "", "status", p.get("is_order"),
                    "express_info", null);
        });

        // ---- recipes kept by the doctor
        s.on("api/save_recipe", req -> {
            Map<String, Object> row = new LinkedHashMap<>(req.params);
            row.put("created_at", now());
            if (req.integer("id", -1) > 0) {
                Map<String, Object> old = must(st, "recipes", req.str("id"));
                old.putAll(row);
                return old;
            }
            row.remove("id");
            return st.insert("recipes", row);
        });
        s.on("api/save_recipe_by_prescription_id", req -> {
            Map<String, Object> p = prescription(st, req.required("pid"));
            return st.insert("recipes", map("name", req.required("name"), "new_recipe_items",
                    p.get("new_recipe_items"), "created_at", now()));
        });

        // ---- patients created by mobile number
        s.on("api/check_user", req -> {
            String mobile = req.required("mobile");
            List<Map<String, Object>> users = st.find("patients", r -> mobile.equals(r.get("mobile")));
            if (users.isEmpty()) {
                // A number nobody registered: the app opens prescribing for a new patient.
                return map("is_new", 1, "is_patient", 0, "mobile", mobile);
            }
            Map<String, Object> u = new LinkedHashMap<>(users.get(0));
            u.put("is_new", 0);
            u.put("is_patient", st.find("archives", r -> same(r.get("user_id"), u.get("id"))).isEmpty() ? 0 : 1);
            return u;
        });
        s.on("api/create_user", req -> {
            // The mobile is left out when prescribing on a patient's behalf without one.
            String mobile = req.str("mobile");
            if (!mobile.isEmpty() && !st.find("patients", r -> mobile.equals(r.get("mobile"))).isEmpty()) {
                throw new ApiError("400003", "该手机号已注册");
            }
            Map<String, Object> u = st.insert("patients", map("mobile", mobile, "name", req.required("name"),
                    "sex", req.integer("sex", 0), "age", req.str("age"), "register_type", req.integer("register_type", 0)));
            Map<String, Object> a = st.insert("archives", map("user_id", u.get("id"), "name", req.str("name"),
                    "sex", req.integer("sex", 0), "age", req.integer("age", 0), "created_at", now()));
            return map("user_id", u.get("id"), "archive_id", a.get("id"), "user_info", u, "archive_info", a);
        });

        // ---- photo prescriptions
        s.on("api/photo_create", req -> {
            Map<String, Object> row = new LinkedHashMap<>(req.params);
            row.put("created_at", now());
            row.put("status", "0");
            row.put("status_name", "待录入");
            row.put("no", "P" + System.currentTimeMillis());
            if (req.integer("id", -1) > 0) {
                Map<String, Object> old = must(st, "photographs", req.str("id"));
                old.putAll(row);
                return old;
            }
            row.remove("id");
            return st.insert("photographs", row);
        });
        s.on("api/photo_list", req -> {
            String no = req.str("no");
            return page(st.find("photographs", r -> no.isEmpty() || String.valueOf(r.get("no")).contains(no)), req, "list");
        });
        // The stored photograph, its photos (the file ids photo_create took) as {id, url}.
        s.on("api/photo_preipheral_views", req -> {
            Map<String, Object> out = new LinkedHashMap<>(must(st, "photographs", req.required("id")));
            List<Map<String, Object>> photos = new ArrayList<>();
            for (Object id : CommonApi.list(out.get("photos"))) {
                Map<String, Object> file = st.byId("uploads", key(id));
                if (file != null) {
                    photos.add(map("id", file.get("id"), "url", file.get("url")));
                }
            }
            out.put("photos", photos);
            // the herbs the pharmacy read from the photos; none until it has entered them
            out.putIfAbsent("prescription_items", map("detail", List.of()));
            return out;
        });
        s.on("api/photo_preipheral_status", req -> {
            must(st, "photographs", req.required("id")).put("status", req.str("status"));
            return null;
        });
        s.on("api/photo_preipheral_confirm", req -> {
            Map<String, Object> ph = must(st, "photographs", req.required("id"));
            ph.put("status", "2");
            ph.put("status_name", "已确认");
            ph.put("autograph_id", req.str("autograph_id"));
            return null;
        });
        s.on("api/photo_preipheral_delete", req -> {
            String id = req.required("id");
            if (st.delete("photographs", r -> same(r.get("id"), id)) == 0) {
                throw new ApiError("400004", "photograph " + id + " not found");
            }
            return null;
        });
        s.on("api/photo_preipheral_secret_edit", req -> {
            Map<String, Object> ph = must(st, "photographs", req.required("id"));
            ph.putAll(req.params);
            ph.put("status", "3");
            return map("id", ph.get("id"));
        });
        s.on("api/prescription_editaddress", req -> {
            Map<String, Object> p = prescription(st, req.required("pid"));
            p.put("address_id", req.str("address_id"));
            return null;
        });

        // ---- paying for a prescription
        s.on("api/prescription_pay", req -> {
            Map<String, Object> p = prescription(st, req.required("pid"));
            Object addr = p.get("address_id") == null ? null : st.byId("addresses", p.get("address_id"));
            Map<String, Object> out = new LinkedHashMap<>(p);
            out.put("address_info", addr);
            // The pay screen's fee lines (amount_list): the herbs, then the fees written with the prescription.
            List<Map<String, Object>> lines = new ArrayList<>(List.of(map("name", "药费", "amount", "￥" + orZero(p.getOrDefault("medicine_amount", p.get("amount"))))));
            for (Object o : CommonApi.list(p.get("outlay"))) {
                if (o instanceof Map) {
                    lines.add(map("name", ((Map<?, ?>) o).get("name"), "amount", "￥" + orZero(((Map<?, ?>) o).get("amount"))));
                }
            }
            out.put("amount_list", lines);
            return out;
        });
        s.on("api/order_create", req -> {
            Map<String, Object> p = prescription(st, req.required("pid"));
            Map<String, Object> order = st.insert("orders", map("pid", p.get("pid"), "no", "O" + System.currentTimeMillis(),
                    "address_id", req.str("address_id"), "decocting", req.integer("decocting", 0),
                    "amount", p.get("amount"), "status", 0, "created_at", now()));
            p.put("is_order", 1);
            return order;
        });
        s.on("api/order_info", req -> order(st, req.required("pid")));
        s.on("api/get_decocting", req -> {
            prescription(st, req.required("pid"));
            return map("decocting", req.str("address_id").isEmpty() ? 0 : 1);
        });
        // The freight in yuan (a number the app reads as text): none without an address.
        s.on("api/get_freight", req -> {
            Map<String, Object> p = prescription(st, req.required("pid"));
            boolean address = p.get("address_id") != null || !req.str("address_id").isEmpty();
            return String.format(Locale.US, "%.2f", address ? freight(parse(String.valueOf(p.get("amount")))) : 0.0);
        });
        s.on("api/check_freight", req -> {
            double fee = freight(parse(req.str("medicine_amount")));
            return fee > 0 ? map("is_show", 1, "tips", "药费不满" + FREE_FREIGHT_FROM + "元需另付运费", "son_tips", "运费" + (int) fee + "元")
                    : map("is_show", 0, "tips", "", "son_tips", "");
        });
        // The pay methods offered where the app asks (position "" is the pay screen).
        s.on("api/v2/payment_list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] m : PAYMENTS) {
                if (((List<?>) m[3]).contains(req.str("position"))) {
                    out.add(map("id", m[0], "name", m[1], "pay_type", m[2], "icon", ""));
                }
            }
            return map("payment", out, "integral", "0");
        });
        s.on("api/v2/order_unify", req -> {
            // Payment is a service the stand-in does not reach: the order is left unpaid.
            Map<String, Object> o = order(st, req.required("pid"));
            o.put("payment_id", req.str("payment_id"));
            return map("order_no", o.get("no"), "paid", 0);
        });
        s.on("api/order_alipay_unify", req -> "");
        s.on("api/get_nativePay", req -> map("code_url", "", "paid", 0));
        s.on("api/order_share_pay", req -> map("url", s.baseUrl() + "h5/pay/" + prescription(st, req.required("pid")).get("pid")));
        s.on("api/order_integral_pay", req -> {
            req.required("code");
            throw new ApiError("400005", "积分不足");
        });

        // ---- prescribing helpers
        s.on("api/search_disease", req -> {
            String kw = req.str("keyword");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : st.table("prescriptions")) {
                String d = String.valueOf(p.get("diagnosis"));
                if (!d.isEmpty() && d.contains(kw) && !out.contains(d)) {
                    out.add(d);
                }
            }
            return map("list", out);
        });
        s.on("api/disease_service_plan", req -> {
            int days = req.integer("day_n", 7);
            return map("level_name", days >= 30 ? "长期" : days >= 14 ? "中期" : "短期",
                    "level_str", "<p>" + days + "天病程管理</p>", "remind_str", "第" + days + "天提醒复诊",
                    "question_mark_list", List.of("病程管理按天数分级"));
        });
        s.on("api/outlay_list", req -> map("fee", List.of(), "extra", List.of()));
        s.on("api/doctor_promotion_detailed", req -> map("list", List.of()));
        // The doctor's unused coupons, usable when the posted herbs (price a gram x weight x quantity) reach their minimum.
        s.on("api/check_coupons", req -> {
            double amount = 0;
            for (Object o : CommonApi.list(req.params.get("new_recipe_items"))) {
                Map<String, Object> herb = o instanceof Map ? st.byId("medicines", key(((Map<?, ?>) o).get("id"))) : null;
                if (herb != null) {
                    amount += parse(String.valueOf(herb.get("price"))) * parse(String.valueOf(((Map<?, ?>) o).get("weight")));
                }
            }
            double total = amount * Math.max(1, req.integer("quantity", 1));
            List<Map<String, Object>> usable = new ArrayList<>();
            List<Map<String, Object>> unavailable = new ArrayList<>();
            for (Map<String, Object> c : st.find(CashApi.COUPONS, r -> same(r.get("status"), 0))) {
                (parse(String.valueOf(c.get("minimum"))) <= total ? usable : unavailable).add(c);
            }
            return map("usable", usable, "unavailable", unavailable);
        });
        s.on("api/prescription_discount", req -> map("discount", 0));
        s.on("api/check_process_reduce", req -> map("process_cost", parse(req.str("process_cost")), "processcost_reduce", 0));
        s.on("api/get_gf_extra_info", req -> map("extra", List.of()));
        // Each incompatible pair among the posted herbs, as "id,name|id,name", and what it is.
        s.on("api/check_chinesemedicine", req -> {
            List<Map<String, Object>> herbs = new ArrayList<>();
            for (Object id : CommonApi.list(req.params.get("recipe_ids"))) {
                Map<String, Object> herb = st.byId("medicines", key(id));
                if (herb != null) {
                    herbs.add(herb);
                }
            }
            List<String> pairs = new ArrayList<>();
            StringBuilder msg = new StringBuilder();
            for (int i = 0; i < herbs.size(); i++) {
                for (int j = i + 1; j < herbs.size(); j++) {
                    String rule = incompatible(String.valueOf(herbs.get(i).get("name")), String.valueOf(herbs.get(j).get("name")));
                    if (rule != null) {
                        pairs.add(idAndName(herbs.get(i)) + "|" + idAndName(herbs.get(j)));
                        msg.append(msg.length() == 0 ? "" : "；").append(herbs.get(i).get("name")).append("与")
                                .append(herbs.get(j).get("name")).append(rule);
                    }
                }
            }
            return map("msg", msg.toString(), "recipe_ids", pairs);
        });
        s.on("common/app_config_usage", req -> List.of(map("title", "常用", "content", "每日一剂，水煎分两次温服")));
        s.on("common/app_config_usage_number", req -> map("list", List.of("1", "2", "3")));
    }

    static boolean orderState(Map<String, Object> p, Object state) {
        return same(p.get("is_order"), state) || same(state, 1) && same(p.get("is_order"), 0);
    }

    /** Stores a visit and routes its diagnosis form (api/diagnosis_form/ID), as a submit does. */
    public static Map<String, Object> addVisit(StubServer s, Map<String, Object> visit) {
        Map<String, Object> v = s.store.insert("visits", visit);
        routeDiagnosisForm(s, v.get("id"));
        return v;
    }

    /** The rule two herbs break when given together, or null. */
    static String incompatible(String a, String b) {
        for (String[] rule : INCOMPATIBLE) {
            List<String> one = List.of(rule[0].split(" "));
            List<String> other = List.of(rule[1].split(" "));
            if (one.contains(a) && other.contains(b) || one.contains(b) && other.contains(a)) {
                return rule[2];
            }
        }
        return null;
    }

    static String idAndName(Map<String, Object> herb) {
        return key(herb.get("id")) + "," + herb.get("name");
    }

    /** An id as the store keeps it (JSON numbers arrive as 12.0). */
    static String key(Object id) {
        return String.valueOf(id).replaceAll("\\.0$", "");
    }

    static double freight(double medicineAmount) {
        return medicineAmount > 0 && medicineAmount < FREE_FREIGHT_FROM ? FREIGHT : 0;
    }

    static Object orZero(Object v) {
        return v == null ? "0" : v;
    }

    /** The patient's link to a prescription and the key the WeChat page opens it by (made once). */
    static Map<String, Object> share(StubServer s, Map<String, Object> p) {
        Object lock = p.computeIfAbsent("lock_pid", k -> UUID.randomUUID().toString().replace("-", ""));
        return map("share_url", s.baseUrl() + "h5/prescription/" + p.get("pid"), "lock_pid", lock);
    }

    static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Object saveAddress(Store st, Req req, String table) throws ApiError {
        String name = req.required("name");
        String mobile = req.required("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("400002", "手机号格式不正确");
        }
        Map<String, Object> row = map("name", name, "mobile", mobile, "region", req.required("region"),
                "detail", req.required("detail"), "is_default", req.integer("is_default", 0),
                "user_id", req.str("user_id"));
        if (req.integer("is_default", 0) == 1) {
            for (Map<String, Object> r : st.table(table)) {
                r.put("is_default", 0);
            }
        }
        if (req.integer("id", -1) > 0) {
            Map<String, Object> old = must(st, table, req.str("id"));
            old.putAll(row);
            return old;
        }
        return st.insert(table, row);
    }

    static Map<String, Object> parseAddress(String text) {
        Map<String, Object> out = map("personalName", "", "mobileNO", "", "province", "", "city", "",
                "district", "", "addressDetail", "");
        String rest = text;
        Matcher m = Pattern.compile("1\\d{10}").matcher(rest);
        if (m.find()) {
            out.put("mobileNO", m.group());
            rest = rest.replace(m.group(), " ");
        }
        Pattern a = Pattern.compile("(\\S+?(?:省|自治区|市))(\\S+?(?:市|自治州|盟))?(\\S+?(?:区|县|旗))?(\\S*)");
        StringBuilder name = new StringBuilder();
        for (String part : rest.trim().split("[\\s,，]+")) {
            Matcher pm = a.matcher(part);
            if (pm.matches()) {
                out.put("province", pm.group(1));
                out.put("city", pm.group(2) == null ? pm.group(1) : pm.group(2));
                out.put("district", pm.group(3) == null ? "" : pm.group(3));
                out.put("addressDetail", pm.group(4));
            } else if (!part.isEmpty()) {
                name.append(part);
            }
        }
        out.put("personalName", name.toString());
        return out;
    }

    static Object saveArchive(Store st, Req req) throws ApiError {
        String name = req.required("name");
        Map<String, Object> row = map("user_id", req.str("user_id"), "name", name, "sex", req.integer("sex", 0),
                "age", req.integer("age", req.integer("birthday", 0)), "diff_month", req.integer("month", 0),
                "height", req.str("height"), "weight", req.str("weight"), "created_at", now());
        Map<String, Object> saved;
        if (req.integer("id", -1) > 0) {
            saved = must(st, "archives", req.str("id"));
            saved.putAll(row);
        } else {
            saved = st.insert("archives", row);
        }
        return map("archive_info", saved);
    }

    static Map<String, Object> setConsult(Store st, Req req, int status) throws ApiError {
        Map<String, Object> c = must(st, "consultations", req.required(req.str("consultc_id").isEmpty() ? "id" : "consultc_id"));
        c.put("consultc_status", status);
        return c;
    }

    static Map<String, Object> diagnosisForm(Store st, Object id) throws ApiError {
        Map<String, Object> v = must(st, "visits", id);
        // As the app reads it: the questionnaire its patient filled (complaint) and the patient's archive.
        Map<String, Object> visit = new LinkedHashMap<>(v);
        for (Map<String, Object> c : st.find("complaints", r -> same(r.get("vid"), v.get("id")))) {
            visit.put("complaint", c);
        }
        visit.put("archive", v.get("archive_id") == null ? null : st.byId("archives", v.get("archive_id")));
        return map("visit", visit, "reason_list", reasons());
    }

    static void routeDiagnosisForm(StubServer s, Object id) {
        String vid = String.valueOf(id).replaceAll("\\.0$", "");
        s.on("api/diagnosis_form/" + vid, req -> diagnosisForm(s.store, vid));
    }

    static List<Map<String, Object>> reasons() {
        return List.of(map("id", 1, "name", "信息不全"), map("id", 2, "name", "不在服务范围"), map("id", 3, "name", "其他原因"));
    }

    static Map<String, Object> prescription(Store st, String pid) throws ApiError {
        for (Map<String, Object> r : st.table("prescriptions")) {
            if (same(r.get("pid"), pid)) {
                return r;
            }
        }
        throw new ApiError("400004", "prescription " + pid + " not found");
    }

    static Map<String, Object> prescriptionByVid(Store st, String vid) throws ApiError {
        for (Map<String, Object> r : st.table("prescriptions")) {
            if (same(r.get("vid"), vid)) {
                return r;
            }
        }
        throw new ApiError("400004", "visit " + vid + " not found");
    }

    static Map<String, Object> order(Store st, String pid) throws ApiError {
        for (Map<String, Object> o : st.table("orders")) {
            if (same(o.get("pid"), pid)) {
                return o;
            }
        }
        throw new ApiError("400004", "no order for prescription " + pid);
    }

    /** Stores the submitted prescription (checked like the server would) and answers its ids. */
    static Object submitPrescription(StubServer s, Req req, String path) throws ApiError {
        Store st = s.store;
        String name = req.str("name");
        if (name.isEmpty()) {
            throw new ApiError("400001", "患者姓名不能为空");
        }
        Object items = req.params.get("new_recipe_items");
        if (!(items instanceof List) || ((List<?>) items).isEmpty()) {
            throw new ApiError("400001", "请先添加药材");
        }
        Map<String, Object> row = new LinkedHashMap<>(req.params);
        row.remove("id");
        // The amount to pay: each herb's price x weight x doses, plus the fees the form sent; the herbs by name.
        List<Map<String, Object>> recipe = new ArrayList<>();
        double herbs = 0;
        for (Object o : (List<?>) items) {
            Map<String, Object> herb = o instanceof Map ? st.byId("medicines", key(((Map<?, ?>) o).get("id"))) : null;
            if (herb != null) {
                Map<String, Object> r = new LinkedHashMap<>(herb);
                r.put("weight", String.valueOf(((Map<?, ?>) o).get("weight")));
                recipe.add(r);
                herbs += parse(String.valueOf(herb.get("price"))) * parse(String.valueOf(r.get("weight")));
            }
        }
        herbs *= Math.max(1, req.integer("quantity", 1));
        double fees = parse(req.str("process_cost"));
        for (Object o : CommonApi.list(req.params.get("outlay"))) {
            fees += o instanceof Map ? parse(String.valueOf(((Map<?, ?>) o).get("amount"))) : 0;
        }
        row.put("recipe", recipe);
        row.put("medicine_amount", String.format(Locale.US, "%.2f", herbs));
        row.put("amount", String.format(Locale.US, "%.2f", herbs + fees));
        row.put("prescription_amount", row.get("amount")); // as the visit's detail reads it
        int existing = req.integer("prescription_id", -1);
        if (existing > 0) {
            Map<String, Object> old = prescription(st, String.valueOf(existing));
            old.putAll(row);
            old.put("updated_at", now());
            return map("pid", old.get("pid"), "vid", old.get("vid"), "prescription_id", old.get("pid"));
        }
        // The revisit day written goes on the patient, where the follow-up list (api/revisit_list) finds it.
        Map<String, Object> patient = st.byId("patients", req.str("user_id"));
        if (patient != null && !req.str("revisit_date").isEmpty()) {
            patient.put("revisit_date", req.str("revisit_date"));
        }
        Map<String, Object> visit = req.integer("visit_id", -1) > 0 ? st.byId("visits", req.str("visit_id")) : null;
        if (visit == null) {
            visit = st.insert("visits", map("type", req.str("visit_type"), "status", 2, "is_confirm", 1,
                    "created_at", now()));
            routeDiagnosisForm(s, visit.get("id"));
        } else {
            visit.put("status", 2);
        }
        row.put("vid", visit.get("id"));
        row.put("no", "V" + System.currentTimeMillis());
        row.put("archive_name", name);
        row.put("archive_sex", req.integer("sex", 0));
        row.put("archive_age", req.integer("age", req.integer("birthday", 0)));
        Map<String, Object> pharmacy = st.byId("warehouses", req.str("warehouse_id"));
        row.put("warehouse_name", pharmacy == null ? null : pharmacy.get("warehouse_name"));
        // The doctor chats only with a patient of their own (VisitsDetailActivity2170's 联系患者).
        row.put("user_chat_status", patient != null ? 1 : 0);
        row.put("user_chat_msg", patient != null ? "" : "该患者暂未在线问诊，无法发起聊天");
        row.put("archive_mobile", req.str("mobile").isEmpty() && patient != null ? patient.get("mobile") : req.str("mobile"));
        row.put("visit_type", req.str("visit_type"));
        row.put("medicine_count", ((List<?>) items).size());
        row.put("is_order", 0);
        row.put("source", path);
        row.put("created_at", now());
        Map<String, Object> saved = st.insert("prescriptions", row);
        saved.put("pid", saved.get("id"));
        // The visit's detail (api/v2/text_visit_detail reads the visit) shows the prescription written.
        Object vid = visit.get("id");
        visit.putAll(saved);
        visit.put("id", vid);
        Map<String, Object> out = map("pid", saved.get("pid"), "vid", saved.get("vid"), "prescription_id", saved.get("pid"));
        if ("wechat".equals(req.str("visit_type"))) {
            // Written for a WeChat patient: the link the doctor sends them (WxPrescriptionResultsBean).
            Map<String, Object> link = share(s, saved);
            out.put("url", link.get("share_url"));
            out.put("lock_pid", link.get("lock_pid"));
        }
        return out;
    }
}

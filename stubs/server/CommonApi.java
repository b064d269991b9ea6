/*
 * Part of the backend stand-in (see StubServer): the endpoints of the shared library's request class
 * com.nornenix.commonlibrary.network.CommonRequest, written from that class and the beans it parses.
 * api/slide_ad (StartApi), api/slide_list (MainApi) and api/check_chinesemedicine are registered by
 * their owners and left alone here.
 *
 * State in s.store:
 *  tables  "areas" {id, parent_id, rank, name, is_other}   (rank 0 = provinces, parent_id 0)
 *          "hospitals" {id, city, name, is_other}
 *          "replies" {reply_type, name, list:[{id, reply_type, content, status, created_at}]}  (read by MainApi's api/reply_list)
 *          "uploads" {id, type, size, url, bytes}          (common/file/upload)
 *          "carts" {key, seed_type, warehouse_id, user_id, medicine_list:[RecipeBean]}
 *          "medicines" {id, name, price, ...}              (the herbs a cart row is filled from, when stored)
 *          "decocting_methods" {id, name, is_system}       (a doctor's own methods can be deleted)
 *          "visits", "patients", "prescriptions" (shared with VisitsApi / UserApi), "scans", "socket_clients",
 *          "service_group_clicks", "doctor_notice_configs", "consultation_inits",
 *          "medicine_replacements" {base_id, replace_id}, "warehouses", "groups", "recipe_previews"
 *  values  "sms:<mobile>" the last code sent to a mobile; "config" (api/config_list), "prescriptions_config",
 *          "push_settings", "sign_file_id", and the documents the app only reads, stored by whoever owns
 *          them (tests, other parts): "index_basics" (with the signed-in doctor's mobile and invitation), "doctor_basics"
 *          (CashApi's, with that mobile), "home_customize", "text_config:<type>" (else the TEXTS shipped here),
 *          "system_config", "seed_type_list", "app_version" (else the release in use), "alibaba_token",
 *          "consultc_extra_menu", "auth_info", "prescription_config", "alipay_user:<auth_code>".
 *  An upload's bytes are served at its url (files/<id>); common/get_websocket_url answers the stub's own
 *  socket (Sockets); api/route_statistics keeps each screen the app reports in "route_statistics".
 */
package server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CommonApi {
    private CommonApi() {
    }

    private static final Random RANDOM = new Random();

    /**
     * The texts the app asks api/get_text_config for, by type: the cancel-account page (CancelAccountMsgBean),
     * the herb editor's tip, photo prescriptions and common ones (TextConfigBean; html allowed).
     */
    private static final Map<String, Map<String, Object>> TEXTS = Map.of(
            "cancel_account", map("title", "注销账号前，请确认以下事项",
                    "msg", List.of("注销后，账号的个人资料和认证信息将被删除，无法恢复",
                            "注销后，与患者的问诊记录、处方记录将无法查看",
                            "请在注销前提现账户中的全部收入",
                            "注销申请提交后，将在7个工作日内处理完成")),
            "prescription", map("conversion_str", "颗粒、膏方等剂型按饮片剂量开具，药房按换算比例调配"),
            "photo_create", map("head_str", "拍下手写处方，药房按照片审方、配药",
                    "middle_str", "请保证照片清晰完整，药名、剂量和用法可辨认",
                    "footer_str", "提交后由药房审核，审核通过即发送给患者",
                    "save_button_str", "提交处方", "common_button_status", 1),
            "common_create", map("head_str", "拍下常用方，以后开方可直接选用",
                    "middle_str", "请保证照片清晰完整，药名和剂量可辨认",
                    "footer_str", "保存后可在常用方中查看和选用",
                    "save_button_str", "保存常用方", "common_button_status", 0));

    public static void register(StubServer s) {
        Store st = s.store;

        // --- SMS codes: a code is made per mobile and kept; the check compares against it.
        s.on("common/newsend_sms_code", req -> {
            String mobile = req.required("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiError("400002", "手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.put("sms:" + mobile, code);
            return map();
        });
        s.on("api/doctor_mobile_check", req -> {
            String mobile = req.required("mobile");
            String code = req.required("code");
            if (!code.equals(st.get("sms:" + mobile))) {
                throw new ApiError("400003", "验证码错误");
            }
            st.put("sms:" + mobile, null);
            return map();
        });

        // --- Areas and hospitals.
        s.on("api/get_areas", req -> map("areas", areas(st, req)));
        s.on("api/v2/get_areas", req -> map("areas", areas(st, req)));
        s.on("common/get_areas", req -> areaTree(st, 0));
        s.on("api/get_hospitals", req -> {
            String city = req.required("city");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : st.find("hospitals", r -> same(r.get("city"), city))) {
                out.add(map("id", h.get("id"), "name", h.get("name"), "is_other", orZero(h.get("is_other"))));
            }
            return map("hospitals", out);
        });

        // --- Quick replies: action 2 adds, 3 edits, 1 deletes a reply of the reply_type group.
        s.on("api/save_reply", req -> saveReply(st, req));

        // --- Files and the doctor's signature.
        s.on("common/file/upload", req -> {
            if (req.files.isEmpty()) {
                throw new ApiError("400001", "请选择文件");
            }
            byte[] bytes = req.files.values().iterator().next();
            Map<String, Object> stored = storeFile(req.server, map("type", req.str("type").isEmpty() ? "image" : req.str("type")), bytes);
            return map("file", fileOf(stored));
        });
        s.on("api/set_sign_img", req -> {
            String fileId = req.required("file_id");
            if (st.byId("uploads", fileId) == null) {
                throw new ApiError("404001", "文件不存在");
            }
            st.put("sign_file_id", fileId);
            return map();
        });
        s.on("api/get_sign_img", req -> {
            Object fileId = st.get("sign_file_id");
            Map<String, Object> file = fileId == null ? null : st.byId("uploads", fileId);
            return file == null ? map() : map("file", fileOf(file));
        });

        // --- Doctor settings.
        // Every caller reads the settings under data.config.
        s.on("api/config_list", req -> map("config", settings(st, "config")));
        s.on("api/config_save", req -> {
            String field = req.required("field");
            settings(st, "config").put(field, req.integer("value", 0));
            return map();
        });
        s.on("api/prescriptions_config_form", req -> settings(st, "prescriptions_config"));
        s.on("api/prescriptions_config_save", req -> {
            Map<String, Object> cfg = settings(st, "prescriptions_config");
            for (String k : new String[]{"text_visit", "text_visit_show", "prescription_show", "advice_show", "advice"}) {
                if (req.params.containsKey(k)) {
                    cfg.put(k, req.str(k));
                }
            }
            return cfg;
        });
        s.on("api/push_message_settings", req -> settings(st, "push_settings"));
        s.on("api/doctor_notice_config", req -> {
            String targetType = req.required("target_type");
            st.delete("doctor_notice_configs", r -> same(r.get("target_type"), targetType));
            return st.insert("doctor_notice_configs", map("target_type", targetType, "target_str", req.str("target_str")));
        });

        // --- Documents the app reads as they were stored (see the header).
        s.on("api/index_basics", req -> {
            Map<String, Object> basics = new LinkedHashMap<>();
            for (String list : new String[]{"student_roles", "slide_list", "slide_ad", "my_customize",
                    "customerservice_list", "customerservice_group_list", "customerservice_system_list"}) {
                basics.put(list, new ArrayList<>());
            }
            // the questionnaire page a card links to (did, vid, complaint_log_id appended: UserApi's "questionnaire")
            basics.put("visit_url_v2", req.server.baseUrl() + "questionnaire?");
            Map<String, Object> doctor = signedIn(req);
            if (doctor != null) {
                basics.put("mobile", doctor.get("mobile"));
                // the invitation to register with this doctor as inviter, as api/doctor_info's promotion_url
                basics.put("invite_doctor_activity_url", req.server.baseUrl() + "invite?doctor=" + doctor.get("id"));
                basics.put("invite_doctor_activity_url_v1", basics.get("invite_doctor_activity_url"));
            }
            if (st.get("index_basics") instanceof Map) {
                basics.putAll((Map<String, Object>) st.get("index_basics"));
            }
            return basics;
        });
        s.on("api/doctor_basics", req -> {
            Map<String, Object> basics = CashApi.basics(st);
            Map<String, Object> doctor = signedIn(req);
            if (doctor != null) {
                basics.put("mobile", doctor.get("mobile"));
            }
            return basics;
        });
        stored(s, "api/home_customize", "home_customize");
        stored(s, "common/system_config_list", "system_config");
        stored(s, "api/v2/get_seed_type_list", "seed_type_list");
        // The current version, held as the other settings are: the release in use (the app's versionCode 1,
        // "1.0") until another is stored.
        s.on("common/app_android_doctor_version", req -> {
            if (st.get("app_version") == null) {
                st.put("app_version", map("version", map("version_code", 1, "version_num", "1.0", "update_style", 0,
                        "download_url", "", "update_info", "")));
            }
            return st.get("app_version");
        });
        s.on("common/get_websocket_url", req -> map("url", s.socketUrl()));
        stored(s, "api/get_alibaba_token", "alibaba_token");
        stored(s, "api/prescription_config", "prescription_config");
        s.on("api/get_auth_info", req -> {
            Object info = st.get("auth_info");
            if (info == null) {
                throw new ApiError("404001", "未配置支付宝授权");
            }
            return info;
        });
        s.on("api/get_text_config", req -> {
            Object cfg = st.get("text_config:" + req.str("type"));
            if (cfg == null) {
                cfg = TEXTS.get(req.str("type"));
            }
            return cfg == null ? map() : cfg;
        });
        s.on("api/consultc_extra_menu", req -> {
            Object menu = st.get("consultc_extra_menu");
            return menu == null ? map("list", new ArrayList<>()) : menu;
        });
        s.on("api/get_alipay_user_info", req -> {
            Object user = st.get("alipay_user:" + req.required("auth_code"));
            if (user == null) {
                throw new ApiError("400004", "授权码无效");
            }
            return user;
        });
        s.on("api/alipay_unbind", req -> {
            String id = req.required("bind_info_id");
            int n = st.delete("alipay_binds", r -> same(r.get("id"), id));
            if (n == 0) {
                throw new ApiError("404001", "未绑定支付宝");
            }
            return map("msg", "解绑成功");
        });

        // --- Patients, visits and prescriptions (tables shared with the other parts).
        s.on("api/show_patient", req -> UserApi.contactUser(st, must(st, "patients", req.required("id"))));
        s.on("api/v2/text_visit_detail", req -> must(st, "visits", req.required("vid")));
        s.on("api/v2/check_visit_detail", req -> {
            Map<String, Object> visit = must(st, "visits", req.required("vid"));
            return map("vid", visit.get("id"));
        });
        s.on("api/get_chat_visitList", req -> {
            String userId = req.str("user_id");
            String keyword = req.str("keyword");
            List<Map<String, Object>> rows = st.find("visits", r -> (userId.isEmpty() || same(r.get("user_id"), userId))
                    && (keyword.isEmpty() || String.valueOf(r).contains(keyword)));
            return page(rows, req.integer("page", 1), req.integer("size", 10));
        });
        s.on("api/v3/get_visit_list_new", req -> {
            String userId = req.str("user_id");
            String archiveId = req.str("archive_id");
            List<Map<String, Object>> rows = st.find("visits", r -> (userId.isEmpty() || same(r.get("user_id"), userId))
                    && (archiveId.isEmpty() || archiveId.equals("0") || same(r.get("archive_id"), archiveId)));
            return page(rows, req.integer("page", 1), req.integer("size", 10));
        });
        s.on("api/history_prescription_list", req -> {
            String userId = req.str("user_id");
            String keywords = req.str("keywords");
            List<Map<String, Object>> rows = st.find("prescriptions", r -> (userId.isEmpty() || userId.equals("0")
                    || same(r.get("user_id"), userId)) && (keywords.isEmpty() || String.valueOf(r).contains(keywords)));
            // HistoryPrescriptionListBean reads its rows under "prescription".
            Map<String, Object> out = page(rows, req.integer("page", 1), req.integer("size", 10));
            out.put("prescription", out.remove("list"));
            return out;
        });
        s.on("api/pdetail_wechat_url", req -> {
            Map<String, Object> p = must(st, "prescriptions", req.required("pid"));
            Object name = p.get("archive_name") != null ? p.get("archive_name") : p.get("name");
            return map("title", "处方详情", "description", name == null ? "" : String.valueOf(name),
                    "url", req.server.baseUrl() + "wx/prescription/" + p.get("id"));
        });
        s.on("api/recipe_share", req -> {
            String id = req.required("id");
            return map("url", req.server.baseUrl() + "share/" + req.str("type") + "/" + id, "title", "处方分享",
                    "description", "", "image", "");
        });
        s.on("api/check_share_recipe", req -> {
            Map<String, Object> recipe = must(st, "recipes", req.required("recipe_id"));
            // check_warehouse 0 (the app asks to mend the herbs first) when a herb of it is gone or out of stock
            Object saved = recipe.get("new_recipe_items");
            int inStock = 1;
            for (Object o : saved instanceof String ? new Gson().fromJson((String) saved, List.class) : list(saved)) {
                Map<?, ?> item = o instanceof Map ? (Map<?, ?>) o : map();
                Map<String, Object> herb = st.byId("medicines", text(item.get("id") != null ? item.get("id") : item.get("base_id")));
                if (herb == null || same(herb.get("is_stock"), "0")) {
                    inStock = 0;
                }
            }
            return map("recipe_id", recipe.get("id"), "is_share", orZero(recipe.get("is_share")),
                    "warehouse_id", orZero(recipe.get("warehouse_id")), "check_warehouse", inStock);
        });
        // A prescription can be written again while its pharmacy is open and makes its dose form (status 1).
        s.on("api/check_warehouse_by_seed_type", req -> {
            Map<String, Object> w = st.byId("warehouses", req.str("warehouse_id"));
            String refused = w == null ? "该处方的药房已不存在"
                    : w.get("seed_type") != null && !same(w.get("seed_type"), req.str("seed_type")) ? "该药房不支持此剂型"
                    : w.get("is_open") != null && !same(w.get("is_open"), "1") ? String.valueOf(w.get("is_open_str")) : "";
            return map("vid", req.integer("vid", 0), "status", refused.isEmpty() ? 1 : 0, "status_msg", refused,
                    "edit_medicine_toast", 0);
        });

        // --- Medicine carts.
        s.on("api/get_medicine_carts", req -> cartView(cart(st, req)));
        s.on("api/get_seed_warehouse_carts", req -> {
            Map<String, Object> c = cart(st, req);
            return map("seed_type", c.get("seed_type"), "warehouse_id", c.get("warehouse_id"),
                    "user_id", c.get("user_id"), "app_id", req.str("app_id"));
        });
        s.on("api/set_medicine_carts", req -> setCart(st, req));
        s.on("api/check_medicine_carts", req -> {
            List<?> items = list(cart(st, req).get("medicine_list"));
            if (items.isEmpty()) {
                throw new ApiError("400005", "请先添加药材");
            }
            return map("status", 1, "medicine_list", items);
        });
        s.on("api/delete_decocting_method", req -> {
            String id = req.required("decocting_method_id");
            Map<String, Object> m = must(st, "decocting_methods", id);
            if (same(m.get("is_system"), "1")) {
                throw new ApiError("400006", "系统煎法不能删除");
            }
            st.delete("decocting_methods", r -> same(r.get("id"), id));
            return map();
        });

        // --- Herbs, warehouses and groups read from the tables their owners store.
        s.on("api/chinese_medicine_replace", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object o : list(req.params.get("items"))) {
                if (!(o instanceof Map)) {
                    continue;
                }
                Map<?, ?> item = (Map<?, ?>) o;
                String baseId = text(item.get("base_id"));
                List<Map<String, Object>> candidates = st.find("medicine_replacements", r -> same(r.get("base_id"), baseId));
                List<Object> replaceItems = new ArrayList<>();
                for (Map<String, Object> c : candidates) {
                    Map<String, Object> herb = st.byId("medicines", text(c.get("replace_id")));
                    if (herb != null) {
                        replaceItems.add(herb);
                    }
                }
                Map<String, Object> herb = st.byId("medicines", baseId);
                out.add(map("base_id", item.get("base_id"), "weight", item.get("weight"),
                        "name", herb == null ? "" : herb.get("name"), "replace_items", replaceItems));
            }
            return map("replace_chinese_medicines", out);
        });
        s.on("api/get_common_chinese_medicine", req -> {
            String seedType = req.str("seed_type");
            List<Map<String, Object>> rows = st.find("medicines", r -> seedType.isEmpty() || r.get("seed_type") == null
                    || same(r.get("seed_type"), seedType));
            Map<String, Object> page = page(rows, req.integer("page", 1), req.integer("size", 20));
            List<Map<String, Object>> herbs = new ArrayList<>();
            for (Object r : list(page.get("list"))) {
                // a common herb is added to the cart by its base_id, the catalogue's id
                @SuppressWarnings("unchecked")
                Map<String, Object> herb = new LinkedHashMap<>((Map<String, Object>) r);
                herb.putIfAbsent("base_id", herb.get("id"));
                herbs.add(herb);
            }
            return map("last_page", page.get("last_page"), "keyword", "", "chinese_medicines", herbs,
                    "recipes", new ArrayList<>());
        });
        s.on("api/warehouse_list", req -> {
            String seedType = req.str("seed_type");
            return map("list", pharmacies(st, st.find("warehouses", r -> seedType.isEmpty() || r.get("seed_type") == null
                    || same(r.get("seed_type"), seedType))));
        });
        s.on("api/v4/get_warehouse_list", req -> {
            String seedType = req.str("seed_type");
            return map("warehouse_list", pharmacies(st, st.find("warehouses", r -> seedType.isEmpty() || r.get("seed_type") == null
                    || same(r.get("seed_type"), seedType))), "technology", technology(st, seedType));
        });
        s.on("api/doctor_recipe_preview", req -> {
            String name = req.required("name");
            Map<String, Object> preview = st.insert("recipe_previews", map("name", name, "effect", req.str("effect"),
                    "sale_price", req.str("sale_price"), "seed_type", req.str("seed_type"), "quantity", req.str("quantity")));
            return map("url", req.server.baseUrl() + "recipe_preview/" + preview.get("id"));
        });
        s.on("common/get_group_info", req -> must(st, "groups", req.required("id")));

        // --- Sockets, scans, counters.
        s.on("api/doctor_socket", req -> st.insert("socket_clients",
                map("client_id", req.required("client_id"), "scene", req.str("scene"))));
        s.on("api/handle_scan", req -> st.insert("scans", map("code", req.required("code"), "time", now())));
        s.on("api/click_service_group", req -> {
            st.insert("service_group_clicks", map("time", now()));
            return map("count", st.table("service_group_clicks").size());
        });
        s.on("api/doctor_consultation_list_init", req -> st.insert("consultation_inits", map("time", now())));
        s.on("api/route_statistics", req -> st.insert("route_statistics", map("route", req.required("route"), "time", now())));
    }

    // ---------------------------------------------------------------------------------------------

    /** The dose form (TechnologyV4Bean) of a seed type, from the stored seed type list and its children. */
    private static Map<String, Object> technology(Store st, String seedType) {
        Object types = st.get("seed_type_list");
        List<Object> todo = new ArrayList<>(list(types instanceof Map ? ((Map<?, ?>) types).get("seed_type_list") : null));
        while (!todo.isEmpty()) {
            Object o = todo.remove(0);
            if (o instanceof Map) {
                Map<?, ?> t = (Map<?, ?>) o;
                if (same(t.get("seed_type"), seedType)) {
                    return map("seed_type", t.get("seed_type"), "group_key", t.get("group_key"), "type_name", t.get("name"));
                }
                todo.addAll(list(t.get("children")));
            }
        }
        return map("seed_type", seedType.isEmpty() ? 0 : Integer.parseInt(seedType), "group_key", 0, "type_name", "");
    }

    /**
     * The pharmacies with their min_weight (the fewest grams of a herb they dispense) unless stored: the
     * smallest standard (grams a unit) of the herbs of their dose form, else 1 (grams are whole).
     */
    private static List<Map<String, Object>> pharmacies(Store st, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : rows) {
            Map<String, Object> view = new LinkedHashMap<>(w);
            Double least = null;
            for (Map<String, Object> herb : st.find("medicines", m -> m.get("standard") != null
                    && (w.get("seed_type") == null || same(m.get("seed_type"), text(w.get("seed_type")))))) {
                double grams = Double.parseDouble(text(herb.get("standard")));
                least = least == null || grams < least ? grams : least;
            }
            view.putIfAbsent("min_weight", text(least == null ? 1 : least));
            out.add(view);
        }
        return out;
    }

    /** The doctor the request signs in as (UserApi.me); null when it signs in as nobody. */
    private static Map<String, Object> signedIn(Req req) {
        try {
            return UserApi.me(req);
        } catch (ApiError nobody) {
            return null;
        }
    }

    private static void stored(StubServer s, String path, String key) {
        s.on(path, req -> {
            Object v = s.store.get(key);
            return v == null ? map() : v;
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> settings(Store st, String key) {
        Object v = st.get(key);
        if (!(v instanceof Map)) {
            v = new LinkedHashMap<String, Object>();
            st.put(key, v);
        }
        return (Map<String, Object>) v;
    }

    private static List<Map<String, Object>> areas(Store st, Req req) {
        String parent = req.str("parent_id").isEmpty() ? "0" : req.str("parent_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : st.find("areas", r -> same(orZero(r.get("parent_id")), parent))) {
            out.add(area(a));
        }
        return out;
    }

    private static List<Map<String, Object>> areaTree(Store st, Object parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : st.find("areas", r -> same(orZero(r.get("parent_id")), String.valueOf(parent)))) {
            Map<String, Object> node = area(a);
            node.put("children", areaTree(st, a.get("id")));
            out.add(node);
        }
        return out;
    }

    private static Map<String, Object> area(Map<String, Object> a) {
        return map("id", a.get("id"), "parent_id", orZero(a.get("parent_id")), "name", a.get("name"),
                "is_other", orZero(a.get("is_other")));
    }

    @SuppressWarnings("unchecked")
    private static Object saveReply(Store st, Req req) throws ApiError {
        int action = req.integer("action", 0);
        String type = req.required("reply_type");
        Map<String, Object> group = null;
        for (Map<String, Object> g : st.find("replies", r -> same(r.get("reply_type"), type))) {
            group = g;
        }
        if (action == 2) {
            String content = req.required("content");
            if (group == null) {
                group = st.insert("replies", map("reply_type", Integer.parseInt(type), "name", "", "list", new ArrayList<>()));
            }
            List<Map<String, Object>> list = (List<Map<String, Object>>) group.computeIfAbsent("list", k -> new ArrayList<>());
            Map<String, Object> reply = st.insert("reply_contents", map("reply_type", Integer.parseInt(type),
                    "content", content, "status", 0, "created_at", now()));
            list.add(reply);
            return reply;
        }
        if (group == null) {
            throw new ApiError("404001", "回复不存在");
        }
        String id = req.required("id");
        List<Map<String, Object>> list = (List<Map<String, Object>>) group.computeIfAbsent("list", k -> new ArrayList<>());
        for (Map<String, Object> reply : list) {
            if (same(reply.get("id"), id)) {
                if (action == 1) {
                    list.remove(reply);
                    st.delete("reply_contents", r -> same(r.get("id"), id));
                } else if (action == 3) {
                    reply.put("content", req.required("content"));
                } else {
                    throw new ApiError("400001", "action is invalid");
                }
                return reply;
            }
        }
        throw new ApiError("404001", "回复不存在");
    }

    /** Stores the bytes as an upload (beside the row's own fields) and serves them at its url, files/<id>. */
    static Map<String, Object> storeFile(StubServer server, Map<String, Object> row, byte[] bytes) {
        row.put("size", bytes.length);
        row.put("bytes", bytes);
        Map<String, Object> stored = server.store.insert("uploads", row);
        stored.put("url", server.baseUrl() + "files/" + stored.get("id"));
        server.on("files/" + stored.get("id"), r -> new StubServer.Raw(mime(bytes), bytes));
        return stored;
    }

    /** The bytes' type as their first bytes tell it (image/png, image/jpeg, ...). */
    private static String mime(byte[] bytes) {
        try {
            String type = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(bytes));
            return type == null ? "application/octet-stream" : type;
        } catch (java.io.IOException e) {
            return "application/octet-stream";
        }
    }

    private static Map<String, Object> fileOf(Map<String, Object> stored) {
        return map("id", stored.get("id"), "type", stored.get("type"), "size", stored.get("size"), "url", stored.get("url"));
    }

    /**
     * The cart of one app_id / group_key / type / user, made empty on first use. A type or user of 0 or
     * less is none: some calls leave them out then, others send 0 or -1 ("no patient").
     */
    private static Map<String, Object> cart(Store st, Req req) {
        String key = req.str("app_id") + "|" + req.str("group_key") + "|" + (req.integer("type", 0) > 0 ? req.str("type") : "")
                + "|" + (req.integer("user_id", 0) > 0 ? req.str("user_id") : "");
        for (Map<String, Object> c : st.find("carts", r -> key.equals(r.get("key")))) {
            if (req.params.containsKey("seed_type")) {
                c.put("seed_type", req.integer("seed_type", 0));
            }
            if (req.params.containsKey("warehouse_id")) {
                c.put("warehouse_id", req.integer("warehouse_id", 0));
            }
            return c;
        }
        return st.insert("carts", map("key", key, "seed_type", req.integer("seed_type", 0),
                "warehouse_id", req.integer("warehouse_id", 0), "user_id", req.integer("user_id", 0),
                "medicine_list", new ArrayList<>()));
    }

    private static Map<String, Object> cartView(Map<String, Object> c) {
        return map("medicine_list", c.get("medicine_list"), "warehouse_array", new ArrayList<>(), "convert_rate_str", "");
    }

    /** add / edit / replace / clean,add / delete / multiple / clear on the cart's herbs (items: base_id, weight, dosage...). */
    @SuppressWarnings("unchecked")
    private static Object setCart(Store st, Req req) throws ApiError {
        Map<String, Object> c = cart(st, req);
        List<Map<String, Object>> meds = (List<Map<String, Object>>) c.get("medicine_list");
        String action = req.required("action");
        List<?> items = list(req.params.get("items"));
        switch (action) {
            case "replace":
            case "clean,add":
                meds.clear();
                // fall through: the new items make the whole cart
            case "add":
            case "edit":
                for (Object o : items) {
                    if (!(o instanceof Map)) {
                        continue;
                    }
                    Map<String, Object> item = (Map<String, Object>) o;
                    String baseId = text(item.get("base_id"));
                    Map<String, Object> row = null;
                    for (Map<String, Object> m : meds) {
                        if (same(m.get("id"), baseId)) {
                            row = m;
                        }
                    }
                    if (row == null) {
                        row = new LinkedHashMap<>();
                        Map<String, Object> herb = st.byId("medicines", baseId);
                        if (herb != null) {
                            row.putAll(herb);
                        }
                        row.put("id", item.get("base_id"));
                        row.put("base_id", item.get("base_id"));
                        meds.add(row);
                    }
                    for (String k : new String[]{"weight", "dosage", "standard", "decocting_method_id"}) {
                        if (item.containsKey(k)) {
                            row.put(k, item.get(k));
                        }
                    }
                }
                break;
            case "delete":
                for (Object o : items) {
                    if (o instanceof Map) {
                        String baseId = text(((Map<String, Object>) o).get("base_id"));
                        meds.removeIf(m -> same(m.get("id"), baseId));
                    }
                }
                break;
            case "clear":
                meds.clear();
                break;
            case "multiple":
                c.put("multiple", req.str("multiple"));
                break;
            default:
                throw new ApiError("400001", "action is invalid");
        }
        return cartView(c);
    }

    static List<?> list(Object v) {
        return v instanceof List ? (List<?>) v : new ArrayList<>();
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, int page, int size) {
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        int from = Math.min((page - 1) * size, rows.size());
        int to = Math.min(from + size, rows.size());
        int last = Math.max(1, (rows.size() + size - 1) / size);
        return map("total", rows.size(), "current_page", page, "last_page", last, "list", new ArrayList<>(rows.subList(from, to)));
    }

    private static Map<String, Object> must(Store st, String table, String id) throws ApiError {
        Map<String, Object> row = st.byId(table, id);
        if (row == null) {
            throw new ApiError("404001", "记录不存在");
        }
        return row;
    }

    private static Object orZero(Object v) {
        return v == null ? 0 : v;
    }

    private static boolean same(Object stored, String asked) {
        return stored != null && text(stored).equals(asked);
    }

    private static String text(Object v) {
        if (v instanceof Number && ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue())) {
            return String.valueOf(((Number) v).longValue());
        }
        return String.valueOf(v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }
}

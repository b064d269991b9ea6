/*
 * Part of the backend stand-in (see StubServer): the endpoints that the main part's request class
 * (com.cylefen.doctor.main.AppRequest) posts to. Own code written from that class and the beans it
 * parses (DoctorNoticeListBean, MassBeanList, FeebackListBean, FeebacDetailsBean, BackLogRBean,
 * CameraOrderBean, SystemMessagesBean, MessageTypeBean, IconsBean, HomeSearchAllBean,
 * DoctorDataStatisticsBean, HistoryMessagesBean, RecipeShareBena, GroupConfigBean, CancelAccountBean).
 *
 * State in s.store: tables doctor_notices, circles, feedbacks, back_logs, system_messages,
 * system_message_types, icons, im_logs, replies, halted_consults, group_configs, articles, incomes;
 * shared with other parts: visits (camera orders are visits of kind "image", confirmed by VisitsApi's
 * api/visit_confirm), patients, recipes, photographs, uploads (CommonApi's common/file/upload) and
 * slides (StartApi). Single values: proclamation, privacy_agreed, account_cancelled,
 * circle_month_limit, halt_consultc_msg. An article (title, content, slug) is also served as the page
 * common/article_detail?id=|slug= that the app's web view opens.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.VisitsApi.map;
import static server.VisitsApi.must;
import static server.VisitsApi.now;
import static server.VisitsApi.page;
import static server.VisitsApi.same;

public final class MainApi {
    private MainApi() {
    }

    /** Mass messages a doctor may send in one calendar month unless the store says otherwise. */
    static final int DEFAULT_CIRCLE_MONTH_LIMIT = 4;

    public static void register(StubServer s) {
        Store st = s.store;

        // ---- announcements to patient groups
        s.on("api/add_doctor_notice", req -> {
            String content = req.required("content");
            int id = req.integer("doctor_notice_id", 0);
            Map<String, Object> row = id > 0 ? must(st, "doctor_notices", id) : new LinkedHashMap<>();
            row.put("content", content);
            row.put("object_id", req.str("object_id"));
            row.put("object_type", req.str("object_type"));
            row.put("is_all", req.str("object_type").isEmpty() ? 1 : 0);
            row.put("img_array", files(st, req.str("imgs")));
            if (id > 0) {
                return null;
            }
            row.put("created_at", now());
            st.insert("doctor_notices", row);
            return null;
        });
        s.on("api/doctor_notice_list", req -> {
            List<Map<String, Object>> rows = st.table("doctor_notices");
            Map<String, Object> out = page(rows, req, "list");
            out.put("current_page", Math.max(1, req.integer("page", 1)));
            out.put("current_notices", rows.isEmpty() ? null : rows.get(rows.size() - 1));
            return out;
        });
        s.on("api/delete_doctor_notice", req -> {
            String id = req.required("doctor_notice_id");
            if (st.delete("doctor_notices", r -> same(r.get("id"), id)) == 0) {
                throw new ApiError("400004", "doctor_notice " + id + " not found");
            }
            return null;
        });
        s.on("api/doctor_notice_count", req -> map("number", st.table("doctor_notices").size()));

        // ---- mass messages (circle) and the clinic proclamation
        s.on("api/circle_save", req -> {
            String content = req.required("content");
            Object groups = req.params.get("groups");
            if (!(groups instanceof List) || ((List<?>) groups).isEmpty()) {
                throw new ApiError("400001", "请选择发送对象");
            }
            if (circlesLeft(st) <= 0) {
                throw new ApiError("400002", "no mass messages left this month");
            }
            List<String> ids = new ArrayList<>();
            for (Object g : (List<?>) groups) {
                ids.add(text(g));
            }
            Object attachment = req.params.get("attachment");
            st.insert("circles", map("content", content, "type", req.integer("type", 1),
                    "groups", String.join(",", ids), "created_at", now(),
                    "attachment", attachment instanceof Map ? attachment : map("type", 0, "list", new ArrayList<>())));
            return null;
        });
        s.on("api/circle_list", req -> {
            // groups as the doctor reads them: the names of the patients (type 2) or groups it was sent to
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : st.table("circles")) {
                List<String> names = new ArrayList<>();
                for (String id : text(c.get("groups")).split(",")) {
                    Map<String, Object> to = st.byId(same(c.get("type"), "2") ? UserApi.PATIENTS : UserApi.GROUPS, id);
                    names.add(to == null ? id : text(to.get("name")));
                }
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.put("groups", String.join(",", names));
                rows.add(row);
            }
            Map<String, Object> out = page(rows, req, "list");
            out.put("current_page", Math.max(1, req.integer("page", 1)));
            return out;
        });
        s.on("api/circle_del", req -> {
            String id = req.required("id");
            if (st.delete("circles", r -> same(r.get("id"), id)) == 0) {
                throw new ApiError("400004", "circle " + id + " not found");
            }
            return null;
        });
        s.on("api/circle_number", req -> circlesLeft(st));
        s.on("api/proclamation", req -> {
            Object text = st.get("proclamation");
            return text == null ? "" : text;
        });
        s.on("api/proclamation_save", req -> {
            st.put("proclamation", req.str("proclamation"));
            st.put("proclamation_push", req.integer("is_push", 0));
            return null;
        });

        // ---- feedback
        s.on("api/add_feedback", req -> {
            String content = req.required("msg_content");
            int type = req.integer("msg_type", 0);
            st.insert("feedbacks", map("msg_content", content, "msg_type", type,
                    "msg_type_str", type == 1 ? "问题反馈" : "功能建议", "msg_img", req.str("msg_img"),
                    "system", req.str("system"), "application", req.str("application"),
                    "msg_status", 0, "feedback_status", 0, "created_at", now()));
            return null;
        });
        s.on("api/feedack_list", req -> {
            String status = req.str("msg_status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : st.find("feedbacks", r -> status.isEmpty() || same(r.get("msg_status"), status))) {
                Map<String, Object> item = new LinkedHashMap<>(r);
                item.remove("msg_img");
                rows.add(item);
            }
            Map<String, Object> out = page(rows, req, "list");
            out.put("current_page", Math.max(1, req.integer("page", 1)));
            return out;
        });
        s.on("api/my_feedback_detail", req -> {
            Map<String, Object> f = must(st, "feedbacks", req.required("id"));
            List<Map<String, Object>> imgs = new ArrayList<>();
            for (Map<String, Object> file : files(st, text(f.get("msg_img")))) {
                imgs.add(map("url", file.get("url")));
            }
            Map<String, Object> detail = map("msg_type", f.get("msg_type"), "msg_content", f.get("msg_content"),
                    "msg_type_str", f.get("msg_type_str"), "msg_img", imgs);
            Object reply = f.get("reply");
            return map("detail", detail, "reply", reply);
        });
        s.on("common/article_list", req -> {
            String slug = req.str("category_slug");
            return map("articles", st.find("articles", r -> slug.isEmpty() || slug.equals(r.get("category_slug"))));
        });
        // The page the app's web view opens for an article (agreements, help, about us): by id or slug.
        s.on("common/article_detail", req -> {
            String id = req.str("id");
            String slug = req.str("slug");
            List<Map<String, Object>> rows = st.find("articles", r -> id.isEmpty() ? slug.equals(r.get("slug")) : same(r.get("id"), id));
            if (rows.isEmpty()) {
                throw new ApiError("404001", "文章不存在");
            }
            String title = html(rows.get(0).get("title"));
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1>" + html(rows.get(0).get("content")) + "</body></html>";
            return new StubServer.Raw("text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        // ---- to-do list
        s.on("api/v2/back_log", req -> {
            String type = req.str("type"); // 0: the "all" tab
            List<Map<String, Object>> rows = st.find("back_logs", r -> type.isEmpty() || "0".equals(type) || same(r.get("type"), type));
            Map<String, Object> out = page(rows, req, "list");
            out.put("current_page", Math.max(1, req.integer("page", 1)));
            out.put("total_count", st.table("back_logs").size());
            return out;
        });
        s.on("api/ignore_back_log", req -> {
            String id = req.required("back_log_id");
            if (st.delete("back_logs", r -> same(r.get("id"), id)) == 0) {
                throw new ApiError("400004", "back_log " + id + " not found");
            }
            return null;
        });

        // ---- camera (photo) orders: the visits of kind "image"
        s.on("api/images_visit_list", req -> {
            String status = req.str("status"); // 0: the "all" tab
            List<Map<String, Object>> rows = st.find("visits",
                    r -> "image".equals(r.get("kind")) && (status.isEmpty() || "0".equals(status) || same(r.get("status"), status)));
            Map<String, Object> out = page(rows, req, "visits");
            out.put("current_page", Math.max(1, req.integer("page", 1)));
            out.put("reason_list", VisitsApi.reasons());
            return out;
        });
        s.on("api/image_visit_count", req ->
                st.find("visits", r -> "image".equals(r.get("kind")) && same(r.get("status"), 0)).size());
        s.on("api/photo_number", req -> st.find("photographs", r -> same(r.get("status"), 0)).size());

        // ---- system messages
        s.on("api/system_message_type", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : st.table("system_message_types")) {
                Map<String, Object> item = new LinkedHashMap<>(t);
                Object id = t.get("id");
                item.put("unread", st.find("system_messages", m -> same(m.get("category"), id) && !same(m.get("status"), 1)).size());
                out.add(item);
            }
            return out;
        });
        s.on("api/system_message_list", req -> {
            String type = req.str("type");
            List<Map<String, Object>> rows = st.find("system_messages", m -> type.isEmpty() || same(m.get("category"), type));
            Map<String, Object> out = page(rows, req, "system_messages");
            out.put("current_page", Math.max(1, req.integer("page", 1)));
            return out;
        });
        s.on("api/system_message_read", req -> {
            must(st, "system_messages", req.required("id")).put("status", 1);
            return null;
        });
        s.on("api/system_message_all_read", req -> {
            String type = req.str("type");
            for (Map<String, Object> m : st.find("system_messages", m -> type.isEmpty() || same(m.get("category"), type))) {
                m.put("status", 1);
            }
            return null;
        });
        s.on("api/new_system_messages", req ->
                map("system_messages", st.find("system_messages", m -> !same(m.get("status"), 1))));

        // ---- home: banners, icons, search, statistics
        s.on("api/slide_list", req -> {
            List<Map<String, Object>> slides = new ArrayList<>();
            for (Map<String, Object> row : st.find(StartApi.SLIDES, r -> r.get("position") == null && r.get("action") == null)) {
                slides.add(map("id", row.get("id"), "title", row.get("title"), "url", row.get("url"),
                        "cycle", row.get("cycle") == null ? 0 : row.get("cycle"), "image", row.get("image")));
            }
            return map("slides", slides);
        });
        s.on("api/get_icons", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String list : new String[]{"index_icon_list", "prescription_icon_list", "account_icon_list", "service_icon_list"}) {
                out.put(list, st.find("icons", r -> list.equals(r.get("list"))));
            }
            return out;
        });
        s.on("api/home_search", req -> {
            String keyword = req.required("keyword");
            return map("patients", like(st, "patients", "name", keyword),
                    "visit", like(st, "visits", "name", keyword),
                    "recipes", like(st, "recipes", "name", keyword),
                    "funmodules", like(st, "icons", "name", keyword));
        });
        s.on("api/doctor_data_statistics", req -> {
            Map<String, Object> stats = statistics(st, req.str("start_statistics_date"), req.str("end_statistics_date"));
            Object contrast = req.str("start_contrast_date").isEmpty() ? null
                    : statistics(st, req.str("start_contrast_date"), req.str("end_contrast_date"));
            return map("extra_str", "", "statistics", stats, "contrast", contrast);
        });

        // ---- agreed recipes: share card and home-page toggle
        s.on("api/accord_recipe_share", req -> {
            Map<String, Object> recipe = must(st, "recipes", req.required("recipe_id"));
            return map("cid", recipe.get("id"), "type", req.integer("type", 0),
                    "url", s.baseUrl() + "share/recipe?id=" + text(recipe.get("id")),
                    "path_url", "pages/recipe/detail?id=" + text(recipe.get("id")),
                    "share_name", recipe.get("name"), "user_id", recipe.get("user_id"));
        });
        s.on("api/add_accord_to_index", req -> {
            Map<String, Object> recipe = must(st, "recipes", req.required("recipe_id"));
            recipe.put("added", same(recipe.get("added"), 1) ? 0 : 1);
            return null;
        });

        // ---- chat side: history, quick replies, halting a consultation, WeChat reminders
        s.on("api/im_log_list", req -> {
            String objectId = req.str("object_id");
            String objectType = req.str("object_type");
            List<Map<String, Object>> rows = st.find("im_logs", r -> (objectId.isEmpty() || same(r.get("object_id"), objectId))
                    && (objectType.isEmpty() || objectType.equals(r.get("object_type"))));
            Map<String, Object> out = page(rows, req, "list");
            out.put("current_page", Math.max(1, req.integer("page", 1)));
            return out;
        });
        s.on("api/chat_rong_messages", req -> {
            String user = req.str("user_id");
            Map<String, Object> out = page(st.find("im_logs", r -> user.isEmpty() || same(r.get("object_id"), user)), req, "list");
            out.put("current_page", Math.max(1, req.integer("page", 1)));
            return out;
        });
        s.on("api/reply_list", req -> new ArrayList<>(st.table("replies")));
        s.on("api/halt_consultc", req -> {
            String user = req.required("user_id");
            st.insert("halted_consults", map("user_id", user, "type", req.integer("type", 0), "created_at", now()));
            return null;
        });
        s.on("api/halt_consultc_msg", req -> {
            Object msg = st.get("halt_consultc_msg");
            return map("msg", msg == null ? "" : msg);
        });
        s.on("api/college_group_config", req -> {
            String group = req.required("group_id");
            List<Map<String, Object>> rows = st.find("group_configs", r -> same(r.get("group_id"), group));
            return map("config_show", !rows.isEmpty() && Boolean.TRUE.equals(rows.get(0).get("config_show")));
        });

        // ---- account: privacy consent, cancellation, income details
        s.on("api/save_privacy_agree", req -> {
            st.put("privacy_agreed", now());
            // the notice agreed to is not shown again (api/index_basics answers the stored document)
            if (st.get("index_basics") instanceof Map) {
                ((Map<?, ?>) st.get("index_basics")).remove("privacy_notice");
            }
            return null;
        });
        s.on("api/cancel_account", req -> {
            st.put("account_cancelled", now());
            return map("msg", "注销申请已提交");
        });
        s.on("api/v3/new_incomes_detail", req -> {
            String year = req.str("year");
            String month = req.str("month");
            String prefix = year.isEmpty() ? "" : year + "-" + (month.length() == 1 ? "0" + month : month);
            Map<String, Object> out = page(st.find("incomes", r -> text(r.get("created_at")).startsWith(prefix)), req, "list");
            out.put("current_page", Math.max(1, req.integer("page", 1)));
            return out;
        });
    }

    /** Mass messages still allowed this month: the monthly limit less those sent this month. */
    static int circlesLeft(Store st) {
        Object limit = st.get("circle_month_limit");
        int max = limit == null ? DEFAULT_CIRCLE_MONTH_LIMIT : (int) Double.parseDouble(text(limit));
        String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date());
        return Math.max(0, max - st.find("circles", r -> text(r.get("created_at")).startsWith(month)).size());
    }

    /** The uploaded files (CommonApi's table) named by a comma-separated id list, as {id, url}; unknown ids are left out. */
    static List<Map<String, Object>> files(Store st, String ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            Map<String, Object> f = st.byId("uploads", id.trim());
            if (f != null) {
                out.add(map("id", f.get("id"), "url", f.get("url")));
            }
        }
        return out;
    }

    static List<Map<String, Object>> like(Store st, String table, String field, String keyword) {
        return st.find(table, r -> r.get(field) != null && text(r.get(field)).contains(keyword));
    }

    /** Counts and sums over the stored patients, orders and incomes created within [from, to] (dates yyyy-MM-dd). */
    static Map<String, Object> statistics(Store st, String from, String to) {
        List<Map<String, Object>> users = new ArrayList<>();
        users.add(amount("新增患者", "new_user", within(st, "patients", from, to).size()));
        double total = 0;
        for (Map<String, Object> o : within(st, "orders", from, to)) {
            total += number(o.get("amount"));
        }
        List<Map<String, Object>> orders = new ArrayList<>();
        orders.add(amount("订单数", "order_count", within(st, "orders", from, to).size()));
        orders.add(amount("药费总额", "total_base_medicine_charge", total));
        double income = 0;
        for (Map<String, Object> i : within(st, "incomes", from, to)) {
            income += number(i.get("amount"));
        }
        List<Map<String, Object>> amounts = new ArrayList<>();
        amounts.add(amount("订单金额", "amount", total));
        List<Map<String, Object>> incomes = new ArrayList<>();
        incomes.add(amount("收入", "income", income));
        return map("user", users, "order", orders, "amount", amounts, "income", incomes);
    }

    static List<Map<String, Object>> within(Store st, String table, String from, String to) {
        return st.find(table, r -> {
            String day = text(r.get("created_at"));
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.substring(0, Math.min(day.length(), to.length())).compareTo(to) <= 0);
        });
    }

    static Map<String, Object> amount(String name, String key, double value) {
        return map("name", name, "key", key, "value", value);
    }

    static double number(Object v) {
        try {
            return Double.parseDouble(text(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String text(Object v) {
        if (v instanceof Number && ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue())) {
            return String.valueOf(((Number) v).longValue());
        }
        return v == null ? "" : String.valueOf(v);
    }

    /** Text as HTML: the characters markup reads escaped, lines kept. */
    private static String html(Object text) {
        return text == null ? "" : String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\n", "<br>");
    }
}

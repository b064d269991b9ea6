/*
 * Part of the backend stand-in (see StubServer): the endpoints that the chat part's request class
 * (com.cylefen.doctor.main.chat.ChatRequest) posts to. Own code written from that class and the beans
 * it parses (SUserInfoBean, ArchivesInfoBean); state lives in s.store (tables customer_services,
 * archives — the latter shared with VisitsApi, which saves the patients' files).
 */
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatApi {
    private ChatApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;

        // The customer-service account behind a chat: id is its row id, or its IM id "service_<id>".
        s.on("api/get_service_info", req -> {
            String id = req.required("id").replaceFirst("^service_", "");
            Map<String, Object> row = st.byId("customer_services", id);
            if (row == null) {
                throw new ApiError("400004", "customer service " + id + " not found");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", String.valueOf(row.get("id")));
            out.put("name", row.get("name"));
            out.put("url", row.get("url"));
            return out;
        });

        // A patient's file (the newest one saved for user_id).
        s.on("api/archines_info", req -> {
            String userId = req.required("user_id");
            List<Map<String, Object>> rows = st.find("archives", r -> VisitsApi.same(r.get("user_id"), userId));
            if (rows.isEmpty()) {
                throw new ApiError("400004", "no archive for user " + userId);
            }
            Map<String, Object> a = rows.get(rows.size() - 1);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("user_id", req.integer("user_id", 0));
            out.put("name", a.get("name"));
            out.put("sex", a.get("sex") == null ? null : String.valueOf(a.get("sex")));
            out.put("age", a.get("age") == null ? null : String.valueOf(a.get("age")));
            out.put("mobile", a.get("mobile"));
            return out;
        });
    }
}

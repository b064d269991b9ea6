/*
 * Part of the backend stand-in (see StubServer): the endpoint of the app's start path. The splash
 * screen asks CommonRequest.getSlideAdByPosition("4") for its launch ad, which posts to api/slide_ad
 * with "position" (getSlideAdByAction posts "action" instead) and parses BannerBean:
 * {"slides":[{"id","title","url","cycle","image":{"url","name"}}]}.
 *
 * State: table "slides" of s.store, one row a slide with its "position" and/or "action" and the
 * fields above (cycle in hours: how long after one showing the ad may show again).
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StartApi {
    private StartApi() {
    }

    public static final String SLIDES = "slides";

    public static void register(StubServer s) {
        // The slides stored for the asked position (or action); an empty list when none were stored.
        s.on("api/slide_ad", req -> {
            String position = req.str("position");
            String action = req.str("action");
            List<Map<String, Object>> slides = new ArrayList<>();
            for (Map<String, Object> row : s.store.find(SLIDES,
                    r -> matches(r.get("position"), position) && matches(r.get("action"), action))) {
                slides.add(slide(row));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("slides", slides);
            return out;
        });
    }

    /** An empty asked value matches every row; otherwise the row's value must be the same text. */
    private static boolean matches(Object stored, String asked) {
        if (asked.isEmpty()) {
            return true;
        }
        return stored != null && text(stored).equals(asked);
    }

    private static String text(Object v) {
        if (v instanceof Number && ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue())) {
            return String.valueOf(((Number) v).longValue());
        }
        return String.valueOf(v);
    }

    /** The fields of BannerBean.SlidesBean, as stored. */
    private static Map<String, Object> slide(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", row.get("id"));
        out.put("title", row.get("title"));
        out.put("url", row.get("url"));
        out.put("cycle", row.get("cycle") == null ? 0 : row.get("cycle"));
        out.put("image", row.get("image"));
        return out;
    }
}

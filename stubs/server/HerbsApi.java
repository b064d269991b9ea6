/*
 * Part of the backend stand-in (see StubServer): the endpoints of the herbs part's request class
 * com.cylefen.doctor.herbs.request.HerbsRequest, written from that class and the beans it parses
 * (SearchMedicinesBeanV2, RecipeTypeListBean, RecipeListBean, EditRecordBean via
 * JsonManualParsingUtil, MedicineBySthBean, CommonlyUsedDoseBean, DecoctingMethodBean,
 * SDecoctingMethodBean, ShareRecipeListBean, ImgConfigBean). api/check_chinesemedicine is VisitsApi's.
 *
 * State in s.store:
 *  tables  "medicines" {id, name, price, seed_type, category_id, is_stock, is_sale, mnemonic_code, ...}
 *                      (the herb catalogue, shared with CommonApi's carts)
 *          "medicine_categories" {id, name}          (api/get_chinese_medicine_categories)
 *          "recipes" (shared with VisitsApi's api/save_recipe: name, type, seed_type, recipes_type,
 *                      craft_type, is_share, new_recipe_items:[{id, weight, dosage, decocting_method_id}], ...)
 *          "recipe_types" {id, name}                 (api/recipe_typelist)
 *          "decocting_methods" {id, name, is_system} (shared with CommonApi)
 *          "carts" (CommonApi's; its weights feed api/commonly_used_dose)
 *          "prescriptions" (VisitsApi's; rows with a recipe_id are the orders of shared recipes)
 *  values  "img_config:<position>" the image configuration a position shows, stored by whoever owns it.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HerbsApi {
    private HerbsApi() {
    }

    private static final Pattern HERB_AND_WEIGHT = Pattern.compile("([^\\s\\d.,，、;；]+)\\s*(\\d+(?:\\.\\d+)?)?");

    public static void register(StubServer s) {
        Store st = s.store;

        // ---- herb catalogue
        s.on("api/v2/search_chinese_medicine", req -> {
            String keyword = req.str("keyword");
            String seedType = req.str("seed_type");
            String categoryId = req.str("category_id");
            List<Map<String, Object>> rows = st.find("medicines", r -> (keyword.isEmpty()
                    || text(r.get("name")).contains(keyword) || text(r.get("mnemonic_code")).toLowerCase().contains(keyword.toLowerCase()))
                    && (seedType.isEmpty() || r.get("seed_type") == null || same(r.get("seed_type"), seedType))
                    && (categoryId.isEmpty() || same(r.get("category_id"), categoryId)));
            Map<String, Object> page = page(rows, req.integer("page", 1), req.integer("size", 10));
            List<Map<String, Object>> herbs = new ArrayList<>();
            for (Object r : list(page.get("list"))) {
                // the app adds a found herb to the cart by its base_id, the catalogue's id
                @SuppressWarnings("unchecked")
                Map<String, Object> herb = new LinkedHashMap<>((Map<String, Object>) r);
                herb.putIfAbsent("base_id", herb.get("id"));
                herbs.add(herb);
            }
            List<Map<String, Object>> recipes = new ArrayList<>();
            if (!keyword.isEmpty()) {
                for (Map<String, Object> r : st.find("recipes", r -> text(r.get("name")).contains(keyword))) {
                    recipes.add(map("id", r.get("id"), "name", r.get("name"), "type", r.get("type"),
                            "quantity", r.get("quantity"), "usage", r.get("usage"), "is_share", r.get("is_share"),
                            "craft_type", r.get("craft_type"), "created_at", r.get("created_at")));
                }
            }
            return map("last_page", page.get("last_page"), "keyword", keyword, "chinese_medicines", herbs,
                    "recipes", recipes);
        });
        s.on("api/get_chinese_medicine_categories", req ->
                map("chinese_medicine_categories", st.table("medicine_categories")));
        s.on("api/recipe_no_stock", req -> {
            List<Map<String, Object>> rows = st.find("medicines", r -> "0".equals(text(r.get("is_stock"))));
            return page(rows, req.integer("page", 1), rows.isEmpty() ? 10 : rows.size());
        });

        // ---- decocting methods
        s.on("api/get_decocting_method", req -> map("list", st.table("decocting_methods")));
        s.on("api/set_decocting_method", req -> {
            String name = req.required("name");
            List<Map<String, Object>> same = st.find("decocting_methods", r -> name.equals(r.get("name")));
            Map<String, Object> m = same.isEmpty() ? st.insert("decocting_methods", map("name", name, "is_system", 0)) : same.get(0);
            return map("decocting_method_id", m.get("id"), "decocting_method_name", m.get("name"));
        });

        // ---- doses the doctor uses most, from the weights in the stored carts and recipes
        s.on("api/commonly_used_dose", req -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> cart : st.table("carts")) {
                for (Object item : list(cart.get("medicine_list"))) {
                    count(counts, ((Map<?, ?>) item).get("weight"));
                }
            }
            for (Map<String, Object> recipe : st.table("recipes")) {
                for (Object item : items(recipe)) {
                    count(counts, ((Map<?, ?>) item).get("weight"));
                }
            }
            List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
            entries.sort((a, b) -> b.getValue() - a.getValue());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : entries.subList(0, Math.min(6, entries.size()))) {
                out.add(map("value", e.getKey()));
            }
            return map("list", out);
        });

        // ---- quick input: herb names with weights in the text are matched against the catalogue
        s.on("common/get_img_config", req -> {
            Object config = st.get("img_config:" + req.str("position"));
            return config == null ? map() : config;
        });
        s.on("api/return_medicine_by_sth", req -> {
            String content = req.str("content");
            String seedType = req.str("seed_type");
            List<Map<String, Object>> items = new ArrayList<>();
            Matcher m = HERB_AND_WEIGHT.matcher(content);
            while (m.find()) {
                String name = m.group(1);
                List<Map<String, Object>> found = st.find("medicines", r -> name.equals(r.get("name"))
                        && (seedType.isEmpty() || r.get("seed_type") == null || same(r.get("seed_type"), seedType)));
                if (!found.isEmpty()) {
                    Map<String, Object> herb = found.get(0);
                    items.add(map("base_id", herb.get("id"), "name", herb.get("name"),
                            "standard", orZero(herb.get("standard")), "weight", m.group(2) == null ? "" : m.group(2)));
                }
            }
            if (!req.str("file_id").isEmpty() && content.isEmpty()) {
                // a photo: nothing is read from the picture here
                return map("type", 2, "content", "", "items", items);
            }
            return map("type", 1, "content", content, "items", items);
        });

        // ---- recipes kept by the doctor (stored by VisitsApi's api/save_recipe)
        s.on("api/recipe_typelist", req -> map("typelist", st.table("recipe_types")));
        s.on("api/v2/recipe_list", req -> {
            String keyword = req.str("keyword");
            String type = req.str("type");
            int typeId = req.integer("recipes_type", 0);
            String seedType = req.str("seed_type");
            String craftType = req.str("craft_type");
            List<Map<String, Object>> rows = st.find("recipes", r -> (keyword.isEmpty() || text(r.get("name")).contains(keyword))
                    && (type.isEmpty() || same(r.get("type"), type))
                    && (typeId == 0 || same(r.get("recipes_type"), String.valueOf(typeId)))
                    && (seedType.isEmpty() || r.get("seed_type") == null || same(r.get("seed_type"), seedType))
                    && (craftType.isEmpty() || r.get("craft_type") == null || same(r.get("craft_type"), craftType)));
            return recipePage(s, st, rows, req);
        });
        s.on("api/v2/search_recipe", req -> {
            String name = req.str("name");
            String type = req.str("type");
            String seedType = req.str("seed_type");
            String craftType = req.str("craft_type");
            String isShare = req.str("is_share");
            List<Map<String, Object>> rows = st.find("recipes", r -> (name.isEmpty() || text(r.get("name")).contains(name))
                    && (type.isEmpty() || same(r.get("type"), type))
                    && (seedType.isEmpty() || r.get("seed_type") == null || same(r.get("seed_type"), seedType))
                    && (craftType.isEmpty() || r.get("craft_type") == null || same(r.get("craft_type"), craftType))
                    && (isShare.isEmpty() || same(orZero(r.get("is_share")), isShare)));
            return recipePage(s, st, rows, req);
        });
        s.on("api/v2/recipe_detail", req -> {
            Map<String, Object> recipe = must(st, "recipes", req.required("id"));
            deletable(s, st, recipe.get("id"));
            return map("detail", recipeView(st, recipe));
        });

        // ---- orders made from the doctor's shared recipes
        s.on("api/share_index", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : st.find("prescriptions", r -> r.get("recipe_id") != null)) {
                Map<String, Object> recipe = st.byId("recipes", p.get("recipe_id"));
                rows.add(map("recipe_id", p.get("recipe_id"), "name", recipe == null ? p.get("prescriptions_name") : recipe.get("name"),
                        "created_at", p.get("created_at"), "order_sn", p.get("order_sn"), "status", p.get("status"),
                        "amount", p.get("amount"), "order_status", p.get("order_status"), "prescription_id", p.get("id")));
            }
            Collections.reverse(rows);
            return page(rows, req.integer("page", 1), req.integer("size", 10));
        });
    }

    /**
     * The app deletes a recipe at api/recipe_delete/ID; a route is added for each recipe it is shown.
     */
    private static void deletable(StubServer s, Store st, Object id) {
        String recipeId = text(id);
        s.on("api/recipe_delete/" + recipeId, req -> {
            if (st.delete("recipes", r -> same(r.get("id"), recipeId)) == 0) {
                throw new ApiError("400004", "处方不存在");
            }
            return null;
        });
    }

    private static Map<String, Object> recipePage(StubServer s, Store st, List<Map<String, Object>> rows, Req req) {
        List<Map<String, Object>> newest = new ArrayList<>(rows);
        Collections.reverse(newest);
        Map<String, Object> page = page(newest, req.integer("page", 1), req.integer("size", 10));
        List<Map<String, Object>> views = new ArrayList<>();
        for (Object r : list(page.get("list"))) {
            @SuppressWarnings("unchecked")
            Map<String, Object> recipe = (Map<String, Object>) r;
            deletable(s, st, recipe.get("id"));
            views.add(recipeView(st, recipe));
        }
        return map("current_page", page.get("current_page"), "last_page", page.get("last_page"), "total", page.get("total"),
                "seed_type", req.integer("seed_type", 0), "type", req.str("type"), "recipes", views);
    }

    /** A stored recipe in the shape JsonManualParsingUtil reads: recipe_items with their herb (multiple 0 = none). */
    private static Map<String, Object> recipeView(Store st, Map<String, Object> recipe) {
        Map<String, Object> view = new LinkedHashMap<>(recipe);
        view.remove("new_recipe_items");
        List<Map<String, Object>> items = new ArrayList<>();
        List<Map<String, Object>> simple = new ArrayList<>();
        for (Object o : items(recipe)) {
            Map<?, ?> item = (Map<?, ?>) o;
            Object baseId = item.get("id") != null ? item.get("id") : item.get("base_id");
            Map<String, Object> herb = new LinkedHashMap<>();
            Map<String, Object> stored = st.byId("medicines", text(baseId));
            if (stored != null) {
                herb.putAll(stored);
            }
            herb.put("base_id", baseId);
            herb.put("multiple", orZero(herb.get("multiple")));
            herb.put("dosage", item.get("dosage"));
            if (item.get("decocting_method_id") != null) {
                Map<String, Object> method = st.byId("decocting_methods", text(item.get("decocting_method_id")));
                herb.put("decocting_method", map("decocting_method_id", item.get("decocting_method_id"),
                        "decocting_method_name", method == null ? "" : method.get("name")));
            }
            items.add(map("weight", item.get("weight"), "chinese_medicine", herb));
            simple.add(map("name", herb.get("name"), "weight", item.get("weight"), "main_unit", herb.get("main_unit")));
        }
        view.put("recipe_items", items);
        // the lists read the short form (RecipeItemSimp) under recipe_items_
        view.put("recipe_items_", simple);
        view.putIfAbsent("outlay", new ArrayList<>());
        view.putIfAbsent("extra", null);
        return view;
    }

    /** new_recipe_items as saved: a JSON list, or the same list sent as text. */
    private static List<?> items(Map<String, Object> recipe) {
        Object v = recipe.get("new_recipe_items");
        if (v instanceof String && !((String) v).isEmpty()) {
            List<?> parsed = new Gson().fromJson((String) v, new TypeToken<List<Map<String, Object>>>() {}.getType());
            return parsed == null ? new ArrayList<>() : parsed;
        }
        return list(v);
    }

    private static void count(Map<String, Integer> counts, Object weight) {
        String w = text(weight);
        if (w.isEmpty() || "0".equals(w)) {
            return;
        }
        counts.merge(w, 1, Integer::sum);
    }

    private static List<?> list(Object v) {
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
            throw new ApiError("400004", "记录不存在");
        }
        return row;
    }

    private static Object orZero(Object v) {
        return v == null ? 0 : v;
    }

    private static boolean same(Object stored, String asked) {
        return text(stored).equals(asked);
    }

    /** Numbers read from JSON come back as doubles: 3.0 is written "3". */
    private static String text(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return String.valueOf(v);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }
}

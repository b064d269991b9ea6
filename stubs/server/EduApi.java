/*
 * Part of the backend stand-in (see StubServer): the endpoints that the education part's request class
 * (com.cylefen.doctor.education.request.EduRequest) posts to. Own code written from that class and the
 * beans it parses (BookBean, BookListBean, BookReadBean, EduHerbsBean, EduHerbsAttrBean, EduRecipeBean,
 * EduRecipeTypeBean, NewsBean, IdNameBean, EduPatientListBean, HomeSearchBean).
 *
 * State in s.store. The library's content is published by the clinic, not by the doctor's app, so its
 * tables are filled by whoever starts the server (a test, the start command):
 *   edu_books        {id, name, author, pic, favorites}               books of the pharmacopoeia shelf
 *   edu_chapters     {id, book_id, title, url}                        a book's chapters, in reading order
 *   edu_herb_attrs   {key, name, list:[{id, name}]}                   the herb filters
 *   edu_herbs        {id, name, name_pinyin, url, <attr key>:[names]} herbs with their attribute values
 *   edu_recipe_sources     {id, name}                                 pharmacopoeias a formula comes from
 *   edu_recipe_categories  {id, name, list:[{id, name}]}              formula categories and sub-categories
 *   edu_recipes      {id, name, pharmacopeia_id, category_id, url}    formulas
 *   edu_article_categories {id, name}                                 news columns
 *   edu_articles     {id, c_id, type, title, description, url, thumbnail:[...], click_count, created_at}
 *   edu_patient_articles {id, title, description, url, share_url, author_name, author_avatar,
 *                         click_count, likes}                         patient-education articles
 * and the doctor's own collection, kept by api/education_collect:
 *   edu_collects     {type, type_id}   type 1 book, 2 herb, 3 formula, 4 article
 */
package server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EduApi {
    private EduApi() {
    }

    public static final String BOOKS = "edu_books";
    public static final String CHAPTERS = "edu_chapters";
    public static final String HERB_ATTRS = "edu_herb_attrs";
    public static final String HERBS = "edu_herbs";
    public static final String RECIPE_SOURCES = "edu_recipe_sources";
    public static final String RECIPE_CATEGORIES = "edu_recipe_categories";
    public static final String RECIPES = "edu_recipes";
    public static final String ARTICLE_CATEGORIES = "edu_article_categories";
    public static final String ARTICLES = "edu_articles";
    public static final String PATIENT_ARTICLES = "edu_patient_articles";
    public static final String COLLECTS = "edu_collects";

    public static final int TYPE_BOOK = 1;
    public static final int TYPE_HERB = 2;
    public static final int TYPE_RECIPE = 3;
    public static final int TYPE_ARTICLE = 4;

    /** How many entries of each kind the combined search answers with (the screen has "more"). */
    static final int SEARCH_PREVIEW = 3;

    public static void register(StubServer s) {
        Store st = s.store;

        // Collects the item when it is not collected, takes it out of the collection when it is.
        s.on("api/education_collect", req -> {
            String typeId = req.required("type_id");
            int type = req.integer("type", 0);
            String table = tableOf(type);
            if (table == null) {
                throw new ApiError("400001", "type must be 1 to 4");
            }
            if (st.byId(table, typeId) == null) {
                throw new ApiError("400004", table + " " + typeId + " not found");
            }
            if (isCollected(st, type, typeId)) {
                st.delete(COLLECTS, r -> same(r.get("type"), type) && same(r.get("type_id"), typeId));
            } else {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", type);
                row.put("type_id", typeId);
                st.insert(COLLECTS, row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("is_collect", isCollected(st, type, typeId) ? 1 : 0);
            return out;
        });

        // Books whose name or author holds the keyword; with is_collect 1 only the collected ones.
        s.on("api/education_pharmacopeia_search", req -> {
            String keyword = req.str("keyword");
            boolean collectedOnly = req.integer("is_collect", 0) == 1;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : collectedOnly ? collected(st, TYPE_BOOK) : st.table(BOOKS)) {
                if (contains(row.get("name"), keyword) || contains(row.get("author"), keyword)) {
                    rows.add(book(st, row));
                }
            }
            return page(rows, req);
        });

        // One chapter of a book, with the ids of the chapters before and after it (0: none).
        s.on("api/education_pharmacopeia_detail", req -> {
            String cid = req.required("cid");
            Map<String, Object> chapter = st.byId(CHAPTERS, cid);
            if (chapter == null) {
                throw new ApiError("400004", "chapter " + cid + " not found");
            }
            List<Map<String, Object>> chapters = chapters(st, chapter.get("book_id"));
            int at = chapters.indexOf(chapter);
            Map<String, Object> book = st.byId(BOOKS, chapter.get("book_id"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("chapter", chapter.get("title"));
            out.put("title", book == null ? chapter.get("title") : book.get("name"));
            out.put("url", chapter.get("url"));
            out.put("last_id", at > 0 ? chapters.get(at - 1).get("id") : 0);
            out.put("next_id", at < chapters.size() - 1 ? chapters.get(at + 1).get("id") : 0);
            return out;
        });

        // The chapters of book "id", in reading order.
        s.on("api/education_pharmacopeia_catalogue", req -> {
            String id = req.required("id");
            if (st.byId(BOOKS, id) == null) {
                throw new ApiError("400004", "book " + id + " not found");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : chapters(st, id)) {
                out.add(pick(row, "id", "title"));
            }
            return out;
        });

        s.on("api/education_medicine_attrs", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : st.table(HERB_ATTRS)) {
                out.add(pick(row, "key", "name", "list"));
            }
            return out;
        });

        // Herbs by keyword (name or pinyin) and by the attribute filters: for each attribute key sent,
        // the herb must have at least one of the picked values.
        s.on("api/education_medicine_search", req -> herbs(st, req, st.table(HERBS)));

        // Formulas by keyword, source (pharmacopeia_id) and categories (recipe_categorie_id).
        s.on("api/education_recipe_search", req -> recipes(st, req, st.table(RECIPES)));

        s.on("api/education_recipe_source", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : st.table(RECIPE_SOURCES)) {
                out.add(pick(row, "id", "name", "list"));
            }
            return out;
        });

        s.on("api/education_recipe_categories", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : st.table(RECIPE_CATEGORIES)) {
                out.add(pick(row, "id", "name", "list"));
            }
            return out;
        });

        // The doctor's collection of one kind (type 2 herbs, 3 formulas, 4 articles), newest first,
        // filtered as the search of that kind filters.
        s.on("api/education_collect_list", req -> {
            int type = req.integer("type", 0);
            List<Map<String, Object>> rows = collected(st, type);
            switch (type) {
                case TYPE_HERB:
                    return herbs(st, req, rows);
                case TYPE_RECIPE:
                    return recipes(st, req, rows);
                case TYPE_ARTICLE:
                    return articles(req, rows);
                case TYPE_BOOK: {
                    List<Map<String, Object>> books = new ArrayList<>();
                    for (Map<String, Object> row : rows) {
                        books.add(book(st, row));
                    }
                    return page(books, req);
                }
                default:
                    throw new ApiError("400001", "type must be 1 to 4");
            }
        });

        // Articles by keyword, column (c_id) and type.
        s.on("api/article_list", req -> articles(req, st.table(ARTICLES)));

        s.on("api/categorie_list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : st.table(ARTICLE_CATEGORIES)) {
                out.add(pick(row, "id", "name"));
            }
            return out;
        });

        // Patient-education articles by keyword (title or description), paged.
        s.on("api/patient_education_list", req -> {
            String keyword = req.str("keyword");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : st.table(PATIENT_ARTICLES)) {
                if (contains(row.get("title"), keyword) || contains(row.get("description"), keyword)) {
                    rows.add(pick(row, "id", "url", "author_avatar", "author_name", "title", "description",
                            "share_url", "click_count", "likes"));
                }
            }
            Map<String, Object> out = page(rows, req);
            out.put("currentPage", out.get("current_page"));
            return out;
        });

        // The combined search: the first few books, herbs, formulas and articles that match.
        s.on("api/education_search", req -> {
            String keyword = req.str("keyword");
            List<Object> books = new ArrayList<>();
            for (Map<String, Object> row : st.table(BOOKS)) {
                if (books.size() < SEARCH_PREVIEW
                        && (contains(row.get("name"), keyword) || contains(row.get("author"), keyword))) {
                    Map<String, Object> b = book(st, row);
                    b.put("image", row.get("pic"));
                    books.add(b);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("pharmacopeias", books);
            out.put("medicins", first(herbs(st, req, st.table(HERBS))));
            out.put("recipes", first(recipes(st, req, st.table(RECIPES))));
            out.put("articles", first(articles(req, st.table(ARTICLES))));
            return out;
        });
    }

    static String tableOf(int type) {
        switch (type) {
            case TYPE_BOOK:
                return BOOKS;
            case TYPE_HERB:
                return HERBS;
            case TYPE_RECIPE:
                return RECIPES;
            case TYPE_ARTICLE:
                return ARTICLES;
            default:
                return null;
        }
    }

    static boolean isCollected(Store st, int type, Object typeId) {
        return !st.find(COLLECTS, r -> same(r.get("type"), type) && same(r.get("type_id"), typeId)).isEmpty();
    }

    /** The collected rows of one kind, the latest collected first. */
    static List<Map<String, Object>> collected(Store st, int type) {
        String table = tableOf(type);
        List<Map<String, Object>> out = new ArrayList<>();
        if (table == null) {
            return out;
        }
        for (Map<String, Object> c : st.find(COLLECTS, r -> same(r.get("type"), type))) {
            Map<String, Object> row = st.byId(table, c.get("type_id"));
            if (row != null) {
                out.add(row);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** A book as BookBean reads it: read_id is its first chapter (0 without chapters). */
    static Map<String, Object> book(Store st, Map<String, Object> row) {
        Map<String, Object> out = pick(row, "id", "name", "author", "pic", "favorites");
        List<Map<String, Object>> chapters = chapters(st, row.get("id"));
        out.put("read_id", chapters.isEmpty() ? 0 : chapters.get(0).get("id"));
        out.put("is_collect", isCollected(st, TYPE_BOOK, row.get("id")) ? 1 : 0);
        return out;
    }

    static List<Map<String, Object>> chapters(Store st, Object bookId) {
        return st.find(CHAPTERS, r -> same(r.get("book_id"), bookId));
    }

    static Map<String, Object> herbs(Store st, Req req, List<Map<String, Object>> rows) {
        String keyword = req.str("keyword");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (!contains(row.get("name"), keyword) && !contains(row.get("name_pinyin"), keyword)) {
                continue;
            }
            boolean fits = true;
            for (Map<String, Object> attr : st.table(HERB_ATTRS)) {
                Object picked = req.params.get(String.valueOf(attr.get("key")));
                if (picked instanceof Collection && !((Collection<?>) picked).isEmpty()
                        && !overlaps((Collection<?>) picked, row.get(String.valueOf(attr.get("key"))))) {
                    fits = false;
                }
            }
            if (fits) {
                Map<String, Object> herb = pick(row, "id", "name", "name_pinyin", "url");
                herb.put("is_collect", isCollected(st, TYPE_HERB, row.get("id")) ? 1 : 0);
                out.add(herb);
            }
        }
        return page(out, req);
    }

    static Map<String, Object> recipes(Store st, Req req, List<Map<String, Object>> rows) {
        String keyword = req.str("keyword");
        String source = req.str("pharmacopeia_id");
        Object categories = req.params.get("recipe_categorie_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (!contains(row.get("name"), keyword)) {
                continue;
            }
            if (!source.isEmpty() && !same(row.get("pharmacopeia_id"), source)) {
                continue;
            }
            if (categories instanceof Collection && !((Collection<?>) categories).isEmpty()
                    && !overlaps((Collection<?>) categories, row.get("category_id"))) {
                continue;
            }
            Map<String, Object> recipe = pick(row, "id", "name", "url");
            Map<String, Object> from = st.byId(RECIPE_SOURCES, row.get("pharmacopeia_id"));
            recipe.put("pharmacopeia", from == null ? null : from.get("name"));
            recipe.put("is_collect", isCollected(st, TYPE_RECIPE, row.get("id")) ? 1 : 0);
            out.add(recipe);
        }
        return page(out, req);
    }

    static Map<String, Object> articles(Req req, List<Map<String, Object>> rows) {
        String keyword = req.str("keyword");
        String column = req.str("c_id");
        // type 4 is how the collect list is asked for, not an article type
        String type = "api/education_collect_list".equals(req.path.replaceAll("^/+", "")) ? "" : req.str("type");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if ((contains(row.get("title"), keyword) || contains(row.get("description"), keyword))
                    && (column.isEmpty() || same(row.get("c_id"), column))
                    && (type.isEmpty() || same(row.get("type"), type))) {
                out.add(pick(row, "id", "title", "description", "url", "thumbnail", "click_count", "created_at"));
            }
        }
        return page(out, req);
    }

    /** One page of rows in their order, as BaseListBean reads it: {list, current_page, last_page, total}. */
    static Map<String, Object> page(List<Map<String, Object>> rows, Req req) {
        int size = Math.max(1, req.integer("size", 10));
        int page = Math.max(1, req.integer("page", 1));
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", new ArrayList<>(rows.subList(from, to)));
        out.put("current_page", page);
        out.put("last_page", Math.max(1, (rows.size() + size - 1) / size));
        out.put("total", rows.size());
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Object> first(Map<String, Object> page) {
        List<Object> list = (List<Object>) page.get("list");
        return new ArrayList<>(list.subList(0, Math.min(SEARCH_PREVIEW, list.size())));
    }

    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) {
            out.put(k, row.get(k));
        }
        return out;
    }

    /** An empty keyword matches everything. */
    static boolean contains(Object value, String keyword) {
        return keyword.isEmpty() || (value != null && String.valueOf(value).contains(keyword));
    }

    /** Whether any picked value equals the stored value or one of the stored values. */
    static boolean overlaps(Collection<?> picked, Object stored) {
        List<Object> values = new ArrayList<>();
        if (stored instanceof Collection) {
            values.addAll((Collection<?>) stored);
        } else if (stored != null) {
            values.add(stored);
        }
        for (Object p : picked) {
            for (Object v : values) {
                if (same(p, v)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean same(Object a, Object b) {
        return String.valueOf(a).replaceAll("\\.0$", "").equals(String.valueOf(b).replaceAll("\\.0$", ""));
    }
}

/*
 * Builds request parameter maps for the education section's endpoints and turns each one into an
 * RxJava Observable of parsed beans. The sending and parsing are left to the inherited postJson or
 * post and to their getObjectObservable, getObjectListObservable and getParseObservable helpers.
 * Every method puts HttpUrlB.getBaseUrl() in front of the path, subscribes on the io scheduler and
 * observes on the Android main thread, so subscribers can touch views directly. The recipe, herb
 * and news searches follow one pattern: page and size go in first, and optional filters are added
 * only when set. When isCollect is 1, the call goes to the shared collect-list endpoint instead,
 * with a type code chosen for each content kind.
 */
package com.cylefen.doctor.education.request;

import android.text.TextUtils;

import com.app.doctor.education.bean.BookBean;
import com.app.doctor.education.bean.BookListBean;
import com.app.doctor.education.bean.BookReadBean;
import com.app.doctor.education.bean.EduHerbsAttrBean;
import com.app.doctor.education.bean.EduHerbsBean;
import com.app.doctor.education.bean.EduPatientListBean;
import com.app.doctor.education.bean.EduRecipeBean;
import com.app.doctor.education.bean.EduRecipeTypeBean;
import com.app.doctor.education.bean.HomeSearchBean;
import com.app.doctor.education.bean.IdNameBean;
import com.app.doctor.education.bean.NewsBean;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseRequest;
import com.nornenix.baselibrary.network.HttpUrlB;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EduRequest extends BaseRequest {
    /**
     * Created on the first call to getEduInstance, and that same object is returned on every later
     * call.
     */
    public static EduRequest eduInstance;

    public static EduRequest getEduInstance() {
        if (eduInstance == null) {
            eduInstance = new EduRequest();
        }
        return eduInstance;
    }

    /**
     * 收藏
     *
     * @param id   对应的收藏id
     * @param type 收藏类型
     */
    public Observable<Object> postCollect(int id, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type_id", id);
        map.put("type", type);
        return postJson(HttpUrlB.getBaseUrl() + "api/education_collect", map)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseListBean<BookBean>> searchBooks(int page, Map<String, Object> params) {
        // Page and size are written into the caller's own map, so the map still holds them after
        // the call, and passing it again overwrites them rather than adding duplicates. Size is
        // fixed at 12 here, while the other searches use 10.
        params.put("page", page);
        params.put("size", 12);
        return postJson(HttpUrlB.getBaseUrl() + "api/education_pharmacopeia_search", params)
                .getParseObservable(new TypeToken<BaseListBean<BookBean>>() {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<BookReadBean> getBookDetail(int book_id) {
        Map<String, Object> params = new HashMap<>();
        // The book id is sent under "cid", together with a fixed "type" of "app".
        params.put("cid", book_id);
        params.put("type", "app");
        return postJson(HttpUrlB.getBaseUrl() + "api/education_pharmacopeia_detail", params)
                .getObjectObservable(BookReadBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<BookListBean>> getBookCatalogue(Map<String, Object> params) {
        // The caller's map is sent unchanged, and the response is parsed as a list of
        // BookListBean.
        return postJson(HttpUrlB.getBaseUrl() + "api/education_pharmacopeia_catalogue", params)
                .getObjectListObservable(BookListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @return 药材属性列表
     */
    public Observable<List<EduHerbsAttrBean>> getHerbsAttrs() {
        // This call takes no parameters, so null is passed in place of the map.
        return postJson(HttpUrlB.getBaseUrl() + "api/education_medicine_attrs", null)
                .getObjectListObservable(EduHerbsAttrBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<EduPatientListBean> getPatientEducationList(int page, String keyword) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty keyword is left out of the map rather than sent as an empty value.
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        map.put("page", page);
        map.put("size", 10);
        // This call uses post rather than postJson, and its result is a single EduPatientListBean
        // rather than a BaseListBean page.
        return post(HttpUrlB.getBaseUrl() + "api/patient_education_list", map)
                .getObjectObservable(EduPatientListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索处方接口
     *
     * @param page        页数
     * @param keyword     查询关键字
     * @param isCollect   是否收藏了（1:已收藏）
     * @param pharCopieId 本草id
     * @param categoryIds 处方分类id(多个)
     */
    public Observable<BaseListBean<EduRecipeBean>> searchRecipes(int page, String keyword, int isCollect, int pharCopieId, List<Integer> categoryIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 10);
        map.put("is_collect", isCollect);
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        // -1 means no book filter; any other id, including 0, is sent as "pharmacopeia_id".
        if (pharCopieId != -1)
            map.put("pharmacopeia_id", pharCopieId);
        // The category ids are sent as one list value, and a null or empty list sends no category
        // filter.
        if (categoryIds != null && categoryIds.size() > 0)
            map.put("recipe_categorie_id", categoryIds);
        String iface = "api/education_recipe_search";
        // 判断是搜索还是收藏列表
        if (isCollect == 1) {
            // Type code 3 goes with recipes on the collect-list endpoint, and the filters added
            // above stay in the map. For example, isCollect 1, keyword "x" and pharCopieId 5 post
            // page, size 10, is_collect 1, keyword "x", pharmacopeia_id 5 and type 3 to
            // api/education_collect_list.
            map.put("type", 3);
            iface = "api/education_collect_list";
        }
        return postJson(HttpUrlB.getBaseUrl() + iface, map)
                .getParseObservable(new TypeToken<BaseListBean<EduRecipeBean>>() {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<EduRecipeTypeBean>> getRecipeSources() {
        return postJson(HttpUrlB.getBaseUrl() + "api/education_recipe_source", null)
                .getObjectListObservable(EduRecipeTypeBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<EduRecipeTypeBean>> getRecipeCategories() {
        return postJson(HttpUrlB.getBaseUrl() + "api/education_recipe_categories", null)
                .getObjectListObservable(EduRecipeTypeBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索药材接口
     *
     * @param page      页数
     * @param keyword   查询关键字
     * @param isCollect 是否收藏了（1:已收藏）
     * @param filters   筛选条件
     */
    public Observable<BaseListBean<EduHerbsBean>> searchHerbs(int page, String keyword, int isCollect, Map<String, List<String>> filters) {

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 10);
        map.put("is_collect", isCollect);
        String iface = "api/education_medicine_search";
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        // 判断是搜索还是收藏列表
        if (isCollect == 1) {
            // Type code 2 goes with herbs on the collect-list endpoint.
            map.put("type", 2);
            iface = "api/education_collect_list";
        }
        // The filters are copied in last, so any filter key named page, size, is_collect, keyword
        // or type replaces the value set above. filters must not be null, because putAll reads
        // from it.
        map.putAll(filters);
        return postJson(HttpUrlB.getBaseUrl() + iface, map)
                .getParseObservable(new TypeToken<BaseListBean<EduHerbsBean>>() {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索新闻接口
     *
     * @param page       页数
     * @param keyword    查询关键字
     * @param isCollect  是否收藏了（1:已收藏）
     * @param categoryId 栏目id
     * @param type       类型
     */
    public Observable<BaseListBean<NewsBean>> searchNews(int page, String keyword, int isCollect, int categoryId, int type) {

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 10);
        map.put("is_collect", isCollect);
        String iface = "api/article_list";
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        // -1 turns off the category filter and the type filter below; any other value is sent as
        // given.
        if (categoryId != -1)
            map.put("c_id", categoryId);
        if (type != -1)
            map.put("type", type);
        // 判断是搜索还是收藏列表
        if (isCollect == 1) {
            // This overwrites any "type" set from the type argument just above, so in the
            // collected view the caller's type is dropped and 4 is sent.
            map.put("type", 4);
            iface = "api/education_collect_list";
        }
        // News search and the category list use post, as the patient list does, while books, herbs
        // and recipes go through postJson.
        return post(HttpUrlB.getBaseUrl() + iface, map)
                .getParseObservable(new TypeToken<BaseListBean<NewsBean>>() {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<IdNameBean>> getCategoryList() {
        return post(HttpUrlB.getBaseUrl() + "api/categorie_list", null)
                .getObjectListObservable(IdNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 资料库综合搜索接口
     *
     * @param keyword 查询关键字
     */
    public Observable<HomeSearchBean> searchEducation(String keyword) {

        Map<String, Object> map = new HashMap<>();
        // With an empty keyword the map stays empty, and the combined search is still sent.
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        return post(HttpUrlB.getBaseUrl() + "api/education_search", map)
                .getObjectObservable(HomeSearchBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

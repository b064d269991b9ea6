/*
 * Static helpers that build ARouter postcards for activity paths and launch them. The two
 * VisitingPersonActivity entry points add each optional extra only when it differs from a
 * sentinel: -1 for ints, null for objects, and null or empty for the type string. When a value
 * equals its sentinel, the key is left out of the extras instead of carrying a placeholder. These
 * methods and navigateWithSlide attach a right-in, left-out slide animation built from the passed
 * Context. The remaining helpers navigate without any options, and the caller supplies the path
 * string.
 */
package com.nornenix.baselibrary.utils;

import android.content.Context;
import android.text.TextUtils;

import android.support.v4.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.R;

import java.io.Serializable;

public class ARouterUtils {
    /**
     * Only id is always sent. A value of -1 omits visit_id, archive_user_id and from. A null value
     * omits imagesBeanUrl, editRecordBean and archiveBean, and a null or empty type omits type.
     * For example, visit_id=5 with from=-1 yields extras id and visit_id but no from.
     */
    public static void navigateToVisitingPersonArchive(Context context,int id,int visit_id,int archive_user_id,String type,Serializable editRecordBean,String imagesBeanUrl,int from,Serializable archiveBean ){
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(context,
                R.anim.uim_slide_right_in,R.anim.uim_slide_left_out);

        Postcard postcard = ARouter.getInstance().build("/app/VisitingPersonActivity")
                .withInt("id", id);

        if (visit_id!=-1) {
            postcard.withInt("visit_id", visit_id);
        }

        if (archive_user_id!=-1){
            postcard.withInt("archive_user_id",archive_user_id);
        }

        if (!TextUtils.isEmpty(type)){
            postcard.withString("type",type);
        }

        if (imagesBeanUrl!=null){
            postcard.withString("imagesBeanUrl",imagesBeanUrl);
        }

        if (editRecordBean!=null){
            postcard.withSerializable("editRecordBean",editRecordBean);
        }

        if (archiveBean!=null){
            postcard.withSerializable("archiveBean",archiveBean);
        }

        if (from!=-1){
            postcard.withInt("from",from);
        }

        postcard.withOptionsCompat(options)
                .navigation();
    }

    /**
     * Passes -1 as conversationTypeValue, so the full overload leaves that extra out.
     */
    public static void navigateToVisitingPerson(Context context,int id,int visit_id,int archive_user_id,String type,Serializable editRecordBean,Serializable imagesBeanList,int from ){
        navigateToVisitingPerson(context,id,visit_id,archive_user_id,type,editRecordBean,imagesBeanList,from,-1);
    }

    /**
     * Follows the same sentinel rules as the archive variant. Images travel as a Serializable list
     * under imagesBeanList, there is no archiveBean, and conversationTypeValue is added only when
     * it is not -1.
     */
    public static void navigateToVisitingPerson(Context context,int id,int visit_id,int archive_user_id,String type,Serializable editRecordBean,Serializable imagesBeanList,int from ,int conversationTypeValue){
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(context,
                R.anim.uim_slide_right_in,R.anim.uim_slide_left_out);

        Postcard postcard = ARouter.getInstance().build("/app/VisitingPersonActivity")
                .withInt("id", id);
        if (conversationTypeValue!=-1){
            postcard.withInt("conversationTypeValue", conversationTypeValue);
        }
        if (visit_id!=-1) {
            postcard.withInt("visit_id", visit_id);
        }

        if (archive_user_id!=-1){
            postcard.withInt("archive_user_id",archive_user_id);
        }

        if (!TextUtils.isEmpty(type)){
            postcard.withString("type",type);
        }

        if (imagesBeanList!=null){
            postcard.withSerializable("imagesBeanList",imagesBeanList);
        }

        if (editRecordBean!=null){
            postcard.withSerializable("editRecordBean",editRecordBean);
        }

        if (from!=-1){
            postcard.withInt("from",from);
        }

        // The animation options must be set on the postcard before navigation(), because that call
        // performs the launch.
        postcard.withOptionsCompat(options)
                .navigation();
    }

    public static void openWebView(String url){
        ARouter.getInstance()
                .build("/common/XifenWebViewActivity")
                .withString("url", url)
                .navigation();
    }
    /**
     * Sends the fixed string slave_id under the key extra, next to the int id.
     */
    public static void navigateWithSlaveId(String activityPath,int id){
        ARouter.getInstance().build(activityPath)
                .withString("key", "slave_id")
                .withInt("id", id)
                .navigation();
    }

    public static void navigateWithSlide(Context context, String activityPath) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(context,
                R.anim.uim_slide_right_in, R.anim.uim_slide_left_out);
        ARouter.getInstance().build(activityPath)
                .withOptionsCompat(options)
                .navigation();
    }
    /**
     * The type argument is sent under startActivityType, not under type.
     */
    public static void navigateWithIdAndType(String activityPath,int id,int type){
        ARouter.getInstance().build(activityPath)
                .withInt("id", id)
                .withInt("startActivityType", type)
                .navigation();
    }

    /**
     * Unlike navigateWithIdAndType, id goes in as a String extra, so the receiver must read a
     * string, not an int.
     */
    public static void navigateWithId(String activityPath,String id) {
        ARouter.getInstance().build(activityPath)
                .withString("id", id)
                .navigation();
    }

    public static void navigate(String activityPath) {
        ARouter.getInstance().build(activityPath)
                .navigation();
    }
}

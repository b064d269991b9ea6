/*
 * Turns a saved visit record into an editable prescription and opens the screen that edits it.
 * Each entry point first stops role-2 users who lack permission 2. It then copies the record's
 * patient, diagnosis, recipe, fee and warehouse data into a new EditRecordBean. The destination
 * comes from the user role, the visit_type string and the caller's from code. The open methods
 * also announce the bean through a broadcast and EventBus before navigating, while
 * reopenPrescription can instead hand the bean back to the calling Activity as its result.
 */
package com.cylefen.doctor.visits;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cylefen.doctor.visits.activity.PhoneVisitActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless helper: every method is static and the only field is the log tag.
 */
public class VisitsDetailUtil {
    /**
     * Tag passed to every LogUtil.logLongError call in this class.
     */
    public static String TAG = "VisitsDetailUtil";

    /**
     * Same as openPrescriptionWithYiAn with isYiAn false, so it shares the permission check and
     * routing.
     */
    public static void openPrescription(final Context context,
                                        VisitsDetailBean bean, int from) {
        openPrescriptionWithYiAn(context, bean, from, false);
    }

    /**
     * Builds an EditRecordBean from bean, copies isYiAn onto it and routes to an editor. Code 14
     * adds the prescription id, and 0 becomes 6 on VisitingPersonActivity routes. Phone-type and
     * replace visits override the code with 15 or 13.
     */
    public static void openPrescriptionWithYiAn(final Context context, VisitsDetailBean bean,int from, boolean isYiAn) {
        // Only role 2 is gated: such users need permission 2, and every other role passes whatever
        // the permission says.
        boolean hasWritePermission = IndexBasiceManager.getInstance().hasPermission(2);
        int userRole = DoctorInfoManager.getInstance().getDoctor().getRole();
        if (userRole == 2 && !hasWritePermission) {
            MyToastUtil.show("暂无权限");
            return;
        }
        int archive_id = bean.getArchive_id();
        int relationship = bean.getRelationship();
        String archive_card_num = bean.getDiagnosis();
        String archive_remarks = bean.getDiagnosis_details();
        String patientName = bean.getArchive_name();
        int patientAge = bean.getArchive_age();
        int patientSex = bean.getArchive_sex();
        int patientAgeMon = bean.getDiff_month();


        // Sets is_stock and is_sale to 1 on each recipe item before the list goes into the new
        // bean; a null recipe list would throw here.
        ArrayList<EditRecordBean.RecipeBean> recipe1 = bean.getRecipe();
        for (EditRecordBean.RecipeBean recipeBean : recipe1) {
            recipeBean.setIs_stock(1);
            recipeBean.setIs_sale(1);
        }
        // In the positions where reopenPrescription passes the revisit date and pid, this call
        // passes null and -1. The outlay list is written to JSON with Gson and reparsed by
        // fastjson into a JSONArray for the constructor.
        EditRecordBean editRecordBean = new EditRecordBean(patientName, archive_card_num, archive_remarks, relationship,
                archive_id, patientAge, patientAgeMon, patientSex, recipe1
                , bean.getAdvice(), bean.getVisit_amount(), bean.getUsage(), bean.getUsage_extra(),
                String.valueOf(bean.getQuantity()), null, bean.getCreated_at(), -1,
                bean.getPrescriptions_type(), bean.getPrescriptions_seed_type(), bean.getIs_show()
                , bean.getPrice_hide(), bean.getBase_prescriptions_name(), bean.getWarehouse_id(),
                bean.getWarehouse_name(), JSON.parseArray(
                GsonUtils.toJson(bean.getOutlay())),
                bean.getExtra(), bean.edit_medicine_toast);
        editRecordBean.isYiAn = isYiAn;
        // Clears the base prescription name that the constructor just received from bean, so the
        // copy starts without it.
        editRecordBean.setBase_prescriptions_name("");
        editRecordBean.vid = bean.getVid();
        editRecordBean.warehouse_remarks = bean.warehouse_remarks;
        editRecordBean.addition = bean.getAddition();
        // Without decocting info the province fields keep whatever the constructor left in them.
        if (bean.decocting_province_info != null) {//赋值省份
            editRecordBean.province_id = bean.decocting_province_info.province_id;
            editRecordBean.province_name = bean.decocting_province_info.province_name;
        }
        // Only from code 14 gives the copy the record's pid as its id; any other code leaves the
        // id as the constructor set it.
        if (from == 14) {
            editRecordBean.setId(bean.getPid());
        }

        // Broadcast with no extras, sent before any navigation and on every route past the
        // permission check.
        Intent intent1 = new Intent();
        intent1.setAction("selectMedicationFragment");
        context.sendBroadcast(intent1);
        String visit_type = bean.getVisit_type();
        int user_id = bean.getUser_id();
        editRecordBean.setVisit_type(visit_type);
        // Logging only; the loop does not change the recipe items.
        List<EditRecordBean.RecipeBean> list = editRecordBean.getRecipe();
        for (EditRecordBean.RecipeBean recipe : list) {
            LogUtil.logLongError(TAG, "传过去的药材:" + recipe.getName()+"=bid="+recipe.getBase_id());
        }
        // Checks null, empty list and blank first amount so the get(0) in the log line cannot
        // fail.
        if (bean.getOutlay() != null && bean.getOutlay().size() > 0
                && !TextUtils.isEmpty((bean.getOutlay().get(0).getAmount()))) {
            LogUtil.logLongError(TAG, "传过去的医技服务费1:" + bean.getOutlay().get(0).getAmount());
        }

        LogUtil.logLongError(TAG,"传过去的from:"+from);
        LogUtil.logLongError(TAG, "传过去的visit_type:" + visit_type);
        LogUtil.logLongError(TAG,"传过去的user_id:"+user_id);
        // Posted before the role check, so subscribers receive the bean on every route, including
        // the role-2 one.
        EventBus.getDefault().post(editRecordBean);
        // Role 2 always goes to VisitingPersonActivity with a rebuilt ArchiveBean and isVisit
        // true, whatever visit_type is. A from of 0 is sent as 6; 14, for example, is sent as 14.
        if(userRole == 2){
            if (from == 0){
                from = 6;
            }
            ArchiveBean archiveBean = new ArchiveBean();
            archiveBean.setId(bean.getArchive_id());
            archiveBean.setAge(patientAge);
            archiveBean.setName(patientName);
            archiveBean.setSex(patientSex);
            ARouter.getInstance()
                    .build("/app/VisitingPersonActivity")
                    .withInt("id", bean.getUser_id()) // user_id
                    .withInt("archive_user_id", bean.getArchive_id())
                    .withSerializable("archiveBean", archiveBean)
                    .withString("patientName", patientName)
                    .withInt("patientSex", patientSex)
                    .withInt("patientAge", patientAge)
                    .withInt("from", from)
                    .withBoolean("isVisit", true)
                    .withSerializable("editRecordBean", editRecordBean)
                    .navigation();
        }
        else {
            // Phone, wechat and share visits post a closeVisitingChatActivity string event, then
            // open PhoneVisitActivity. The caller's from is ignored and 15 is sent, together with
            // wxAndPhone and user_id.
            if ("phone".equals(visit_type)||"wechat".equals(visit_type)||"share".equals(visit_type)) {
                EventBus.getDefault().post("closeVisitingChatActivity");
                Intent intent = new Intent(context, PhoneVisitActivity.class);
                // The Gson string is built only for the log line below.
                String s = GsonUtils.toJson(editRecordBean);
                LogUtil.logLongError(TAG,"editRecordBeans跳转前="+s);
                intent.putExtra("editRecordBean", editRecordBean);
                intent.putExtra("wxAndPhone", true);
                intent.putExtra("user_id", user_id);
                intent.putExtra("from", 15);
                intent.putExtra("patientName", patientName);
                intent.putExtra("patientSex", patientSex);
                intent.putExtra("patientAge", patientAge);
                intent.putExtra("patientMonth", patientAgeMon);
                context.startActivity(intent);
            } else if ("replace".equals(visit_type)) {//代问诊跳转到PhoneVisitActivity
                EventBus.getDefault().post("closeVisitingChatActivity");
                Intent intent = new Intent(context, PhoneVisitActivity.class);
                intent.putExtra("patientName", patientName);
                intent.putExtra("patientSex", patientSex);
                intent.putExtra("editRecordBean", editRecordBean);
                intent.putExtra("patientAge", patientAge);
                intent.putExtra("patientMonth", patientAgeMon);
                intent.putExtra("from", 13);
                context.startActivity(intent);
            } else {
                // Any other visit_type, including null since equals on a constant never throws,
                // gets only id, from and the bean; from 0 is remapped to 6 as in the role-2
                // branch.
                if (from == 0) {
                    from = 6;
                }
                ARouter.getInstance()
                        .build("/app/VisitingPersonActivity")
                        .withInt("id", bean.getUser_id()) // user_id
                        .withInt("from", from)
                        .withSerializable("editRecordBean", editRecordBean)
                        .navigation();
            }
        }
    }

    /**
     * Rebuilds a prescription from a past visit for reuse. isFromSamePage chooses between
     * returning the bean to fromActivity through setResult and finish, or starting a new screen.
     * Unlike openPrescriptionWithYiAn it sends no broadcast or EventBus event and keeps the base
     * prescription name.
     */
    public static void reopenPrescription(Activity fromActivity, VisitsDetailBean bean, int from, boolean isFromSamePage) {
        boolean hasWritePermission = IndexBasiceManager.getInstance().hasPermission(2);
        int userRole = DoctorInfoManager.getInstance().getDoctor().getRole();
        if (userRole == 2 && !hasWritePermission) {
            MyToastUtil.show("暂无权限");
            return;
        }
        String archive_card_num = bean.getDiagnosis();
        String archive_remarks = bean.getDiagnosis_details();
        int archive_id = bean.getArchive_id();
        int relationship = bean.getRelationship();
        int prescription_type = bean.getPrescription_type();
        String archive_name = bean.getArchive_name();
        int archive_age = bean.getArchive_age();
        int diff_month = bean.getDiff_month();
        int archive_sex = bean.getArchive_sex();

        // The constructor below reads bean.getRecipe() again instead of this local list, after the
        // same is_stock and is_sale marking.
        List<EditRecordBean.RecipeBean> recipe = bean.getRecipe();
        for (EditRecordBean.RecipeBean recipeBean : recipe) {
            recipeBean.setIs_stock(1);
            recipeBean.setIs_sale(1);
        }
        // Passes the revisit date and pid where openPrescriptionWithYiAn passes null and -1; no
        // from code changes the id afterwards.
        EditRecordBean editRecordBean = new EditRecordBean(archive_name, archive_card_num, archive_remarks, relationship, archive_id
                , archive_age, diff_month, archive_sex, bean.getRecipe()
                , bean.getAdvice(), bean.getVisit_amount(), bean.getUsage(), bean.getUsage_extra(),
                String.valueOf(bean.getQuantity()), bean.getRevisit_date(), bean.getCreated_at(), bean.getPid(),
                bean.getPrescriptions_type(), bean.getPrescriptions_seed_type(), bean.getIs_show(),
                bean.getPrice_hide(), bean.getBase_prescriptions_name(), bean.getWarehouse_id(),
                bean.getWarehouse_name(), JSON.parseArray(
                GsonUtils.toJson(bean.getOutlay())),
                bean.getExtra(), bean.edit_medicine_toast);
        editRecordBean.vid = bean.getVid();
        // prescription_type comes from a different getter than the prescriptions_type passed to
        // the constructor, and it is also sent as its own extra on the VisitingPersonActivity
        // routes.
        editRecordBean.setPrescription_type(prescription_type);
        editRecordBean.setVisit_type(bean.getVisit_type());
        editRecordBean.warehouse_remarks = bean.warehouse_remarks;
        editRecordBean.addition = bean.getAddition();
        if (bean.decocting_province_info != null) {//赋值省份
            editRecordBean.province_id = bean.decocting_province_info.province_id;
            editRecordBean.province_name = bean.decocting_province_info.province_name;
        }

        // The LogUtil calls below only record values; none changes the bean or the route.
        String visit_type = bean.getVisit_type();
        int user_id = bean.getUser_id();
        LogUtil.logLongError(TAG, "再次开方跳visit_type=1" + editRecordBean.getVisit_type());
        LogUtil.logLongError(TAG, "再次开方跳编辑prescription_type=" + prescription_type);
        LogUtil.logLongError(TAG, "再次开方跳编辑user_ide=" + user_id);
        LogUtil.logLongError(TAG, "再次开方跳visit_type=3" + visit_type);
        LogUtil.logLongError(TAG, "再次开方跳patientName=" + archive_name);
        LogUtil.logLongError(TAG, "再次开方跳patientSex=" + archive_sex);
        LogUtil.logLongError(TAG, "再次开方跳patientAge=" + archive_age);
        LogUtil.logLongError(TAG, "再次开方跳isReturn=" + isFromSamePage);


        // Role 2 always navigates and never returns a result, even when isFromSamePage is true;
        // from 0 becomes 6 here.
        if(userRole == 2){
            if (from == 0){
                from = 6;
            }
            ArchiveBean archiveBean = new ArchiveBean();
            archiveBean.setId(bean.getArchive_id());
            archiveBean.setAge(archive_age);
            archiveBean.setName(archive_name);
            archiveBean.setSex(archive_sex);
            ARouter.getInstance()
                    .build("/app/VisitingPersonActivity")
                    .withInt("id", bean.getUser_id()) // user_id
                    .withInt("archive_user_id", bean.getArchive_id())
                    .withSerializable("archiveBean", archiveBean)
                    .withString("patientName", archive_name)
                    .withInt("patientSex", archive_sex)
                    .withInt("patientAge", archive_age)
                    .withInt("prescription_type", prescription_type)
                    .withInt("from", from)
                    .withBoolean("isVisit", true)
                    .withSerializable("editRecordBean", editRecordBean)
                    .navigation();
        }
        else {
            if ("phone".equals(visit_type)||"wechat".equals(visit_type)||"share".equals(visit_type)) {
                // Same page: the caller receives the bean through setResult with RESULT_OK and
                // this Activity finishes. This result omits patientMonth, which the new-screen
                // path below includes.
                if (isFromSamePage) {
                    editRecordBean.setVisit_type(visit_type);
                    Intent intent = new Intent();
                    intent.putExtra("wxAndPhone", true);
                    intent.putExtra("editRecordBean", editRecordBean);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("from", 15);
                    intent.putExtra("patientName", archive_name);
                    intent.putExtra("patientSex", archive_sex);
                    intent.putExtra("patientAge", archive_age);
                    fromActivity.setResult(Activity.RESULT_OK, intent);
                    fromActivity.finish();
                } else {

                    // Otherwise PhoneVisitActivity starts on top of fromActivity, with from fixed
                    // at 15 whatever the caller passed.
                    Intent intent = new Intent(fromActivity, PhoneVisitActivity.class);
                    intent.putExtra("wxAndPhone", true);
                    intent.putExtra("editRecordBean", editRecordBean);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("from", 15);
                    intent.putExtra("patientName", archive_name);
                    intent.putExtra("patientSex", archive_sex);
                    intent.putExtra("patientAge", archive_age);
                    intent.putExtra("patientMonth", diff_month);
                    fromActivity.startActivity(intent);
                }
            } else {
                // Every other visit_type, including replace and null, lands here. from is passed
                // through unchanged, so 0 stays 0, unlike the role-2 path.
                ArchiveBean archiveBean = new ArchiveBean();
                archiveBean.setId(bean.getArchive_id());
                archiveBean.setAge(archive_age);
                archiveBean.setName(archive_name);
                archiveBean.setSex(archive_sex);
                // The result sets wxAndPhone true and puts the same user id under both user_id and
                // id, alongside the archive and prescription_type extras.
                if (isFromSamePage) {
                    Intent intent = new Intent();
                    intent.putExtra("wxAndPhone", true);
                    intent.putExtra("editRecordBean", editRecordBean);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("archive_user_id", bean.getArchive_id());
                    // The cast selects the Serializable overload of putExtra.
                    intent.putExtra("archiveBean", (Serializable) archiveBean);
                    intent.putExtra("from", from);
                    intent.putExtra("patientName", archive_name);
                    intent.putExtra("patientSex", archive_sex);
                    intent.putExtra("patientAge", archive_age);
                    intent.putExtra("prescription_type", prescription_type);
                    intent.putExtra("id", bean.getUser_id());
                    fromActivity.setResult(Activity.RESULT_OK, intent);
                    fromActivity.finish();
                } else {
                    // New-screen path: same extras as the role-2 route but without isVisit, and
                    // with the caller's from unchanged.
                    ARouter.getInstance()
                            .build("/app/VisitingPersonActivity")
                            .withInt("id", bean.getUser_id()) // user_id
                            .withInt("archive_user_id", bean.getArchive_id())
                            .withSerializable("archiveBean", archiveBean)
                            .withString("patientName", archive_name)
                            .withInt("patientSex", archive_sex)
                            .withInt("patientAge", archive_age)
                            .withInt("prescription_type", prescription_type)
                            .withInt("from", from)
                            .withSerializable("editRecordBean", editRecordBean)
                            .navigation();
                }
            }
        }
    }
}

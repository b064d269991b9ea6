/*
 * Shows a system notice as a centred line of text without avatars and routes taps by the payload's
 * numeric type. layoutVariableViews uses one set of rules to decide both whether the tvDian marker
 * shows and whether taps do anything, and passes the second result to the listener as finalIsC.
 * Types 1 through 8 always show the marker and are clickable; any other type is clickable only
 * when pm_extra is non-empty and not the text "null". The listener maps types 1 to 9 to native or
 * Flutter screens and treats types of 0 or below as a web link.
 */
package com.nornenix.commonlibrary.tim;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import java.util.HashMap;

public class TimSystemMsgHolder extends MessageContentHolder {

    /**
     * Notice text.
     */
    private TextView msgView;
    /**
     * The whole row, which receives the click listener.
     */
    private View llRoot;
    /**
     * Marker for clickable notices; it is visible exactly when isC stays true.
     */
    private View tvDian;


    public TimSystemMsgHolder(View itemView) {
        super(itemView);
        llRoot = itemView.findViewById(R.id.ll_root);
        msgView = itemView.findViewById(R.id.tv_content);
        tvDian = itemView.findViewById(R.id.tv_dian);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Both avatars and the read receipt are hidden, and the bubble is centred with no padding
        // or background, so the notice appears as a plain centred line.
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        setGravitynew(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        setMessageBubbleZeroPadding();
        setMessageBubbleBackground(0);
        isReadTv.setVisibility(View.GONE);
        if (msg instanceof TimSystemMsgBean) {
            TimSystemMessage timSystemMessage = ((TimSystemMsgBean) msg).getTimSystemMessage();
            if (timSystemMessage != null) {
                boolean isC = true;
                // Type 9 falls outside 1..8, so, like type 0, it is clickable only with a usable
                // pm_extra. Type 9 with pm_extra "12" shows the marker and opens feedback details
                // with id "12"; type 9 with pm_extra "null" hides the marker and ignores taps.
                if (timSystemMessage.type > 0 && timSystemMessage.type < 9) {
                    tvDian.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(timSystemMessage.pm_extra) || "null".equals(timSystemMessage.pm_extra)) {
                        tvDian.setVisibility(View.GONE);
                        isC = false;
                    } else {
                        tvDian.setVisibility(View.VISIBLE);
                    }
                }
                msgView.setText(timSystemMessage.content);

                // Copied into a final local so the anonymous listener can capture it.
                final boolean finalIsC = isC;
                llRoot.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        LogUtil.logLongError("点击", "finalIsC=" + finalIsC);
                        LogUtil.logLongError("点击", "type=" + timSystemMessage.type);
                        LogUtil.logLongError("点击", "pm_extra=" + timSystemMessage.pm_extra);
                        // Notices judged not clickable above ignore taps entirely.
                        if (!finalIsC) {
                            return;
                        }
                        // Positive types pick a screen; a type above 9 matches no branch and does
                        // nothing, even though it passed the clickability check.
                        if (timSystemMessage.type > 0) {
                            if (timSystemMessage.type == 1) {//意见反馈
                                ARouterUtils.navigate("/app/FeedbackListActivity");
                            } else if (timSystemMessage.type == 2) {//优惠券
                                FlutterRouteUtil.openFlutterRoute("couponListPage", new HashMap<>());
                            } else if (timSystemMessage.type == 3) {
                                // The recipe list page receives the doctor's role, and has8 set to
                                // 1 or 0 by permission 8; for example, role 2 without that
                                // permission sends {role=2, has8=0}.
                                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                                boolean has8 = IndexBasiceManager.getInstance().hasPermission(8);
                                HashMap map = new HashMap<>();
                                map.put("role", role);
                                if (has8) {
                                    map.put("has8", 1);
                                } else {
                                    map.put("has8", 0);
                                }
                                FlutterRouteUtil.openFlutterRoute("recipeAccordListPage", map);

                            } else if (timSystemMessage.type == 4) {//开方
                                // Role 2 needs permission 2 to open prescribing; without it an
                                // error toast is shown and nothing is opened. Other roles go
                                // straight through.
                                boolean has2 = IndexBasiceManager.getInstance().hasPermission(2);
                                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !has2) {
                                    MyToastUtil.showError("暂无权限");
                                } else {
                                    ARouterUtils.navigate("/app/PrescribeActivity");
                                }

                            } else if (timSystemMessage.type == 5) {//我的方组
                                ARouterUtils.navigate("/herbs/RecipeManageUsedActivity");
                            } else if (timSystemMessage.type == 6) {//就诊记录
                                ARouterUtils.navigate("/visits/VisitsRecordActivity");
                            } else if (timSystemMessage.type == 7) {//我的等级
                                FlutterRouteUtil.openFlutterRoute("gradePage", new HashMap<>());
                            } else if (timSystemMessage.type == 8) {//我的收益
                                ARouterUtils.navigate("/cash/IncomeActivity");
                            } else if (timSystemMessage.type == 9) {//意见反馈详情
                                ARouterUtils.navigateWithId("/app/FeedbackDetailsActivity", timSystemMessage.pm_extra);
                            }

                        } else {//跳外链
                            // For type 0 or below, pm_extra is treated as a link and opened in a
                            // web view, behind the same empty and "null" test as the clickability
                            // check.
                            if (!TextUtils.isEmpty(timSystemMessage.pm_extra) && !"null".equals(timSystemMessage.pm_extra)) {
                                LogUtil.logLongError("点击", "跳转了=");
                                ARouterUtils.openWebView(timSystemMessage.pm_extra);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_item_xlz_system_message;
    }

}

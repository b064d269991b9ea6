/*
 * Renders a custom chat card for a TimPrescriptionMsgBean and routes taps on it to a screen chosen
 * by the payload's numeric type. The constructor looks up the card's views once.
 * layoutVariableViews runs on each bind: it first restores the default title and body styling,
 * then fills the text from the TimPrescriptionMessage and applies type-specific layout, and last
 * installs a click listener that captures that message. Types 4 and 7 change the third line and
 * the image, and type 7 also restyles the title and body. The listener maps types 0 through 8 to
 * routes and opens a web page for any other type.
 */
package com.nornenix.commonlibrary.tim;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

public class TimPrescriptionMsgHolder extends MessageContentHolder {
    /**
     * Clickable card container; shown when a payload exists, hidden when it is null, and the
     * holder of the routing listener.
     */
    public View rl_diagnosis_r;
    /**
     * Thumbnail image; hidden at the start of every bind and shown only for type 7 messages with a
     * non-empty thumbnail_url.
     */
    public ImageView im_pre;

    /**
     * Title plus three info lines: tv_info_r shows content, tv_info_r2 the patient name and
     * tv_info_r3 a line whose source depends on the type.
     */
    public TextView tv_title_r
            , tv_info_r, tv_info_r2, tv_info_r3;

    /**
     * Kept so bind code can reach the Context for colours and image loading.
     */
    public View itemView;

    public TimPrescriptionMsgHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        rl_diagnosis_r = itemView.findViewById(R.id.rl_diagnosis_r);
        tv_title_r = itemView.findViewById(R.id.tv_title_r);
        tv_info_r = itemView.findViewById(R.id.tv_info_r);
        tv_info_r2 = itemView.findViewById(R.id.tv_info_r2);
        tv_info_r3 = itemView.findViewById(R.id.tv_info_r3);

        im_pre = itemView.findViewById(R.id.im_pre);


    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The bubble loses its padding and background so the card layout supplies its own look.
        setMessageBubbleZeroPadding();
        setMessageBubbleBackground(0);
        // Defaults are reapplied on every bind because the type 7 branch below overwrites these
        // same title and body properties; without this reset a holder reused for another message
        // would keep the type 7 styling.
        tv_title_r.setBackgroundResource(R.drawable.shape_btn_main_up_5dp);
        tv_title_r.setMinLines(1);
        tv_title_r.setMaxLines(1);
        tv_title_r.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

        tv_info_r.setMinLines(1);
        tv_info_r.setMaxLines(2);
        tv_info_r.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_404040));
        tv_info_r.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_info_r.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), 0);

        // The image starts hidden, and only the type 7 branch may show it.
        im_pre.setVisibility(View.GONE);

        // Any other bean type gets only the styling above; no text or listener is set.
        if (msg instanceof TimPrescriptionMsgBean) {
            TimPrescriptionMessage message = ((TimPrescriptionMsgBean) msg).getTimPrescriptionMessage();
            if (message != null) {
                if (rl_diagnosis_r != null) {
                    rl_diagnosis_r.setVisibility(View.VISIBLE);
                }
                if (tv_title_r != null) {
                    tv_title_r.setText(message.title);
                }
                // Empty or null content collapses the line instead of leaving a blank gap.
                if (!TextUtils.isEmpty(message.content)) {
                    tv_info_r.setVisibility(View.VISIBLE);
                    tv_info_r.setText(message.content);
                } else {
                    tv_info_r.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(message.patientName)) {
                    tv_info_r2.setVisibility(View.VISIBLE);
                    tv_info_r2.setText(message.patientName);
                } else {
                    tv_info_r2.setVisibility(View.GONE);
                }
                // The third line depends on the type: type 4 shows pm_extra, type 7 hides it in
                // favour of the thumbnail, and every other type shows diagnosis. For example, type
                // 2 with diagnosis "X" shows "X", while type 4 with the same payload shows
                // pm_extra instead.
                if (message.type == 4) {
                    if (!TextUtils.isEmpty(message.pm_extra)) {
                        tv_info_r3.setVisibility(View.VISIBLE);
                        tv_info_r3.setText(message.pm_extra);

                    } else {
                        tv_info_r3.setVisibility(View.GONE);
                    }
                } else if (message.type == 7) {
                    tv_info_r3.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(message.thumbnail_url)) {
                        im_pre.setVisibility(View.GONE);
                    } else {
                        im_pre.setVisibility(View.VISIBLE);
                        ImageUtil.displayImageDefault(itemView.getContext(), message.thumbnail_url, im_pre);
                    }

                    // Type 7 is drawn like a link preview: a plain title of up to two lines, and a
                    // grey body fixed at three lines, in smaller text with tighter padding.
                    tv_title_r.setBackgroundResource(0);
                    tv_title_r.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_404040));
                    tv_title_r.setMinLines(1);
                    tv_title_r.setMaxLines(2);

                    tv_info_r.setMinLines(3);
                    tv_info_r.setMaxLines(3);
                    tv_info_r.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_767676));
                    tv_info_r.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tv_info_r.setPadding(ScreenUtil.dip2px(10), 0, ScreenUtil.dip2px(8), 0);


                } else {
                    if (!TextUtils.isEmpty(message.diagnosis)) {
                        tv_info_r3.setVisibility(View.VISIBLE);
                        tv_info_r3.setText(message.diagnosis);
                    } else {
                        tv_info_r3.setVisibility(View.GONE);
                    }
                }


                // The listener captures this bind's message, so each rebind replaces it;
                // NoDoubleClickListener suppresses rapid repeat taps. pm_id is passed as the
                // record id on every route that takes one.
                rl_diagnosis_r.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (message.type == 0) {
                            ARouter.getInstance()
                                    .build("/visits/VisitsDetailActivity")
                                    .withInt("id", message.pm_id)
                                    .withInt("startActivityType", 1)
                                    .navigation();
                        } else if (message.type == 1) {

                            // The user's own messages open a diagnosis preview, using the newer
                            // screen when type_str is "diagnosis" and the history detail screen
                            // otherwise; messages from others open a screen keyed by user_id.
                            if (msg.isSelf()) {
                                if ("diagnosis".equals(message.type_str)) {//新版
                                    ARouter.getInstance()
                                            .build("/user/DiagnosisPreviewActivityNew")
                                            .withInt("vid", message.pm_id)
                                            .navigation();
                                } else {
                                    ARouter.getInstance()
                                            .build("/user/DiagnosisDetailActivityOld")
                                            .withInt("vid", message.pm_id)
                                            .withBoolean("isHistory", true)
                                            .navigation();
                                }
                            } else {
                                // user_id arrives as a string; an empty or non-numeric value falls
                                // back to 0, and the parse exception is swallowed so the tap still
                                // navigates.
                                int user_id = 0;
                                try {
                                    if (!TextUtils.isEmpty(message.user_id)) {
                                        user_id = Integer.parseInt(message.user_id);
                                    }
                                } catch (Exception e) {
                                }
                                ARouter.getInstance()
                                        .build("/visits/DiagnosisGoActivity")
                                        .withInt("id", message.pm_id)
                                        .withInt("user_id", user_id)
                                        .navigation();
                            }
                        } else if (message.type == 2 || message.type == 3) {
                            // Types 2 and 3 share the same read-only recipe detail route.
                            ARouter.getInstance()
                                    .build("/herbs/RecipeDetailActivity")
                                    .withBoolean("canEdit", false)
                                    .withInt("recipeId", message.pm_id)
                                    .withString("type", "secret")
                                    .navigation();
                        } else if (message.type == 4) {
                            ARouter.getInstance()
                                    .build("/visits/VideoDetailsActivity")
                                    .withInt("consultc_id", message.pm_id)
                                    .navigation();
                        } else if (message.type == 5) {
                            ARouter.getInstance()
                                    .build("/app/RecordsDetailsNAcitivit")
                                    .withInt("blid", message.pm_id)
                                    .navigation();
                        } else if (message.type == 6) {
                            ARouter.getInstance()
                                    .build("/app/RecordsDetailsActivity")
                                    .withInt("blid", message.pm_id)
                                    .navigation();
                        } else if (message.type == 7) {
                            // url takes priority, and pm_extra is used when url is null or empty;
                            // navigation happens even if both are empty.
                            String webUrl = message.url;
                            if (TextUtils.isEmpty(webUrl)) {
                                webUrl = message.pm_extra;
                            }
                            ARouter.getInstance()
                                    .build("/common/XifenWebViewActivity")
                                    .withString("url", webUrl)
                                    .navigation();
                        } else if (message.type == 8) {
                            // Type 8 first checks the visit on the server and navigates only on
                            // success; on failure it shows the returned message as an error toast
                            // and stays on the current screen.
                            CommonRequest.getCommonInstance()
                                    .checkVisitDetail(message.pm_id)
                                    .subscribe(new BaseObserver<Object>() {
                                        @Override
                                        public void onSuccess(Object obj) {
                                            ARouter.getInstance()
                                                    .build("/visits/VisitsDetailActivity")
                                                    .withInt("id", message.pm_id)
                                                    .withInt("startActivityType", 3)
                                                    .navigation();
                                        }

                                        @Override
                                        public void onFail(int code, String msgg) {
                                            MyToastUtil.showError(msgg);
                                        }
                                    });
                        } else {
                            // Any unlisted type, including negatives and values above 8, opens
                            // pm_extra as a web page, and does nothing when pm_extra is empty.
                            if (!TextUtils.isEmpty(message.pm_extra)) {
                                ARouter.getInstance()
                                        .build("/common/XifenWebViewActivity")
                                        .withString("url", message.pm_extra)
                                        .navigation();
                            }
                        }
                    }
                });
            } else {
                // A null payload hides the whole card and logs an error.
                if (rl_diagnosis_r != null) {
                    rl_diagnosis_r.setVisibility(View.GONE);
                }
                LogUtil.logLongError("一条自定义消息", "message=null");
            }
        }

    }

    @Override
    public int getVariableLayout() {
        // Layout inflated into the variable content area; it supplies the view ids looked up in
        // the constructor.
        return R.layout.chat_item_xlz_prescription_message;
    }

}

/*
 * Renders a chat-history list in which each message uses one of fourteen layouts chosen by its
 * item type 0 to 13: text, image, voice and link cards, system notices, a centred note,
 * prescription cards and a goods card, with left and right variants where a layout pair exists.
 * The constructor registers the type-to-layout pairs, and the base multi-item adapter then calls
 * convert once for each bound row. convert first restores shared views that a recycled row may
 * have changed, such as the time label, avatar, name, card styling and text colour. A switch then
 * fills the fields for that type, and the text branch uses isValidUrl to decide whether to colour
 * an https message as a link.
 */
package com.cylefen.doctor.main.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.bean.RongMessagesBean;
import com.cylefen.doctor.utils.TimeUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.tim.TimGoodsMsgBean;
import com.nornenix.commonlibrary.utils.Base64BitmapUtils;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatHistoryAdapter extends BaseMultiItemQuickAdapter<RongMessagesBean.MessagesBean, BaseViewHolder> {
    public ChatHistoryAdapter(List<RongMessagesBean.MessagesBean> data) {
        super(data);
        // Type 0 uses a placeholder layout; its convert branch only hides the time label, so such
        // rows show nothing.
        addItemType(0, R.layout.item_rong_msg_null);
        addItemType(1, R.layout.item_rong_msg_txt_l);
        addItemType(2, R.layout.item_rong_msg_txt_r);
        addItemType(3, R.layout.item_rong_msg_img_l);
        addItemType(4, R.layout.item_rong_msg_img_r);
        addItemType(5, R.layout.item_rong_msg_audio_l);
        addItemType(6, R.layout.item_rong_msg_audio_r);
        addItemType(7, R.layout.item_rong_msg_link_l);
        addItemType(8, R.layout.item_rong_msg_link_r);
        addItemType(9, R.layout.item_rong_msg_system);
        addItemType(10, R.layout.item_rong_msg_srs);
        addItemType(11, R.layout.item_rong_msg_prescription_l);
        addItemType(12, R.layout.item_rong_msg_prescription_r);
        addItemType(13, R.layout.item_rong_msg_goods_r);
    }


    @Override
    public void convert(BaseViewHolder helper, RongMessagesBean.MessagesBean item) {
        // sentTime is passed to Date as milliseconds since the epoch and formatted by TimeUtil for
        // display.
        helper.setText(R.id.tv_my_time, TimeUtil.formatDisplayTime(new Date(item.sentTime)));
        // setGone(id, true) makes the view visible in this helper, so every type shows the time
        // label except type 0, whose branch hides it again.
        helper.setGone(R.id.tv_my_time, true);

        // Not every layout contains an avatar or name view, so getView may return null; the null
        // checks let the same code serve all types.
        ImageView im_avatar = (ImageView) helper.getView(R.id.im_avatar);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        if (im_avatar != null) {
            //姓名和头像
            if (item.messageDirection == 2) {
                IndexBasicsBean indexBasicsBean = IndexBasiceManager.getInstance().getIndexBasicsBean();
                String url = "";
                if (indexBasicsBean != null && indexBasicsBean.teacher_figure != null) {
                    url = indexBasicsBean.teacher_figure.url;
                }
                ImageUtil.displayLogo(helper.itemView.getContext(), url, (ImageView) helper.getView(R.id.im_avatar));
            } else {
                ImageUtil.displayLogo(helper.itemView.getContext(), item.content != null ? item.content.object_url : "", (ImageView) helper.getView(R.id.im_avatar));
            }
        }
        if (tv_name != null) {
            tv_name.setText(item.content != null ? item.content.object_name : "");
        }
        // Taps on the registered ids are reported through the base adapter's child-click callback
        // rather than handled here.
        helper.addOnClickListener(R.id.rl_diagnosis_r);

        // Reset to hidden on each bind because only prescription subtype 7 shows this thumbnail; a
        // recycled holder would otherwise keep a previous row's image.
        ImageView im_pre = (ImageView) helper.getView(R.id.im_pre);
        if (im_pre != null) {
            im_pre.setVisibility(View.GONE);
        }

        TextView tv_title_r = (TextView) helper.getView(R.id.tv_title_r);
        TextView tv_info_r = (TextView) helper.getView(R.id.tv_info_r);
        // Default card styling is applied on every bind because prescription subtype 7 changes the
        // background, colours, line counts, text size and padding, and a recycled holder would
        // otherwise keep them.
        if (tv_title_r != null) {
            tv_title_r.setBackgroundResource(R.drawable.shape_btn_main_up_5dp);
            tv_title_r.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.white));
            tv_title_r.setMinLines(1);
            tv_title_r.setMaxLines(1);
        }

        if (tv_info_r != null) {
            tv_info_r.setMinLines(1);
            tv_info_r.setMaxLines(2);
            tv_info_r.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_404040));
            tv_info_r.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Default padding is 10dp left and right and 8dp top; subtype 7 replaces it with 10dp
            // left, 8dp right and no top.
            int dipLeft = ScreenUtil.dip2px(10);
            int dipRight = ScreenUtil.dip2px(10);
            int dipTop = ScreenUtil.dip2px(8);
            tv_info_r.setPadding(dipLeft, dipTop, dipRight, 0);
        }


        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        if (tv_content != null) {
            helper.addOnClickListener(R.id.tv_content);
            // Type 1 (left text) gets dark text and every other type gets white; the text branch
            // below may still switch it to the link colour.
            if (helper.getItemViewType() == 1) {
                tv_content.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_333333));
            } else {
                tv_content.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.white));
            }
        }

        //设置内容
        String imgUrl = "";
        switch (helper.getItemViewType()) {
            case 0:
                helper.setGone(R.id.tv_my_time, false);
                break;
            case 1:
            case 2:
                if (item.content != null) {
                    try {
                        // Clearing the text for empty content stops a recycled row from showing
                        // the previous message.
                        if (TextUtils.isEmpty(item.content.content)) {
                            helper.setText(R.id.tv_content, "");
                        } else {
                            helper.setText(R.id.tv_content, item.content.content);
                            String content = item.content.content;
                            if (content.startsWith("https://")) {
                                if (isValidUrl(content)) {
                                    if (tv_content != null) {
                                        tv_content.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_18a0fb));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
            case 4:
                if (item.content != null) {
                    LogUtil.logLongError(TAG,"历史消息——设置图片imageUri="+item.content.imageUri);
                    // Non-empty content is treated as inline Base64 image data and decoded to a
                    // Bitmap; otherwise the image is loaded by URL.
                    if (!TextUtils.isEmpty(item.content.content)){
                        LogUtil.logLongError(TAG,"历史消息——设置图片有content");
                        String imageData = item.content.content;
                        // 移除Base64图像数据的前缀（如果有的话）
                        if (imageData.startsWith("data:image/png;base64,")) {
                            imageData = imageData.replace("data:image/png;base64,", "");
                        }
                        Bitmap bL = Base64BitmapUtils.base64ToBitmap(imageData);
                        ImageUtil.displayBitmap(helper.itemView.getContext(), bL, (ImageView) helper.getView(R.id.im_content));
                    }else {
                        LogUtil.logLongError(TAG,"历史消息——设置图片imageUri");
                        // simageUri is preferred when present, with imageUri as the fallback.
                        if (!TextUtils.isEmpty(item.content.simageUri)) {
                            imgUrl = item.content.simageUri;
                            ImageUtil.displayImageDefault(helper.itemView.getContext(), imgUrl, (ImageView) helper.getView(R.id.im_content));
                        } else {
                            imgUrl = item.content.imageUri;
                            ImageUtil.displayImageDefault(helper.itemView.getContext(), imgUrl, (ImageView) helper.getView(R.id.im_content));
                        }
                    }
                }
                helper.addOnClickListener(R.id.im_content);
                break;
            case 5:
            case 6:
                if (item.content != null) {
                    // The duration is followed by two single quotes, so 5 is shown as 5''.
                    helper.setText(R.id.tv_time, item.content.duration + "''");
                }
                helper.addOnClickListener(R.id.ll_voice);
                break;
            case 7:
            case 8:
                if (item.content != null) {
                    // ll_click is shown when direction 2 has a non-empty url starting with
                    // visit_url_v2, or when direction 1 has any non-empty url; it is hidden
                    // otherwise. For example, a direction 2 url outside visit_url_v2 hides it.
                    String visitUrl = IndexBasiceManager.getInstance().getIndexBasicsBean().visit_url_v2;
                    String mUrl = item.content.url;
                    if (item.messageDirection == 2 && !TextUtils.isEmpty(mUrl)) {
                        if (visitUrl != null && mUrl.startsWith(visitUrl)) {
                            helper.setGone(R.id.ll_click, true);
                        } else {
                            helper.setGone(R.id.ll_click, false);
                        }
                    } else if (item.messageDirection == 1 && !TextUtils.isEmpty(mUrl)) {
                        helper.setGone(R.id.ll_click, true);
                    } else {
                        helper.setGone(R.id.ll_click, false);
                    }


                    helper.setText(R.id.tv_title, item.content.title);
                    helper.setText(R.id.tv_info, item.content.content);
                }
                helper.addOnClickListener(R.id.rl_diagnosis);
                break;
            case 9:
                // The system title comes from a string resource; the body is the message content.
                helper.setText(R.id.tv_title_sys, helper.itemView.getContext().getString(R.string.str_system_message));
                helper.setText(R.id.tv_content_sys, item.content.content);
                break;
            case 10:
                // Type 10 shows the content's message field rather than its content field.
                helper.setText(R.id.tv_my_srs, item.content.message);
                break;
            case 11:
            case 12:
                if (item.content != null) {
                    // Info and patient lines are hidden when empty, so a card with only a title
                    // collapses to one line.
                    helper.setText(R.id.tv_title_r, item.content.title);
                    if (TextUtils.isEmpty(item.content.content)) {
                        helper.setGone(R.id.tv_info_r, false);
                    } else {
                        helper.setGone(R.id.tv_info_r, true);
                        helper.setText(R.id.tv_info_r, item.content.content);
                    }
                    if (TextUtils.isEmpty(item.content.patientName)) {
                        helper.setGone(R.id.tv_info_r2, false);
                    } else {
                        helper.setText(R.id.tv_info_r2, item.content.patientName);
                        helper.setGone(R.id.tv_info_r2, true);
                    }
                    // The click area of a prescription card is always visible, whatever its
                    // subtype.
                    helper.setGone(R.id.ll_click_r, true);

                    // The content subtype chooses the third line: 4 shows extra, 7 hides it and
                    // shows a thumbnail with compact styling, and any other value shows diagnosis
                    // when present.
                    int type = item.content.type;
                    if (type == 4) {
                        if (!TextUtils.isEmpty(item.content.extra)) {
                            helper.setText(R.id.tv_info_r3, item.content.extra);
                            helper.setGone(R.id.tv_info_r3, true);
                        } else {
                            helper.setGone(R.id.tv_info_r3, false);
                        }
                    } else if (type == 7) {
                        helper.setGone(R.id.tv_info_r3, false);
                        if (im_pre != null) {
                            if (TextUtils.isEmpty(item.content.thumbnail_url)) {
                                im_pre.setVisibility(View.GONE);
                            } else {
                                im_pre.setVisibility(View.VISIBLE);
                                ImageUtil.displayImageDefault(helper.itemView.getContext(), item.content.thumbnail_url, im_pre);
                            }
                        }
                        // Subtype 7 restyles the card: no title background, dark title text up to
                        // two lines, and info fixed at three lines at 13sp. The defaults at the
                        // top of convert undo this on the next bind.
                        tv_title_r.setBackgroundResource(0);
                        tv_title_r.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_404040));
                        tv_title_r.setMinLines(1);
                        tv_title_r.setMaxLines(2);

                        tv_info_r.setMinLines(3);
                        tv_info_r.setMaxLines(3);
                        tv_info_r.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_767676));
                        tv_info_r.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        int dipLeft = ScreenUtil.dip2px(10);
                        int dipRight = ScreenUtil.dip2px(8);
                        int dipTop = 0;
                        tv_info_r.setPadding(dipLeft, dipTop, dipRight, 0);

                    } else {
                        if (!TextUtils.isEmpty(item.content.diagnosis)) {
                            helper.setGone(R.id.tv_info_r3, true);
                            helper.setText(R.id.tv_info_r3, item.content.diagnosis);
                        } else {
                            helper.setGone(R.id.tv_info_r3, false);
                        }
                    }
                }
                break;
            case 13:
                helper.setText(R.id.tv_title_r, item.content.title);
                // The info line is the content with a fixed label prepended.
                helper.setText(R.id.tv_info_r, "建议：" + item.content.content);
                String gooodsstr = item.content.gooodsstr;

                LinearLayout ll_goods = (LinearLayout) helper.getView(R.id.ll_goods);
                // Goods rows are rebuilt on every bind, so clearing first stops a recycled holder
                // from accumulating rows from earlier messages.
                ll_goods.removeAllViews();
                if (!TextUtils.isEmpty(gooodsstr)) {
                    // 解析失败时隐藏商品列表
                    Type type = new TypeToken<ArrayList<TimGoodsMsgBean.GoodsBean>>() {
                    }.getType();
                    try {
                        // gooodsstr holds a JSON array of GoodsBean. Each entry becomes an
                        // inflated row numbered from 1, so three entries show "1.", "2." and "3.".
                        ArrayList<TimGoodsMsgBean.GoodsBean> gooods_list = GsonUtils.fromJson(gooodsstr, type);
                        ll_goods.setVisibility(View.VISIBLE);
                        LogUtil.logLongError("指导单消息", "gooods_list=size=" + gooods_list.size());
                        for (int i = 0; i < gooods_list.size(); i++) {
                            TimGoodsMsgBean.GoodsBean goodsBean = gooods_list.get(i);
                            LogUtil.logLongError("指导单消息", "goodsBean=price=" + goodsBean.price);
                            LogUtil.logLongError("指导单消息", "goodsBean=goods_num=" + goodsBean.goods_num);
                            LogUtil.logLongError("指导单消息", "goodsBean=id=" + goodsBean.id);
                            // The quantity shown defaults to "1" when goods_num is empty.
                            String goodsNum = "1";
                            if (!TextUtils.isEmpty(goodsBean.goods_num)) {
                                goodsNum = goodsBean.goods_num;
                            }
                            // Each row is inflated with the application context and no parent,
                            // then appended to ll_goods.
                            View goodsView = View.inflate(Utils.getApp().getApplicationContext(), R.layout.chat_item_xlz_goods_item, null);
                            TextView tv_item = (TextView) goodsView.findViewById(R.id.tv_item);
                            TextView tv_goods_name = (TextView) goodsView.findViewById(R.id.tv_name);
                            TextView tv_num = (TextView) goodsView.findViewById(R.id.tv_num);
                            tv_item.setText((i + 1) + ".");
                            tv_goods_name.setText(goodsBean.name);
                            tv_num.setText("数量：" + goodsNum);
                            ll_goods.addView(goodsView);
                        }

                    } catch (Exception e) {
                        ll_goods.setVisibility(View.GONE);
                    }

                } else {
                    // An empty goods string hides the list entirely.
                    ll_goods.setVisibility(View.GONE);
                }
                break;
        }
    }

    // 自定义方法来验证URL合法性
    public boolean isValidUrl(String url) {
        // Returns true only when the string matches the platform's web-URL pattern and
        // java.net.URL also accepts it. For example, "example.com" can match the pattern, but URL
        // construction throws for lack of a protocol, so the result is false.
        if (Patterns.WEB_URL.matcher(url).matches()) {
            try {
                new URL(url); // 直接构造URL对象
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }


}

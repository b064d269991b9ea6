/*
 * Draws an xlz_goods bubble from the TimGoodsMessage that TimGoodsMsgBean parsed. It shows the
 * title, an advice line only when content is non-empty, and one numbered row per item in the JSON
 * array held in gooodsstr. Each bind clears the row container before filling it, and item names
 * pass through convertUnicodeToCh before display.
 */
package com.nornenix.commonlibrary.tim;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimGoodsMsgHolder extends MessageContentHolder {
    public TextView tv_title;
    public LinearLayout ll_goods;
    public TextView tv_info;
    @Override
    public int getVariableLayout() {
        return R.layout.chat_item_xlz_goods_message;
    }

    public TimGoodsMsgHolder(View itemView) {
        super(itemView);
        tv_title=itemView.findViewById(R.id.tv_title);
        tv_info=itemView.findViewById(R.id.tv_info);
        ll_goods=itemView.findViewById(R.id.ll_goods);
    }

    /**
     * 将字符串中的 \\uXXXX 转义序列还原为对应字符
     */
    private static String convertUnicodeToCh(String str) {
        // Group 1 is the whole backslash-u sequence and group 2 is its four hex digits; for
        // example, backslash-u0041 gives 0x41 and is replaced by the single char A.
        Pattern p = Pattern.compile("(\\\\u([0-9a-fA-F]{4}))");
        Matcher m = p.matcher(str);
        // find keeps scanning the original text held by the matcher, and replace swaps every copy
        // at once, so a repeated sequence just matches again as a no-op.
        while (m.find()) {
            str = str.replace(m.group(1), (char) Integer.parseInt(m.group(2), 16)+"");
        }
        return str;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        setMessageBubbleZeroPadding();
        setMessageBubbleBackground(0);
        if(msg instanceof TimGoodsMsgBean){
            TimGoodsMessage timGoodsMessage=((TimGoodsMsgBean) msg).timGoodsMessage;
            tv_title.setText(timGoodsMessage.title);
            if(!TextUtils.isEmpty(timGoodsMessage.content)){
                tv_info.setVisibility(View.VISIBLE);
                tv_info.setText("建议："+timGoodsMessage.content);
            }else{
                tv_info.setVisibility(View.GONE);
            }
            LogUtil.logLongError("指导单消息","getTitle="+timGoodsMessage.title);
            LogUtil.logLongError("指导单消息","getContent="+timGoodsMessage.content);
            LogUtil.logLongError("指导单消息","getGooodsstr="+timGoodsMessage.gooodsstr);
            // Null is turned into an empty string so that a single emptiness check decides between
            // parsing and hiding the list.
            String gooods_str="";
            // Escapes still left in names after JSON parsing are resolved per row.
            if(!TextUtils.isEmpty(timGoodsMessage.gooodsstr)){
                gooods_str=timGoodsMessage.gooodsstr;
            }
            // Clearing first means rows from a previously bound message never stay, even when this
            // message has no items.
            ll_goods.removeAllViews();
            if(!TextUtils.isEmpty(gooods_str)){
                // The TypeToken subclass keeps the ArrayList element type at runtime, so Gson
                // builds GoodsBean objects.
                Type listType =
                        new TypeToken<ArrayList<TimGoodsMsgBean.GoodsBean>>() {
                        }.getType();

                try{
                    // Any exception here hides the whole container, including the one thrown by
                    // size() on a null result. Rows added before the failure stay inside the
                    // hidden container.
                    ArrayList<TimGoodsMsgBean.GoodsBean> gooods_list= GsonUtils.fromJson(gooods_str, listType);
                    ll_goods.setVisibility(View.VISIBLE);
                    LogUtil.logLongError("指导单消息","gooods_list=size="+gooods_list.size());
                    for(int i=0;i<gooods_list.size();i++){
                        TimGoodsMsgBean.GoodsBean goodsBean=gooods_list.get(i);
                        LogUtil.logLongError("指导单消息","goodsBean=price="+goodsBean.price);
                        LogUtil.logLongError("指导单消息","goodsBean=goods_num="+goodsBean.goods_num);
                        LogUtil.logLongError("指导单消息","goodsBean=id="+goodsBean.id);
                        // A null or empty goods_num is shown as 1.
                        String goods_num="1";
                        if(!TextUtils.isEmpty(goodsBean.goods_num)){
                            goods_num=goodsBean.goods_num;
                        }
                        View itemView=View.inflate(Utils.getApp().getApplicationContext(), R.layout.chat_item_xlz_goods_item,null);
                        TextView tv_item=itemView.findViewById(R.id.tv_item);
                        TextView tv_name=itemView.findViewById(R.id.tv_name);
                        TextView tv_num=itemView.findViewById(R.id.tv_num);
                        // Rows are numbered from 1; for example, index 0 shows "1.".
                        tv_item.setText((i+1)+".");
                        // A null name is set as null text without unescaping.
                        tv_name.setText(goodsBean.name==null?null:convertUnicodeToCh(goodsBean.name));
                        tv_num.setText("数量："+goods_num);
                        ll_goods.addView(itemView);
                    }

                }catch (Exception e){
                    ll_goods.setVisibility(View.GONE);
                }


            }else{
                ll_goods.setVisibility(View.GONE);
            }


        }
    }

}

/*
 * Binds each system message to an item_message row: title, content and a relative creation time,
 * an unread dot shown unless status is 1, and a divider plus look label toggled by message type.
 */
package com.cylefen.doctor.ui.message.adapter;

import com.cylefen.doctor.R;
import com.cylefen.doctor.ui.message.bean.SystemMessagesBean;
import com.cylefen.doctor.utils.TimeUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 系统消息适配器
 */
public class MessageAdapter extends BaseItemDraggableAdapter<SystemMessagesBean, BaseViewHolder> {

    public MessageAdapter(List<SystemMessagesBean> list) {
        super(R.layout.item_message, list);
    }

    @Override
    public void convert(BaseViewHolder helper, SystemMessagesBean item) {

        // Types 1 to 10 and 14 pass true to both toggles, and every other type passes false. A
        // null type takes the else branch, because the string literal's equals returns false for
        // null.
        if("14".equals(item.getType()) ||
                "1".equals(item.getType())
                ||"2".equals(item.getType())
                ||"3".equals(item.getType())
                ||"4".equals(item.getType())
                ||"5".equals(item.getType())
                ||"6".equals(item.getType())
                ||"7".equals(item.getType())
                ||"8".equals(item.getType())
                ||"9".equals(item.getType())
                ||"10".equals(item.getType())
        ){
            helper.setGone(R.id.line,true);
            helper.setGone(R.id.tv_look,true);
        }else {
            helper.setGone(R.id.line,false);
            helper.setGone(R.id.tv_look,false);
        }
        String time= TimeUtil.toUnixSeconds(item.getCreated_at(),"yyyy-MM-dd HH:mm:ss");
        //设置文字
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, TimeUtil.formatRelativeTime(time));
        //设置是否已读红点
        helper.setVisible(R.id.iv_red_point, item.getStatus() != 1);

    }
}

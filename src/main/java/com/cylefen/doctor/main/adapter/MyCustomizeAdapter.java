/*
 * Shows a letter-sorted contact list in which each row carries bind-status icons, a display name,
 * an optional patient-archive summary and an avatar. A letter tag appears above the first row of
 * each letter group. getLetterAt and findPositionByLetter detect that first row by reading mData,
 * which updateData replaces as a whole. Two static helpers work on text with backslash-u escapes:
 * one turns the escapes into characters and the other cuts off the last escape.
 */
package com.cylefen.doctor.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.bean.SortBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class MyCustomizeAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {
    /**
     * Splits on the literal backslash-u marker and parses each piece after a marker as a hex code
     * unit, so the pieces 0041 and 0042 give "AB". Text before the first marker is dropped, and a
     * piece with non-hex characters throws NumberFormatException.
     */
    public static String decodeUnicode(String encodeStr){
        String[] strs = encodeStr.split("\\\\u");
        String returnStr = "";
        for (int i = 1; i <strs.length; i++) {
            int intValue = Integer.valueOf(strs[i],16);
            LogUtil.logLongError(TAG,"intValue="+intValue);
            returnStr += (char)intValue;
        }
        return returnStr;
    }
    /**
     * Returns the text before the last backslash-u marker, or the input unchanged when there is
     * none; "ab" followed by one escape returns "ab". At least four characters must follow that
     * marker, because six characters are cut from its position.
     */
    public static String removeLastUnicodeEscape(String encodeStr){
        encodeStr.split("\\\\u");
        // 获取最后一个 Unicode 转义序列的位置
        int index = -1;
        // Each hit moves i onto the marker and records it, so after the loop index holds the last
        // marker's position; text shorter than three characters is never searched.
        for (int i = 0; i < encodeStr.length(); i++) {
            if(i <= encodeStr.length() - 3){
                if(encodeStr.indexOf("\\u",i)>=0){
                    i = encodeStr.indexOf("\\u", i);
                    index = i;
                }
            }
        }

        if (index < 0) {
            return encodeStr;
        }
        // 获取去掉最后一个 Unicode 转义序列之后的字符串
        String returnStr = "" + encodeStr.substring(0, index);

        // 截取最后一个 Unicode 转义序列
        String unicode = encodeStr.substring(index, index + 6);

        LogUtil.logLongError(TAG,"index="+index);
        LogUtil.logLongError(TAG,"index1="+encodeStr.substring(0, index));
        LogUtil.logLongError(TAG,"returnStr="+returnStr);
        LogUtil.logLongError(TAG,"unicode="+unicode);
        return returnStr;
    }


    public MyCustomizeAdapter(List<SortBean> data) {
        super(R.layout.item_my_customize, data);
    }

    /**
     * Returns the first character of the item's letters as an int code, without changing its case,
     * for comparison in findPositionByLetter.
     */
    public int getLetterAt(int position) {
        return mData.get(position).getLetters().charAt(0);
    }

    @Override
    public void convert(BaseViewHolder helper, SortBean item) {
        ContactBean.UserBean bean = item.getUserBean();
        // Each bind status picks a pair of icons: 1 gives h_1 and w_2, 2 gives h_2 and w_1, 3
        // gives both _1 icons, and any other value gives both _2 icons.
        if (bean.getBind_status()==1) {
            helper.setImageResource(R.id.img_i1,R.mipmap.bind_h_1);
            helper.setImageResource(R.id.img_i2,R.mipmap.bind_w_2);
        } else if (bean.getBind_status()==2){
            helper.setImageResource(R.id.img_i1,R.mipmap.bind_h_2);
            helper.setImageResource(R.id.img_i2,R.mipmap.bind_w_1);
        }else if (bean.getBind_status()==3){
            helper.setImageResource(R.id.img_i1,R.mipmap.bind_h_1);
            helper.setImageResource(R.id.img_i2,R.mipmap.bind_w_1);
        }else {
            helper.setImageResource(R.id.img_i1,R.mipmap.bind_h_2);
            helper.setImageResource(R.id.img_i2,R.mipmap.bind_w_2);
        }
        // The data index is taken as one less than the holder position. A row is the head of its
        // group when that index equals the first index with the same letter, so letters A, A, B
        // put tags on indexes 0 and 2. Only upper-case first letters can match.
        int adapterPosition = helper.getAdapterPosition()-1;
        if (adapterPosition ==findPositionByLetter(getLetterAt(adapterPosition))) {
            helper.setGone(R.id.tv_tag,true);
            helper.setText(R.id.tv_tag, item.getLetters());
            helper.setGone(R.id.view_line,false);
            helper.setGone(R.id.rl_con,true);
        } else {
            helper.setGone(R.id.rl_con,true);
            helper.setGone(R.id.tv_tag,false);
            helper.setGone(R.id.view_line,true);
        }
        String alises = bean.getAliases();
        String name = bean.getName();
        String displayName = TextUtils.isEmpty(alises) ? name : alises;
        helper.setText(R.id.tv_user_new, displayName);
        StringBuilder builder = new StringBuilder();
        // Archive names are joined with " | " and the final three-character separator is cut, so
        // archives A and B with a count of 2 give 就诊人(2)A | B; with no archives the line is
        // hidden.
        if (bean.getArchive_name() != null && bean.getArchive_name().size() > 0) {
            for (ArchiveBean archiveBean : bean.getArchive_name()) {
                builder.append(archiveBean.getName()).append(" | ");
            }
            if (builder.length() > 0) {
                builder = new StringBuilder(builder.substring(0, builder.length() - 3));
            }
            String s = "就诊人" + "(" + bean.getArchive_count() + ")" + builder.toString();
            LogUtil.logLongError("就诊人1", "infoA=" + s);
            helper.setText(R.id.tv_archive_new, s);
            helper.setGone(R.id.tv_archive_new,true);
        } else {
            helper.setGone(R.id.tv_archive_new,false);
        }
        ImageView logoImg = helper.itemView.findViewById(R.id.iv_logo_new);
        ImageUtil.displayLogo(helper.itemView.getContext(), item.getUserBean().getUrl(), logoImg);
    }


    /**
     * Linear scan that returns the first index whose upper-cased first letter equals the given
     * code, or -1; a row is a group head only when it is that first match.
     */
    public int findPositionByLetter(int currentLetters) {
        for (int i = 0; i < this.mData.size(); i++) {
            if (this.mData.get(i).getLetters().toUpperCase().charAt(0) == currentLetters) {
                return i;
            }
        }
        return -1; // 如果找不到匹配的项，则返回-1
    }

    /**
     * Replaces the list reference itself and redraws every row, so later changes to the passed
     * list show up in this adapter.
     */
    public void updateData(List<SortBean> sortBeans) {
        this.mData = sortBeans;
        notifyDataSetChanged();
    }
}

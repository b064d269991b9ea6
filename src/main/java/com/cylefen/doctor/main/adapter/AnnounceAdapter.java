/*
 * Binds each announcement entry into a row showing its time and text, a tv_count toggle driven by
 * is_all, separators that depend on row position, and a nested four-column grid of attached
 * images. Each bind builds a fresh image adapter from img_array. Tapping an image resolves its
 * full URL through UrlUtils and opens the photo route through ARouter. Edit and delete taps are
 * registered as child clicks for the hosting screen to handle.
 */
package com.cylefen.doctor.main.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.bean.DoctorNoticeListBean;
import com.cylefen.doctor.visits.adapter.DiagnosisImgAdapter;
import com.dorvino.doctor.visits.bean.DiagnosisImgBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class AnnounceAdapter extends BaseQuickAdapter<DoctorNoticeListBean.ListBean, BaseViewHolder> {

    public AnnounceAdapter(List<DoctorNoticeListBean.ListBean> data) {
        super(R.layout.item_announce_adapter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final DoctorNoticeListBean.ListBean item) {

        // Positions are offset by one, so adapter position 1 counts as the first entry and hides
        // view_1. With three entries at positions 1 to 3, position 3 gives 3 - 1 == 2 == size - 1
        // and hides view_3. A lone entry hides both.
        if (helper.getBindingAdapterPosition() - 1 == 0) {
            helper.setVisible(R.id.view_1, false);
        } else {
            helper.setVisible(R.id.view_1, true);
        }
        if (helper.getBindingAdapterPosition() - 1 == mData.size() - 1) {
            helper.setVisible(R.id.view_3, false);
        } else {
            helper.setVisible(R.id.view_3, true);
        }
        helper.setText(R.id.tv_time, item.created_at);
        helper.setText(R.id.tv_com, item.content);
        // An is_all of 1 shows tv_count; any other value removes it from the layout.
        if (item.is_all == 1) {
            helper.setGone(R.id.tv_count, true);
        } else {
            helper.setGone(R.id.tv_count, false);
        }
        RecyclerView rvContent = helper.getView(R.id.rv_content);
        rvContent.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 4));
        // The click listener below captures this list, so a tapped position indexes the same list
        // that is handed to the nested adapter.
        final List<DiagnosisImgBean> itemArr = new ArrayList<>();
        if (item.img_array != null && item.img_array.size() >0 ) {
            rvContent.setVisibility(View.VISIBLE);
            for (UploadBean.FileBean _item : item.img_array) {
                DiagnosisImgBean _bean = new DiagnosisImgBean();
                _bean.title = "";
                _bean.imgUrl = _item.getUrl();
                itemArr.add(_bean);
            }
            DiagnosisImgAdapter adapter = new DiagnosisImgAdapter(new ArrayList<DiagnosisImgBean>());
            rvContent.setAdapter(adapter);
            // Recycled rows keep their earlier decorations, so all are removed before one is
            // added; otherwise dividers would stack on every rebind. The divider is added only
            // when the drawable resolves.
            while (rvContent.getItemDecorationCount() > 0) {
                rvContent.removeItemDecorationAt(0);
            }
            DividerItemDecoration divider = new DividerItemDecoration(helper.itemView.getContext(), DividerItemDecoration.VERTICAL);
            Drawable dividerDrawable = ResourcesCompat.getDrawable(helper.itemView.getResources(), R.drawable.divider_null, null);
            if (dividerDrawable != null) {
                divider.setDrawable(dividerDrawable);
                rvContent.addItemDecoration(divider);
            }
            adapter.setNewData(itemArr);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    openPhoto(itemArr.get(position).imgUrl);
                }
            });
        } else {
            rvContent.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.rl_edi, R.id.rl_del);

    }

    /**
     * Prefixes the stored path through UrlUtils.addBaseUrl and passes the result as the url extra
     * of the photo route.
     */
    public void openPhoto(String url) {
        String addBaseUrl = UrlUtils.addBaseUrl(url);
        ARouter.getInstance().build("/app/PhotoShowActivity")
                .withString("url", addBaseUrl)
                .navigation();

    }

}

/*
 * Handles a debounced tap on a visit detail. It first checks the doctor's role and permission,
 * then asks the activity's VisitsRecordViewModel to load the seed type using the visit's
 * prescription seed type, warehouse id and vid.
 */
package com.cylefen.doctor.visits.activity;

import android.view.View;

import com.cylefen.doctor.visits.viewmodel.VisitsRecordViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

class VisitsDetailLoadSeedListener extends NoDoubleClickListener {
    private final VisitsDetailActivity2170 activity;
    private final VisitsDetailBean bean;

    public VisitsDetailLoadSeedListener(VisitsDetailActivity2170 activity, VisitsDetailBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Doctors with role 2 may only go on when permission 2 is granted
        boolean hasSendPermission = IndexBasiceManager.getInstance().hasPermission(2);
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasSendPermission) {
            MyToastUtil.show("暂无权限");
            return;
        }
        // A null bean ends the tap after the permission check, so the toast can still show without
        // data.
        if (bean == null) {
            return;
        }
        VisitsRecordViewModel vm = activity.mViewModel;
        // The arguments come from the bean fixed at construction, not read again from the
        // activity.
        vm.loadSeedType(bean.getPrescriptions_seed_type(), bean.getWarehouse_id(), bean.getVid());
    }
}

/*
 * Stores an IndexBasicsBean as JSON under IndexBasicsBeanJson in the default SPUtils store.
 * Permission checks are answered from its student_roles list, and every read reloads it from
 * storage.
 */
package com.nornenix.commonlibrary.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.bean.QxBean;

public class IndexBasiceManager {
    public static IndexBasiceManager instance = null;

    public static IndexBasiceManager getInstance() {
        if (instance == null) {
            instance = new IndexBasiceManager();
        }
        return instance;
    }
    public IndexBasicsBean indexBasicsBean;

    public IndexBasicsBean getIndexBasicsBean(){
        // Parses storage afresh on each call; a null result is replaced by an empty bean, so
        // callers never receive null.
        indexBasicsBean = GsonUtils.fromJson(SPUtils.getInstance().getString("IndexBasicsBeanJson"), IndexBasicsBean.class);
        if (indexBasicsBean == null) {
            indexBasicsBean = new IndexBasicsBean();
        }
        return indexBasicsBean;
    }
    public  boolean hasPermission(int key) {
        IndexBasicsBean indexBasicsBean = getIndexBasicsBean();
        // The first role whose key matches decides: status 1 grants access and any other status
        // denies it. With no roles, or with no matching key, access is granted. For example, roles
        // [{key 2, status 0}] give false for key 2 but true for key 9.
        if (indexBasicsBean.student_roles != null && indexBasicsBean.student_roles.size() > 0) {
            for (QxBean item : indexBasicsBean.student_roles) {
                if (item.key == key) {
                    if (item.status == 1) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public void setIndexBasicsBean(IndexBasicsBean indexBasicsBean1) {
        indexBasicsBean = indexBasicsBean1;
        String indexBasicsBeanJson = GsonUtils.toJson(indexBasicsBean);
        SPUtils.getInstance().put("IndexBasicsBeanJson", indexBasicsBeanJson);
    }

}

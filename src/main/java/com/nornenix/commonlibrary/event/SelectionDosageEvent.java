package com.nornenix.commonlibrary.event;

import com.nornenix.commonlibrary.bean.WarehouseListBean;

/**
 * Pairs the chosen technology with the chosen warehouse, so receivers get both selections in one
 * event.
 */
public class SelectionDosageEvent {

    public WarehouseListBean.TechnologyV4Bean technology;
    public WarehouseListBean.WarehouseBean warehouse;

    public SelectionDosageEvent(WarehouseListBean.TechnologyV4Bean technology, WarehouseListBean.WarehouseBean warehouse) {
        this.technology = technology;
        this.warehouse = warehouse;
    }
}

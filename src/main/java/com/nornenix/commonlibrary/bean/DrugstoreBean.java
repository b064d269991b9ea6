/*
 * Holds one drugstore record in five fields with plain getters and setters, and can be written
 * through Java object serialization.
 */
package com.nornenix.commonlibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding, removing
 * or retyping a field breaks reading earlier serialized copies.
 */
public class DrugstoreBean implements Serializable
{


    private String medicine_recommend;
    private String name;
    private String unavailable;
    /**
     * Serialization succeeds only if the assigned List is itself Serializable, as ArrayList is.
     */
    private List<Integer> unavailable_id;
    private int warehouse_id;

    public String getMedicine_recommend()
    {
        return medicine_recommend;
    }

    public String getName()
    {
        return name;
    }

    public String getUnavailable()
    {
        return unavailable;
    }

    public List<Integer> getUnavailable_id()
    {
        return unavailable_id;
    }

    public int getWarehouse_id()
    {
        return warehouse_id;
    }

    public void setMedicine_recommend(String medicine_recommend)
    {
        this.medicine_recommend = medicine_recommend;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setUnavailable(String unavailable)
    {
        this.unavailable = unavailable;
    }

    public void setUnavailable_id(List<Integer> unavailable_id)
    {
        this.unavailable_id = unavailable_id;
    }

    public void setWarehouse_id(int warehouse_id)
    {
        this.warehouse_id = warehouse_id;
    }
}

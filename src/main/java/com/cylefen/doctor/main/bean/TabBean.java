/*
 * Holds one tab's title and its selected and unselected icons, and hands them to CommonTabLayout
 * through CustomTabEntity.
 */
package com.cylefen.doctor.main.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the main screen's CommonTabLayout: title and its selected / unselected icons.
 */
public class TabBean implements CustomTabEntity {

    /**
     * These fields are public and mutable, and the getters return their current values rather than
     * the ones given at construction.
     */
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;

    public TabBean(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}

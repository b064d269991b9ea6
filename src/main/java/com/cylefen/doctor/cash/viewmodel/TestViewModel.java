/*
 * Holds a Boolean LiveData for observers, and creates the inherited loading-state LiveData when
 * constructed.
 */
package com.cylefen.doctor.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.nornenix.baselibrary.aac.BaseViewModel;

public class TestViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> booleanLiveData;

    public TestViewModel() {
        // loadingState is inherited and assigned here, so it is non-null once the view model
        // exists.
        loadingState = new MutableLiveData<>();
        booleanLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getBooleanLiveData() {
        return booleanLiveData;
    }
}

/* Stand-in for TUICallKit / TUICallEngine (not served): calls are a service not rebuilt here; a call is refused and says so. */
package com.tencent.qcloud.tuikit.tuicallengine.impl.base;

import java.util.concurrent.CopyOnWriteArrayList;

/** A value whose observers are told of each change. */
public class LiveData<T> {
    private T value;
    private final CopyOnWriteArrayList<Observer<T>> observers = new CopyOnWriteArrayList<>();

    public LiveData() { }

    public LiveData(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
        for (Observer<T> o : observers) {
            o.onChanged(value);
        }
    }

    public void observe(Observer<T> observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer<T> observer) {
        observers.remove(observer);
    }
}

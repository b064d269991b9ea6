/*
 * Sets a MutableLiveData value from any thread. A call on the main thread sets the value at once,
 * and a call from any other thread posts a Runnable to a lazily created main-looper Handler.
 */
package com.nornenix.commonlibrary.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public class LiveDataUtils {
    /**
     * 使用 Handler 将设置 LiveData 值的任务提交到主线程执行。
     */


        public static Handler mainHandler;

        /* 使用Handler.post() 在主线程设置值 */
        public static <T> void postToMainThread(MutableLiveData<T> liveData, T newValue) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            // The value is applied later on the main thread, so the calling thread cannot read it
            // back right away.
            mainHandler.post(SetValueRunnable.create(liveData, newValue));
        }

        /**
         * Holds the target and value so that run can call setValue on the main thread.
         */
        public static class SetValueRunnable<T> implements Runnable {
            public final MutableLiveData<T> data;
            public final T value;

            public SetValueRunnable(@NonNull MutableLiveData<T> liveData, T newValue) {
                data = liveData;
                value = newValue;
            }

            public static <T> SetValueRunnable<T> create(@NonNull MutableLiveData<T> liveData, T newValue) {
                return new SetValueRunnable<>(liveData, newValue);
            }

            @Override
            public void run() {
                data.setValue(value);
            }
        }

        /**
         * 主线程直接 setValue，子线程通过 Handler 切换到主线程设置值
         *
         * @param liveData
         * @param newValue
         * @param <T>
         */
        public static <T> void setValueSafely(MutableLiveData<T> liveData, T newValue) {
            if (liveData == null) return; // 如果 liveData 是 null，立即返回

            // The thread identity check decides between an immediate setValue and a deferred post.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                // 当前是主线程，则使用 setValue() 方法设置值
                liveData.setValue(newValue);
            } else {
                //  当前不是主线程，使用Handler.post()
                postToMainThread(liveData, newValue);

            }
        }
}

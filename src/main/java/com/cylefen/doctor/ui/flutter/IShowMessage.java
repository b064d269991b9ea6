package com.cylefen.doctor.ui.flutter;

/**
 * 一个回调的接口
 */
public interface IShowMessage {

    /**
     * 定义接收到Dart消息的方法
     *
     * @param message 消息对象
     */
    public void onDartMessage(String message);
}

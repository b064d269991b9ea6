/*
 * Event carrying an int type plus one of three payloads, chosen by which constructor is used: a
 * status with data, a status with a name and path, or a goods bean. Fields a constructor does not
 * set stay 0 or null.
 */
package com.nornenix.commonlibrary.event;

import io.flutter.plugin.common.MethodChannel;

public class PluginEvent {
    public int type;
    public int status;
    public String name;
    public String data;
    public String path;
    public SendGoodsBean goods;

    public PluginEvent(int type, int status, String data) {
        this.status = status;
        this.type = type;
        this.data = data;
    }

    public PluginEvent(int type, int status, String name, String path) {
        this.type = type;
        this.status = status;
        this.name = name;
        this.path = path;
    }

    public PluginEvent(int type, SendGoodsBean goods) {
        this.type = type;
        this.goods = goods;
    }

    /**
     * The MethodChannel.Result lets the receiver reply to the Flutter method call that produced
     * the goods.
     */
    public static class SendGoodsBean {
        public String goodsId;
        public String goodsName;
        public String image;
        public String price;
        public MethodChannel.Result result;
    }
}

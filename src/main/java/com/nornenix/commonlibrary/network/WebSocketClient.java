/*
 * Package-private class with only an empty public no-argument constructor.
 */
package com.nornenix.commonlibrary.network;

class WebSocketClient {

    public WebSocketClient() {}
}

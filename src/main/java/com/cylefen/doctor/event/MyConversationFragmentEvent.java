/*
 * Carries three counts as public mutable fields, which the constructor sets in argument order.
 */
package com.cylefen.doctor.event;

/**
 * 消息页顶部的计数：a 咨询中，b 待复诊，c 待回复
 */
public class MyConversationFragmentEvent {
    public int a;
    public int b;
    public int c;

    public MyConversationFragmentEvent(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

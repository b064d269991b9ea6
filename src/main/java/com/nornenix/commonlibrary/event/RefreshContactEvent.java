package com.nornenix.commonlibrary.event;

/**
 * Has no fields, so receivers act on its type alone.
 */
public class RefreshContactEvent {
}

/*
 * Has no fields, so receivers act on its type alone.
 */
package com.nornenix.commonlibrary.event;

public class UpdatePrescriptionEvent {
}

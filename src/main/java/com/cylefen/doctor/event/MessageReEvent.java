/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.cylefen.doctor.event;

public class MessageReEvent {
}

/*
 * EventBus message pairing an event type with an optional payload tag.
 */
package com.example.basemodule.events;

public class MessageEvent {
    private final EventType eventType;
    private final Object tag;

    public MessageEvent(EventType eventType) {
        // Tag is null for events without a payload.
        this(eventType, null);
    }

    public MessageEvent(EventType eventType, Object tag) {
        this.eventType = eventType;
        this.tag = tag;
    }

    public EventType getEventType() {
        return eventType;
    }

    public Object getTag() {
        return tag;
    }
}

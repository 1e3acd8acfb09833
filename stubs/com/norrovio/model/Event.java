// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): an event sent to the service, by type.
package com.norrovio.model;

public class Event {
    public enum EventType {
        PUSH_CALLBACK,
        INAPP_CALLBACK
    }
}

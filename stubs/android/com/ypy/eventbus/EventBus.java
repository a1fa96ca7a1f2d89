// Stand-in for com.ypy.eventbus.EventBus, which can't be had here: it hands every call on to the
// real de.greenrobot.event.EventBus 2.4.0 (same onEvent*/onEventMainThread subscriber contract).
package com.ypy.eventbus;

public class EventBus {
    private static final EventBus defaultInstance = new EventBus();

    private final de.greenrobot.event.EventBus bus = de.greenrobot.event.EventBus.getDefault();

    public static EventBus getDefault() {
        return defaultInstance;
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }
}

/*
 * Lets through only events that are instances of the given class, so it can serve as a type filter
 * on bus streams.
 */
package com.yy.mobile.rxbus;

import io.reactivex.functions.Predicate;

public class RxBusFilter implements Predicate<Object> {

    private final Class<?> eventClass;

    public RxBusFilter(Class<?> eventClass) {
        this.eventClass = eventClass;
    }

    public Class<?> getEventClass() {
        return eventClass;
    }

    public boolean test(Object event) {
        return eventClass.isInstance(event);
    }

}

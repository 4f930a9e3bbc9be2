/*
 * Reads the event class a bus subscription filters on by walking the observer's fixed chain of
 * wrapped subscribers down to the filter predicate.
 */
package io.reactivex.internal.operators.flowable;

import com.yy.mobile.rxbus.RxBusFilter;
import com.yy.mobile.rxbus.RxBusHolder;

import io.reactivex.Observer;

public class FlowableFilterClassResolver {

    // Unwraps the bus observer down to its filter predicate and returns the event class it filters on.
    public static <T> Class<?> resolveFilterClass(Observer<? super T> observer) {
        if (observer instanceof RxBusHolder.RxBusObserver) {
            // The casts require the chain to be buffer subscriber, then filter subscriber, then a
            // bus filter predicate; any other wrapping throws ClassCastException.
            FlowableOnBackpressureBuffer.BackpressureBufferSubscriber<?> bufferSubscriber =
                    (FlowableOnBackpressureBuffer.BackpressureBufferSubscriber<?>) ((RxBusHolder.RxBusObserver) observer).subscriber;
            FlowableFilter.FilterSubscriber<?> rxBusFilterSubscriber =
                    (FlowableFilter.FilterSubscriber<?>) bufferSubscriber.actual;
            RxBusFilter filter = (RxBusFilter) rxBusFilterSubscriber.filter;
            return filter.getEventClass();
        }
        // Any observer that is not a bus observer yields null.
        return null;
    }

}

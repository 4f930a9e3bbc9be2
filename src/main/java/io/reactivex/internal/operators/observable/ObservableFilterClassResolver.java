package io.reactivex.internal.operators.observable;

import com.yy.mobile.rxbus.RxBusFilter;

import io.reactivex.Observer;

public class ObservableFilterClassResolver {

    // Returns the event class of the bus filter predicate held by a filter observer.
    public static <T> Class<?> resolveFilterClass(Observer<? super T> observer) {
        if ((Object) observer instanceof ObservableFilter.FilterObserver) {
            ObservableFilter.FilterObserver<?> rxBusFilterSubscriber = (ObservableFilter.FilterObserver<?>) observer;
            // Throws ClassCastException when the predicate is not an RxBusFilter.
            RxBusFilter filter = (RxBusFilter) rxBusFilterSubscriber.filter;
            return filter.getEventClass();
        }
        // Any other observer yields null.
        return null;
    }

}

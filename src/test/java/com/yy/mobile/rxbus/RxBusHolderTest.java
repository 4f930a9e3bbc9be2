/*
 * Checks that filter classes can be recovered from observers seen when an Observable is
 * subscribed, both for a bus view and for a plain filtered Observable.
 */
package com.yy.mobile.rxbus;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.internal.operators.flowable.FlowableFilterClassResolver;
import io.reactivex.internal.operators.observable.ObservableFilterClassResolver;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RxBusHolderTest {

    @Test
    public void resolvesFilterClassesOfBusAndFilterObservers() {
        Set<Class<?>> resolved = new HashSet<>();
        // The hook sees every Observable subscription, including the adapter's subscription to the
        // bus subject. It returns the observer unchanged, so each subscription proceeds as normal.
        RxJavaPlugins.setOnObservableSubscribe((observable, observer) -> {
            resolved.add(FlowableFilterClassResolver.resolveFilterClass(observer));
            resolved.add(ObservableFilterClassResolver.resolveFilterClass(observer));
            return observer;
        });
        new RxBusHolder().toFlowable(String.class).subscribe();
        Observable.just(1).filter(new RxBusFilter(Integer.class)).subscribe();
        // Reset runs before the assertion, so the hook is removed even if the check fails.
        RxJavaPlugins.reset();
        assertEquals(new HashSet<>(Arrays.asList(String.class, Integer.class, null)), resolved);
    }

}

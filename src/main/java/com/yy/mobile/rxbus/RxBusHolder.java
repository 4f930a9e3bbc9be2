/*
 * Sends every posted event to all current listeners through one shared subject, and offers
 * per-class Flowable views of that stream. Each subscription to a view subscribes a new adapter to
 * the subject. The adapter forwards signals to the Flowable subscriber and detaches from the
 * subject on cancel.
 */
package com.yy.mobile.rxbus;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.Flowable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

public class RxBusHolder {

    private final PublishSubject<Object> bus = PublishSubject.create();

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventClass) {
        // The adapter ignores requests, so the buffer holds items until subscribers ask for them.
        // The class filter runs before the cast, so the cast only ever sees matching events.
        return Flowable.fromPublisher((Subscriber<Object> s) -> bus.subscribe(new RxBusObserver(s)))
                .onBackpressureBuffer()
                .filter(new RxBusFilter(eventClass))
                .cast(eventClass);
    }

    public static class RxBusObserver extends DisposableObserver<Object> implements Subscription {

        public final Subscriber<Object> subscriber;

        public RxBusObserver(Subscriber<Object> subscriber) {
            this.subscriber = subscriber;
        }

        protected void onStart() {
            subscriber.onSubscribe(this);
        }

        public void onNext(Object event) {
            subscriber.onNext(event);
        }

        public void onError(Throwable e) {
            subscriber.onError(e);
        }

        public void onComplete() {
            subscriber.onComplete();
        }

        public void request(long n) {
        }

        public void cancel() {
            dispose();
        }

    }

}

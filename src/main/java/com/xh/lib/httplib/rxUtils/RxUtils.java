/*
 * Builds transformers that end a stream when its owner reaches a lifecycle point. Each bind method
 * turns the owner into a signal Observable through untilEvent and wraps that signal in a
 * LifecycleTransformer. The transformer applies takeUntil to whichever stream type it is composed
 * into. For a LifecycleOwner the signal fires at the chosen event or at ON_DESTROY; for a View it
 * fires when the view is detached.
 */
package com.xh.lib.httplib.rxUtils;

import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.reactivestreams.Publisher;

/**
 * Ends a stream when its owner goes away, so a late answer never reaches a dead screen. The owner
 * is an activity or fragment (any LifecycleOwner, including a presenter's view when it is one),
 * or a View: then the stream ends when the view is detached from its window. An owner that is
 * neither (or null) leaves the stream as it is.
 */
public class RxUtils {

    private RxUtils() {
    }

    public static <T> LifecycleTransformer<T> bindUntilDestroy(Object owner) {
        return new LifecycleTransformer<>(untilEvent(owner, Lifecycle.Event.ON_DESTROY));
    }

    public static <T> LifecycleTransformer<T> bindUntilPause(Object owner) {
        return new LifecycleTransformer<>(untilEvent(owner, Lifecycle.Event.ON_PAUSE));
    }

    public static <T> LifecycleTransformer<T> bindUntilStop(Object owner) {
        return new LifecycleTransformer<>(untilEvent(owner, Lifecycle.Event.ON_STOP));
    }

    /**
     * Emits once when the owner reaches the event (or is already past it); never emits for an owner
     * that has no lifecycle.
     */
    private static Observable<Object> untilEvent(final Object owner, final Lifecycle.Event event) {
        if (owner instanceof LifecycleOwner) {
            final Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
            Observable<Object> signal = Observable.create(emitter -> {
                // Only the DESTROYED state is checked here: a destroyed owner sends no more
                // events, so the signal fires at once instead of never.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(event);
                    return;
                }
                final LifecycleEventObserver observer = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event e) {
                        // ON_DESTROY also fires the signal, so a pause or stop binding still ends
                        // the stream if the owner is destroyed first.
                        if (e == event || e == Lifecycle.Event.ON_DESTROY) {
                            emitter.onNext(e);
                        }
                    }
                };
                lifecycle.addObserver(observer);
                emitter.setCancellable(() -> {
                    // The lifecycle observer is removed on the main thread; when disposal happens
                    // on another thread, the removal is posted to the main thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        lifecycle.removeObserver(observer);
                    } else {
                        AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer));
                    }
                });
            });
            // defer checks the thread at subscribe time. On the main thread the state check and
            // addObserver run directly; otherwise subscribeOn moves them to the main thread.
            return Observable.defer(() -> Looper.myLooper() == Looper.getMainLooper()
                    ? signal : signal.subscribeOn(AndroidSchedulers.mainThread()));
        }
        if (owner instanceof View) {
            final View view = (View) owner;
            Observable<Object> signal = Observable.create(emitter -> {
                final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Fires on every detach; takeUntil disposes the signal after the first
                        // one, and the cancellable then removes the listener.
                        emitter.onNext(v);
                    }
                };
                view.addOnAttachStateChangeListener(listener);
                emitter.setCancellable(() -> view.removeOnAttachStateChangeListener(listener));
            });
            return signal;
        }
        // A signal that never emits leaves the stream to end on its own.
        return Observable.never();
    }

    /**
     * Applies takeUntil(signal) to whichever kind of stream it is composed into.
     */
    public static class LifecycleTransformer<T> implements ObservableTransformer<T, T>,
            FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

        private final Observable<Object> signal;

        LifecycleTransformer(Observable<Object> signal) {
            this.signal = signal;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.takeUntil(signal);
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // LATEST is enough, because takeUntil only reacts to the first signal item.
            return upstream.takeUntil(signal.toFlowable(BackpressureStrategy.LATEST));
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            // Single.takeUntil ends the Single with a CancellationException when the signal emits,
            // so its observer gets onError.
            return upstream.takeUntil(signal.firstOrError());
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.takeUntil(signal.firstElement());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            // take(1) makes the signal complete after its first item. Completable.takeUntil waits
            // for that completion, which the raw signal never sends.
            return upstream.takeUntil(signal.take(1).ignoreElements());
        }
    }
}

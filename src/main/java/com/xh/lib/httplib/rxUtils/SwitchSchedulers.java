package com.xh.lib.httplib.rxUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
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
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Runs the upstream work on the io scheduler and delivers results on the main thread. The
 * transformer is untyped: callers name either the envelope or the payload as its type argument
 * (SwitchSchedulers.&lt;HttpResponse&lt;X&gt;&gt;applySchedulers() and
 * SwitchSchedulers.&lt;X&gt;applySchedulers() on the same kind of stream), and it fits both.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SwitchSchedulers {

    private SwitchSchedulers() {
    }

    public static SchedulersTransformer applySchedulers() {
        return new SchedulersTransformer();
    }

    public static class SchedulersTransformer implements ObservableTransformer, FlowableTransformer,
            SingleTransformer, MaybeTransformer, CompletableTransformer {

        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public Publisher apply(Flowable upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public SingleSource apply(Single upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public MaybeSource apply(Maybe upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}

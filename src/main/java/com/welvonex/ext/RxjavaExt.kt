/*
 * Converts RxJava sources to LiveData by turning each one into a Flowable and passing it to
 * LiveDataReactiveStreams.fromPublisher. Observable needs an explicit backpressure strategy
 * because, unlike Flowable, it has no built-in backpressure.
 */
package com.welvonex.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

fun <T> Flowable<T>.toLiveData(): LiveData<T> {
    return LiveDataReactiveStreams.fromPublisher(this)
}

fun <T> Observable<T>.toLiveData(backPressureStrategy: BackpressureStrategy): LiveData<T> {
    return (this.toFlowable(backPressureStrategy)).toLiveData()
}

fun <T> Single<T>.toLiveData(): LiveData<T> {
    return this.toFlowable().toLiveData()
}

fun <T> Maybe<T>.toLiveData(): LiveData<T> {
    return this.toFlowable().toLiveData()
}

/**
 * The caller must give T explicitly, because a Completable emits no items and so this LiveData
 * never receives a value.
 */
fun <T> Completable.toLiveData(): LiveData<T> {
    return this.toFlowable<T>().toLiveData()
}

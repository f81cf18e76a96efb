/*
 * Observer base that sends each item to handleData, logs errors, and disposes itself on
 * completion.
 */
package com.example.basemodule.utils;

import io.reactivex.observers.DisposableObserver;

public abstract class SingleDisposableObserver<T> extends DisposableObserver<T> {
    protected abstract void handleData(T t);

    @Override
    public void onNext(T t) {
        handleData(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logE(getClass().getSimpleName(), "onError: " + e);
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        // Disposing on completion releases the subscription without the caller tracking it.
        dispose();
    }
}

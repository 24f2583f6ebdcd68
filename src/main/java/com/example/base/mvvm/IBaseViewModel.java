/*
 * Implementers hold the view from attachView until detachView; isViewAttached reports whether one
 * is held.
 */
package com.example.base.mvvm;

/**
 * A ViewModel that holds its view while the view is alive.
 */
public interface IBaseViewModel<V> {

    void attachView(V view);

    void detachView();

    boolean isViewAttached();
}

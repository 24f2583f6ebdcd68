/*
 * Base ViewModel that keeps its bound view only through a weak reference and owns a model.
 * isViewAttached is true only after attachView and before detachView. detachView also cancels the
 * model.
 */
package com.example.base.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import com.example.base.model.BaseModel;
import com.example.base.mvvm.IBaseViewModel;

/**
 * MVVM 架子模块封装基类，用来规范 ViewModel 的常用功能，比如必须绑定 View 的时候必备的
 * attachView 方法等
 */
public abstract class MvmBaseViewModel<V,M extends BaseModel> extends ViewModel
        implements IBaseViewModel<V> {

    /**
     * Weak so that the view can still be collected while this ViewModel holds it; null until
     * attachView and again after detachView.
     */
    public Reference<V> viewRef;

    public M model;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if(null != viewRef) {
            viewRef.clear();
            viewRef = null;
        }
        if(null != model)model.cancel();
    }

    @Override
    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

}

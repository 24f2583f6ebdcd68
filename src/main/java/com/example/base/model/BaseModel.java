/*
 * An empty base: cancel does nothing here, so only subclasses that override it stop any work.
 */
package com.example.base.model;

/**
 * The base of the models and beans. A model that starts requests cancels them in cancel(), which
 * MvmBaseViewModel.detachView calls.
 */
public class BaseModel {

    public BaseModel() {
    }

    public void cancel() {
    }
}

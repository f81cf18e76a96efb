/*
 * Lets a fresh network row take state from its stored copy.
 */
package com.example.basemodule.base.apis;

public interface ILocalState<T> {
    void keepLocalState(T stored);
}

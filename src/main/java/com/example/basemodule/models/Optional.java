/*
 * Holds a value that may be null; isValid reports whether it is present.
 */
package com.example.basemodule.models;

public class Optional<T> {
    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public boolean isValid() {
        return value != null;
    }

    public T getValue() {
        return value;
    }
}

/*
 * Marks where a published list came from: cache, network, or failure.
 */
package com.example.basemodule.base.apis;

public enum ApiFrom {
    LOCAL_CACHE, API, ERROR
}

/*
 * Chooses whether a load reads the cache, calls the network, or does both.
 */
package com.example.basemodule.base.apis;

public enum ApiStrategy {
    LOCAL, API, BOTH
}

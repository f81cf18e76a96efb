/*
 * Response body whose data list the loader stores; null data is treated as empty.
 */
package com.example.basemodule.base.apis;

import java.util.List;

public class BaseResponse<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}

package com.example.basemodule.base.apis;

public enum ApiTragedy {
    LOCAL, API, BOTH
}

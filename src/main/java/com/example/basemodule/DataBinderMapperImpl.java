package com.example.basemodule;

// The base module has no data-binding layouts of its own, so its mapper answers like the base adapters' one.
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}

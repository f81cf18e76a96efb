/*
 * Top-level shortcut that forwards an info log line to Logger.logI.
 */
package com.example.basemodule

import com.example.basemodule.utils.Logger

fun logI(tag: String?, msg: String?) = Logger.logI(tag, msg)

// Stand-in for the Telladex ads network module's AdsWorker: an ad service, not rebuilt; it schedules nothing.
package com.telladex.adsnetworkmodule

import android.content.Context
import android.util.Log

class AdsWorker {
    companion object {
        private const val TAG = "AdsWorker"

        fun enqueueWork(context: Context) {
            Log.i(TAG, "enqueueWork: no ad work in this build")
        }

        fun processWork(context: Context) {
            Log.i(TAG, "processWork: no ad work in this build")
        }
    }
}

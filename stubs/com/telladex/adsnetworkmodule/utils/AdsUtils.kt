// Stand-in for the Telladex ads network module's AdsUtils: an ad service, not rebuilt.
package com.telladex.adsnetworkmodule.utils

import android.os.Build

object AdsUtils {
    fun isAndroid8AndLarger(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

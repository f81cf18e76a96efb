// Stand-in for the Telladex ads network module's AdsManager: an ad service, not rebuilt; it shows no ad.
package com.telladex.adsnetworkmodule

import android.util.Log

object AdsManager {
    private const val TAG = "AdsManager"

    fun fetchAdNetworkPriority() {
        Log.i(TAG, "fetchAdNetworkPriority: no ad network in this build")
    }

    fun showInterstitialAd() {
        Log.i(TAG, "showInterstitialAd: no ad is shown in this build")
    }

    fun getPrefsNumberOfActionsToShowAd(): Int = 3

    fun isShowAdInAllAndroidVersions(): Boolean = false

    fun isInitialized(): Boolean = true
}

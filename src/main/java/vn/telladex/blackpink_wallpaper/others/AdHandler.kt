/*
 * Counts user actions in persistent storage and shows an interstitial ad once the count reaches
 * the threshold that AdsManager supplies, then resets the counter to zero. Callers go through
 * onlyUseForAndroid8AndAbove, which runs the count on every Android version when AdsManager allows
 * it, and otherwise only on Android 8 and above. initAdNetworks returns an empty list.
 */
package vn.telladex.blackpink_wallpaper.others

import com.example.basemodule.logI
import com.example.basemodule.utils.SavedStore
import com.telladex.adsnetworkmodule.AdsManager
import com.telladex.adsnetworkmodule.BaseAdsNetwork
import com.telladex.adsnetworkmodule.utils.AdsUtils

object AdHandler {
    private val TAG = AdHandler::class.java.simpleName
    private const val PREF_CURRENT_NUMBER_OF_ACTIONS = "PREF_CURRENT_NUMBER_OF_ACTIONS"

    fun initAdNetworks(): List<BaseAdsNetwork> {
        return ArrayList()
    }

    private fun countAndCheckNumberActionToShowAd() {
        // Resets the action counter and shows the ad
        val showAdAction = {
            SavedStore.saveInt(PREF_CURRENT_NUMBER_OF_ACTIONS, 0)
            AdsManager.showInterstitialAd()
        }
        val prefCurrentNumber = SavedStore.getInt(PREF_CURRENT_NUMBER_OF_ACTIONS, 0)
        val prefNumberToShowAd = AdsManager.getPrefsNumberOfActionsToShowAd()
        logI(TAG, "countAndCheckNumberActionToShowAd: prefCurrentNumber= $prefCurrentNumber, prefNumberToShowAd= $prefNumberToShowAd")
        // A stored count already at or above the threshold, for example after the threshold was
        // lowered, shows the ad at once.
        if (prefCurrentNumber >= prefNumberToShowAd) {
            showAdAction()
        } else {
            // The current action counts too. With a threshold of 3, a stored 2 shows the ad and
            // resets to 0, while a stored 0 is saved as 1.
            if (prefCurrentNumber + 1 >= prefNumberToShowAd) {
                showAdAction()
            } else {
                SavedStore.saveInt(PREF_CURRENT_NUMBER_OF_ACTIONS, prefCurrentNumber + 1)
            }
        }

    }

    fun onlyUseForAndroid8AndAbove() {
        if (AdsManager.isShowAdInAllAndroidVersions()) {
            countAndCheckNumberActionToShowAd()
        } else if (AdsUtils.isAndroid8AndLarger()) {
            countAndCheckNumberActionToShowAd()
        }
    }
}

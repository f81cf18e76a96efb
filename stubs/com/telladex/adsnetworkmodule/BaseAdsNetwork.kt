// Stand-in for the Telladex ads network module's BaseAdsNetwork: an ad service, not rebuilt.
package com.telladex.adsnetworkmodule

abstract class BaseAdsNetwork

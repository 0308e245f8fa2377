/*
 * Stand-in for the sign-in service's SDK core, which is not served here. Init decides from its
 * input: a blank client id throws, a blank client token reports failure, else success.
 */
package com.taptap.sdk.core

import android.app.Activity
import com.taptap.sdk.compliance.option.TapTapComplianceOptions
import com.taptap.sdk.initializer.api.TapInitCallback

class TapTapSdkOptions(val clientId: String, val clientToken: String, region: Int) {
  fun setScreenOrientation(orientation: Int) {}
}

object TapTapSdk {
  private val callbacks = mutableListOf<TapInitCallback>()

  fun addInitCallback(callback: TapInitCallback) {
    callbacks.add(callback)
  }

  fun removeInitCallback(callback: TapInitCallback) {
    callbacks.remove(callback)
  }

  fun init(activity: Activity, options: TapTapSdkOptions, complianceOptions: TapTapComplianceOptions) {
    require(options.clientId.isNotBlank()) { "clientId is blank" }
    // A copy, since a callback may remove itself while it is told.
    for (callback in callbacks.toList()) {
      if (options.clientToken.isBlank()) {
        callback.onInitFail(-1, "clientToken is blank")
      } else {
        callback.onInitSuccess()
      }
    }
  }
}

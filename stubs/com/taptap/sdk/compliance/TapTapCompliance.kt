/*
 * Stand-in for the sign-in service's compliance check, which is not served here. Startup reports
 * the result code that the host's part or a test sets (500 means passed) to the one callback kept.
 */
package com.taptap.sdk.compliance

import android.app.Activity

interface TapTapComplianceCallback {
  fun onComplianceResult(code: Int, extra: Map<String, Any>?)
}

object TapTapCompliance {
  var code = 500
  private var callback: TapTapComplianceCallback? = null

  fun registerComplianceCallback(callback: TapTapComplianceCallback) {
    this.callback = callback
  }

  fun startup(activity: Activity, openId: String) {
    callback?.onComplianceResult(code, null)
  }
}

/*
 * Starts TapTap's compliance check for an account, forwarding every result code to the caller and
 * dropping the extra map.
 */
package uts.sdk.modules.adventureTapLogin

import android.app.Activity
import com.taptap.sdk.compliance.TapTapCompliance
import com.taptap.sdk.compliance.TapTapComplianceCallback

object AdventureCompliance {
  fun start(activity: Activity, openId: String, callback: (code: Int) -> Unit) {
    TapTapCompliance.registerComplianceCallback(object : TapTapComplianceCallback {
      override fun onComplianceResult(code: Int, extra: Map<String, Any>?) {
        callback(code)
      }
    })
    // Startup runs only after the callback is registered, so early results have a receiver.
    TapTapCompliance.startup(activity, openId)
  }
}

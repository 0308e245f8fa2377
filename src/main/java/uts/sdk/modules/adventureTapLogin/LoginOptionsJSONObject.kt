/*
 * JSON-object options read by loginByJs; its lateinit fields throw if read before being set.
 */
package uts.sdk.modules.adventureTapLogin

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class LoginOptionsJSONObject : UTSJSONObject() {
  lateinit var clientId: String
  lateinit var clientToken: String
  lateinit var success: UTSCallback
  lateinit var fail: UTSCallback
  lateinit var compliance: UTSCallback
}

/*
 * Typed login input: two required credential strings plus the success, failure and compliance
 * callbacks that login invokes.
 */
package uts.sdk.modules.adventureTapLogin

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoginOptions (
  @JsonNotNull
  var clientId: String,
  @JsonNotNull
  var clientToken: String,
  var success: (result: LoginResult) -> Unit,
  var fail: (message: String) -> Unit,
  var compliance: (code: Number) -> Unit,
): UTSObject() {}

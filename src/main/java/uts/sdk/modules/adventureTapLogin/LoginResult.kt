/*
 * Account data given to success; login substitutes empty strings for a missing name or avatar.
 */
package uts.sdk.modules.adventureTapLogin

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoginResult (
  @JsonNotNull
  var openId: String,
  @JsonNotNull
  var name: String,
  @JsonNotNull
  var avatar: String,
): UTSObject() {}

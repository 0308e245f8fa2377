/*
 * Stand-in for the sign-in service's login, which is not served here. It answers from state that
 * the host's part or a test sets: a failure, else the account, else a cancel when there is none.
 */
package com.taptap.sdk.login

import android.app.Activity
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException

class TapTapAccount(val openId: String?, val name: String?, val avatar: String?)

object TapTapLogin {
  var account: TapTapAccount? = null
  var failure: TapTapException? = null

  fun loginWithScopes(activity: Activity, scopes: Array<String>, callback: TapTapCallback<TapTapAccount>) {
    val failure = failure
    val account = account
    when {
      failure != null -> callback.onFail(failure)
      account == null -> callback.onCancel()
      else -> callback.onSuccess(account)
    }
  }
}

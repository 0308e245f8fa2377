/*
 * Stand-in for the sign-in service's SDK: the result callback.
 */
package com.taptap.sdk.kit.internal.callback

import com.taptap.sdk.kit.internal.exception.TapTapException

interface TapTapCallback<T> {
  fun onSuccess(result: T)
  fun onFail(error: TapTapException)
  fun onCancel()
}

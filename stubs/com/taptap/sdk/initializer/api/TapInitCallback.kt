/*
 * Stand-in for the sign-in service's SDK: the init callback.
 */
package com.taptap.sdk.initializer.api

interface TapInitCallback {
  fun onInitSuccess()
  fun onInitFail(code: Int, message: String)
}

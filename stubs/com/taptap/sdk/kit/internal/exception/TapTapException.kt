/*
 * Stand-in for the sign-in service's SDK: its error.
 */
package com.taptap.sdk.kit.internal.exception

class TapTapException(message: String) : Exception(message)

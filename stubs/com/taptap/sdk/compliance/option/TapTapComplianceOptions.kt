/*
 * Stand-in for the sign-in service's compliance options.
 */
package com.taptap.sdk.compliance.option

class TapTapComplianceOptions(first: Boolean, second: Boolean)

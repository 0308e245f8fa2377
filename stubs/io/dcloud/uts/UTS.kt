/*
 * Stand-in for the app host's runtime (io.dcloud.uts), which is not served here: only what the
 * module calls, plus the current activity that the host sets.
 */
package io.dcloud.uts

import android.app.Activity

object UTSAndroid {
  // Set by the host (or a test) to the page that is showing.
  var activity: Activity? = null

  fun getUniActivity(): Activity? = activity
}

open class UTSObject

open class UTSJSONObject

abstract class UTSCallback {
  abstract operator fun invoke(vararg args: Any?)
}

annotation class JsonNotNull

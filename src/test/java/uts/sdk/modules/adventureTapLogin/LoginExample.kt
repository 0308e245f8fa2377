/*
 * Start: does the host's part under Robolectric and runs login, or loginByJs with -Djs=true.
 */
package uts.sdk.modules.adventureTapLogin

import android.app.Activity
import com.taptap.sdk.compliance.TapTapCompliance
import com.taptap.sdk.login.TapTapAccount
import com.taptap.sdk.login.TapTapLogin
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginExample {
  /**
   * Returns null when no matching -D option was passed to the test JVM.
   */
  private fun property(name: String) = System.getProperty(name)

  private fun success(result: LoginResult) =
    println("success: openId=${result.openId} name=${result.name} avatar=${result.avatar}")

  private fun printer(print: (Any?) -> Unit) = object : UTSCallback() {
    override fun invoke(vararg args: Any?) = print(args[0])
  }

  @Test
  fun run() {
    // Without a page from getUniActivity, login only fails, as LoginTest shows.
    UTSAndroid.activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // Without -DopenId there is no account, so the stub login reports a cancel.
    TapTapLogin.account = property("openId")?.let { TapTapAccount(it, property("name"), property("avatar")) }
    // Defaults to 500, the code for which LoginTest expects success before compliance.
    TapTapCompliance.code = property("code")?.toInt() ?: 500
    // Blank values are passed through: a blank clientId makes the stub init throw, and a blank
    // clientToken makes it report failure.
    val clientId = property("clientId") ?: ""
    val clientToken = property("clientToken") ?: ""
    if (property("js") == "true") {
      loginByJs(LoginOptionsJSONObject().also {
        it.clientId = clientId
        it.clientToken = clientToken
        // Callbacks on the JS path receive their value as args[0], and success carries a
        // LoginResult.
        it.success = printer { success(it as LoginResult) }
        it.fail = printer { println("fail: $it") }
        it.compliance = printer { println("compliance: $it") }
      })
    } else {
      login(LoginOptions(
        clientId, clientToken,
        success = { success(it) },
        fail = { println("fail: $it") },
        compliance = { println("compliance: $it") },
      ))
    }
  }
}

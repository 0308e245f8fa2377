/*
 * Exercises login and loginByJs against the stubbed sign-in and host runtime, recording each
 * callback as a string in events and asserting both content and order. setUp puts the stubs into a
 * passing state before each test: a page is showing, an account exists, there is no failure and
 * the compliance code is 500. Each test then changes only the stub state it needs.
 */
package uts.sdk.modules.adventureTapLogin

import android.app.Activity
import com.taptap.sdk.compliance.TapTapCompliance
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.TapTapAccount
import com.taptap.sdk.login.TapTapLogin
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
  /**
   * JUnit builds a new instance for each test, so every test starts with an empty list.
   */
  private val events = mutableListOf<String>()

  @Before
  fun setUp() {
    UTSAndroid.activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    TapTapLogin.account = TapTapAccount("id1", "Ann", "a.png")
    TapTapLogin.failure = null
    TapTapCompliance.code = 500
  }

  /**
   * The default id and token are non-blank, so the stubbed SDK init succeeds unless a test
   * overrides one of them.
   */
  private fun login(clientId: String = "cid", clientToken: String = "token") = login(LoginOptions(
    clientId, clientToken,
    success = { events.add("success ${it.openId} ${it.name} ${it.avatar}") },
    fail = { events.add("fail $it") },
    compliance = { events.add("compliance $it") },
  ))

  private fun callback(name: String) = object : UTSCallback() {
    override fun invoke(vararg args: Any?) {
      val arg = args[0]
      // A success argument is recorded by its openId only, while a fail or compliance argument is
      // recorded as its own value.
      events.add("$name " + if (arg is LoginResult) arg.openId else arg)
    }
  }

  private fun loginByJs(clientToken: String) = loginByJs(LoginOptionsJSONObject().also {
    it.clientId = "cid"
    it.clientToken = clientToken
    it.success = callback("success")
    it.fail = callback("fail")
    it.compliance = callback("compliance")
  })

  @Test
  fun loginPassesComplianceThenReportsAccount() {
    // The expected "success id1  " shows that null name and avatar must reach the callback as
    // empty strings.
    TapTapLogin.account = TapTapAccount("id1", null, null)
    login()
    assertEquals(listOf("success id1  ", "compliance 500"), events)
  }

  @Test
  fun loginByJsForwardsEachCallback() {
    loginByJs("token")
    // An empty token makes the stub init report failure, so the second call adds only one fail
    // event.
    loginByJs("")
    assertEquals("success id1", events[0])
    assertEquals("compliance 500", events[1])
    assertTrue(events[2].startsWith("fail 初始化失败"))
    assertEquals(3, events.size)
  }

  @Test
  fun loginWithoutActivityOnlyFails() {
    UTSAndroid.activity = null
    login()
    assertEquals(listOf("fail 无法获取当前页面"), events)
  }

  @Test
  fun initFailureAndExceptionFail() {
    // A blank token reaches onInitFail, while an empty clientId makes the stub's require throw, so
    // the two cases produce different fail prefixes.
    login(clientToken = " ")
    login(clientId = "")
    assertTrue(events[0].startsWith("fail 初始化失败"))
    assertTrue(events[1].startsWith("fail 初始化异常"))
    assertEquals(2, events.size)
  }

  @Test
  fun signInCancelMissingOpenIdAndErrorFail() {
    // A null account makes the stub cancel, and a null or empty openId counts as no account.
    for (account in listOf(null, TapTapAccount(null, "Ann", ""), TapTapAccount("", "Ann", ""))) {
      TapTapLogin.account = account
      login()
    }
    // The stub checks failure before account, so this call fails even though an account is still
    // set.
    TapTapLogin.failure = TapTapException("denied")
    login()
    assertEquals(listOf("fail 用户取消登录", "fail 无法获取 TapTap 账号", "fail 无法获取 TapTap 账号"), events.take(3))
    assertTrue(events[3].startsWith("fail 登录失败"))
    assertEquals(4, events.size)
  }

  @Test
  fun complianceOtherThan500GivesNoSuccess() {
    // Any code other than 500 gives only the compliance event and no success.
    TapTapCompliance.code = 1030
    login()
    assertEquals(listOf("compliance 1030"), events)
  }

  @Test
  fun secondLoginFiresEachCallbackOnce() {
    login()
    login()
    // Both calls go through the same stub objects, so the expected list also checks that callbacks
    // from the first call do not fire again.
    assertEquals(listOf("success id1 Ann a.png", "compliance 500").let { it + it }, events)
  }
}

/*
 * Runs TapTap login followed by the compliance check. It first initializes the SDK on the UI
 * thread with the caller's client credentials and landscape orientation. When init succeeds, it
 * asks for the public_profile scope, and an account with a non-empty openId is handed to
 * AdventureCompliance. Every failure along the way ends in options.fail with a message. loginByJs
 * wraps the callbacks of a JSON options object into LoginOptions and then calls login.
 */
package uts.sdk.modules.adventureTapLogin

import android.content.pm.ActivityInfo
import com.taptap.sdk.compliance.option.TapTapComplianceOptions
import com.taptap.sdk.core.TapTapSdk
import com.taptap.sdk.core.TapTapSdkOptions
import com.taptap.sdk.initializer.api.TapInitCallback
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.TapTapAccount
import com.taptap.sdk.login.TapTapLogin
import io.dcloud.uts.UTSAndroid

/**
 * 触发 TapTap 登录与实名认证。
 */
fun login(options: LoginOptions) {
  val uniActivity = UTSAndroid.getUniActivity();
  if (uniActivity == null) {
    // With no activity, nothing is initialized and no other callback fires.
    options.fail("无法获取当前页面")
    return
  }
  uniActivity.runOnUiThread {
    // Declared lateinit so the callback object can unregister itself by reference.
    lateinit var initCallback: TapInitCallback;
    initCallback = object: TapInitCallback {
        override fun onInitSuccess() {
        // The callback removes itself once init reports, on success or failure, so it does not
        // stay registered.
        TapTapSdk.removeInitCallback(initCallback);
        TapTapLogin.loginWithScopes(uniActivity,
          arrayOf("public_profile"),
          object : TapTapCallback<TapTapAccount> {
              override fun onSuccess(account: TapTapAccount) {
                // A null openId becomes empty, so the check below treats missing and empty alike.
                val openId = account.openId ?: "";
                if (openId.length == 0) {
                  options.fail("无法获取 TapTap 账号");
                  return;
                }
                AdventureCompliance.start(uniActivity, openId, fun(code: Int) {
                  // 500 表示认证通过，此时回传登录结果
                  if (code == 500) {
                    // Name and avatar fall back to empty strings because LoginResult requires
                    // non-null values.
                    options.success(LoginResult(
                      openId = openId,
                      name = account.name ?: "",
                      avatar = account.avatar ?: "",
                    ));
                  };
                  // Compliance gets every code: for 500 it runs after success, and for any other
                  // code it is the only callback.
                  options.compliance(code);
                });
              }
              override fun onFail(error: TapTapException) {
                options.fail("登录失败：$error");
              }
              override fun onCancel() {
                options.fail("用户取消登录");
              }
            }
        )
      }
      override fun onInitFail(code: Int, message: String) {
        TapTapSdk.removeInitCallback(initCallback);
        options.fail("初始化失败 $code：$message");
      }
    };
    // The callback is added before init is called so that it is already registered when init
    // reports.
    try {
      TapTapSdk.addInitCallback(initCallback);
      val sdkOptions = TapTapSdkOptions(
          options.clientId,
          options.clientToken,
          0,
      );
      // 固定横屏运行
      sdkOptions.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      TapTapSdk.init(uniActivity, sdkOptions, TapTapComplianceOptions(
        false,
        false,
      ));
      
    } catch (e: Throwable) {
      // If init throws, the registration is undone before the failure is reported.
      TapTapSdk.removeInitCallback(initCallback);
      options.fail("初始化异常：$e");
    }
  }
}

/**
 * Adapts the JSON-object options to LoginOptions by forwarding each callback.
 */
fun loginByJs(options: LoginOptionsJSONObject) {
  login(LoginOptions(
    clientId = options.clientId,
    clientToken = options.clientToken,
    success = fun(result: LoginResult) {
      options.success(result);
    },
    fail = fun(message: String) {
      options.fail(message);
    },
    compliance = fun(code: Number) {
      options.compliance(code);
    },
  ));
}

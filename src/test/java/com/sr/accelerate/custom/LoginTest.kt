/*
 * Covers signing in, registering, logging out and the session check. The top-level helpers store a
 * login as a past sign-in would and build HomeActivity's intent. ServerSwitchTest and LaunchTest
 * use them too. Each test resets the app and then runs the panel's requests to completion with
 * waitUntil. It follows the activities started or finished, and reads the stored login from the
 * user_info preferences.
 */
package com.sr.accelerate.custom

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.sr.accelerate.R
import com.sr.accelerate.TestSupport
import com.sr.accelerate.custom.data.UserDataManager
import com.sr.accelerate.custom.net.LoginEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A stored login for the panel's account [name] (seed number [n]), as a past sign-in leaves it. */
fun storeLogin(app: Application, name: String, n: Int): LoginEntry {
    UserDataManager.saveAccountInfo(app, "$name@test.local", "${name}123")
    // n is placed after "000", so n = 1 gives tk-active-0001. A two-digit n would give five
    // digits, such as 00012.
    val entry = LoginEntry().apply { token = "tk-$name-000$n"; authData = "auth-$name-000$n" }
    UserDataManager.saveUserInfo(entry, app)
    return entry
}

/**
 * The extra name must be login_entry, the key HomeActivity reads.
 */
fun homeIntent(app: Application, entry: LoginEntry) =
    Intent(app, HomeActivity::class.java).putExtra("login_entry", entry)

private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
/**
 * Reads the raw stored login text; it is "" when nothing is stored.
 */
private fun storedLogin(app: Application) =
    app.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("login_info", "") ?: ""

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun signInWithSavedAccountOpensHome() {
        val app = TestSupport.reset()
        UserDataManager.saveAccountInfo(app, "active@test.local", "active123")
        val login = TestSupport.launch(Intent(app, LoginActivity::class.java))
        // The login screen fills both fields from the saved account.
        assertEquals("active@test.local", login.findViewById<TextView>(R.id.register_name_tv).text.toString())
        assertEquals("active123", login.findViewById<TextView>(R.id.login_password_tv).text.toString())

        login.click(R.id.login_btn)
        // Signing in is answered by the panel on another thread, so this waits for the screen to
        // finish instead of checking at once.
        TestSupport.waitUntil { login.isFinishing }
        val next = shadowOf(login).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals("tk-active-0001", (next.getSerializableExtra("login_entry") as LoginEntry).token)
        // The stored login holds the panel's auth data for the account.
        assertTrue(storedLogin(app).contains("auth-active-0001"))
        val home = TestSupport.launch(next)
        // Home shows the email once its account data has loaded.
        TestSupport.waitUntil { TestSupport.texts(home.window.decorView).contains("邮箱：active@test.local") }
    }

    @Test
    fun refusedSignInsShowWhy() {
        val app = TestSupport.reset()
        val login = TestSupport.launch(Intent(app, LoginActivity::class.java))
        // The empty fields are rejected before any request is made, so the toasts can be read
        // without waiting.
        login.click(R.id.login_btn)
        assertEquals("请输入邮箱号", ShadowToast.getTextOfLatestToast())
        login.type(R.id.register_name_tv, "active@test.local")
        login.click(R.id.login_btn)
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())

        login.type(R.id.login_password_tv, "wrong-password")
        login.click(R.id.login_btn)
        val loading = login.findViewById<View>(R.id.login_progressbar)
        // The progress bar going GONE marks the panel's answer as handled.
        TestSupport.waitUntil { loading.visibility == View.GONE }
        val toast = ShadowToast.getTextOfLatestToast()
        assertTrue(toast, toast.contains("邮箱或密码错误") && !toast.contains("\\u"))
        assertFalse(login.isFinishing)
        assertNull(shadowOf(login).nextStartedActivity)
        // A refused sign-in stores no login.
        assertNull(UserDataManager.getLoginEntry(app))
    }

    @Test
    fun registerFromLoginScreen() {
        val app = TestSupport.reset()
        val login = TestSupport.launch(Intent(app, LoginActivity::class.java))

        // The register screen's login link comes back without a result: the login screen stays.
        login.click(R.id.register_tv)
        // The first visit is only followed far enough to leave through the register screen's login
        // button.
        val back = shadowOf(login).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, back.component?.className)
        val leaving = TestSupport.launch(back)
        leaving.click(R.id.login_btn)
        assertTrue(leaving.isFinishing)
        // The result has to be handed back by hand. A cancelled result must leave the login screen
        // open, with nothing started.
        shadowOf(login).receiveResult(back, shadowOf(leaving).resultCode, shadowOf(leaving).resultIntent)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(leaving).resultCode)
        assertFalse(login.isFinishing)
        assertNull(shadowOf(login).nextStartedActivity)

        login.click(R.id.register_tv)
        val request = shadowOf(login).nextStartedActivity
        val register = TestSupport.launch(request)
        // An email the panel already has is refused with a toast, and the register screen stays
        // open.
        register.type(R.id.register_numer_tv, "active@test.local")
        register.type(R.id.register_password_tv, "password123")
        register.click(R.id.register_btn)
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("邮箱已被注册"))
        assertFalse(register.isFinishing)

        // nanoTime makes the address unique, since the panel keeps its accounts for the whole JVM
        // run.
        register.type(R.id.register_numer_tv, "new${System.nanoTime()}@test.local")
        register.click(R.id.register_btn)
        TestSupport.waitUntil { register.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        val entry = shadowOf(register).resultIntent.getSerializableExtra("login_entry") as LoginEntry
        // Passing the RESULT_OK data back makes the login screen open home with that entry and
        // finish.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, shadowOf(register).resultIntent)
        val home = shadowOf(login).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(entry.token, (home.getSerializableExtra("login_entry") as LoginEntry).token)
        // Registering also stores the new login.
        assertTrue(entry.token.isNotEmpty() && storedLogin(app).contains(entry.authData))
        assertTrue(login.isFinishing)
    }

    @Test
    fun logoutFromMineTabClearsLogin() {
        val app = TestSupport.reset()
        val stored = storeLogin(app, "active", 1)
        // The intent carries the same entry that was stored.
        val home = TestSupport.launch(homeIntent(app, stored))
        // The session check signs in again and stores a fresh entry; logging out comes after it.
        TestSupport.waitUntil { UserDataManager.getLoginEntry(app) !== stored }

        home.click(R.id.home_mine)
        TestSupport.step()
        home.click(R.id.unlogin_container)
        // Logging out opens the login screen and finishes home at once; the stored login is
        // cleared only after a looper step.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertTrue(home.isFinishing)
        TestSupport.step()
        assertNull(UserDataManager.getLoginEntry(app))
        // Both the stored login text and the cached entry are emptied.
        assertEquals("", storedLogin(app))
    }

    @Test
    fun sessionCheckFailureReturnsToLogin() {
        val app = TestSupport.reset()
        val intent = homeIntent(app, storeLogin(app, "active", 1))
        // Keeps the port so the panel can come back on the same address; NetApi and SimpleApi keep
        // the first base URL they see.
        val port = TestSupport.panel.baseUrl.substringAfterLast(":").toInt()
        TestSupport.panel.stop()
        try {
            val home = TestSupport.launch(intent)
            // With the panel down, the session check fails and home sends the user back to login.
            TestSupport.waitUntil { home.isFinishing }
            assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        } finally {
            // Restarted in finally so later tests still find the panel.
            TestSupport.panel.start(port)
        }
    }
}

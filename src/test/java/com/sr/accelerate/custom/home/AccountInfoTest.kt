/*
 * Drives the home screen under Robolectric from stored logins. It checks what the account lines,
 * the notice line and the mine tab show, and that the connect button refuses accounts without a
 * usable plan. Each test starts with TestSupport.reset before storing a login. openHome then waits
 * until UserDataManager holds the subscribe entry, so the text views are filled before they are
 * read. The default time zone is pinned to UTC around each test, so the expiry text is the same on
 * any machine.
 */
package com.sr.accelerate.custom.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.sr.accelerate.R
import com.sr.accelerate.TestSupport
import com.sr.accelerate.custom.data.UserDataManager
import com.sr.accelerate.custom.homeIntent
import com.sr.accelerate.custom.net.SubscribeEntry
import com.sr.accelerate.custom.storeLogin
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountInfoTest {

    /**
     * Captured when the test instance is built, before utc() runs, so restore() can put the
     * machine's own zone back after each test.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restore() = TimeZone.setDefault(zone)

    /** Email, expiry and traffic lines of the tab shown; null for a line that is hidden. */
    private fun accountLines(home: Activity) = listOf(R.id.user_info_account, R.id.user_info_expire_tv, R.id.user_info_surplus_flow_tv)
        .map { home.findViewById<TextView>(it).let { tv -> if (tv.visibility == View.VISIBLE) tv.text.toString() else null } }

    /** Opens the home screen for a stored login and waits for the panel's account data. */
    private fun openHome(name: String, n: Int): Activity {
        // Waiting on getSubscribeEntry rather than on a view means the account lines are read only
        // after the panel's answer has been stored.
        val app = TestSupport.reset()
        val home = TestSupport.launch(homeIntent(app, storeLogin(app, name, n)))
        TestSupport.waitUntil { UserDataManager.getSubscribeEntry(app) != null }
        return home
    }

    private fun mineTab(home: Activity) {
        // The click switches tabs, and step() runs the pending main-thread work so the mine tab is
        // shown before accountLines reads the same view ids again.
        home.findViewById<View>(R.id.home_mine).performClick()
        TestSupport.step()
    }

    @Test
    fun homeAndMineShowAccountAndNewestNotice() {
        val home = openHome("active", 1)
        val notice = home.findViewById<TextView>(R.id.home_notice_tv)
        TestSupport.waitUntil { notice.visibility == View.VISIBLE }
        assertEquals("维护通知: 本周六凌晨进行线路维护", notice.text.toString())
        // Expiry 2100-01-01 00:00:00 reads this way only because the zone is UTC. The same three
        // lines must then appear unchanged on the mine tab.
        val expected = listOf("邮箱：active@test.local", "有效时间：2100-01-01 00:00:00", "有效流量：99 GB")
        assertEquals(expected, accountLines(home))
        mineTab(home)
        assertEquals(expected, accountLines(home))
    }

    @Test
    fun restoredProcessSyncsFromStoredLoginAndLoggedOutSyncFails() {
        val app = TestSupport.reset()
        val entry = storeLogin(app, "active", 1)
        // A process restored straight into home has the stored login but not the in-memory one.
        UserDataManager::class.java.getDeclaredField("cacheLoginEntry").apply { isAccessible = true }.set(null, null)
        TestSupport.launch(homeIntent(app, entry))
        TestSupport.waitUntil { UserDataManager.getSubscribeEntry(app) != null }

        // With the stored login cleared too, syncSubscribeEntry has no credentials. The assertion
        // reads failed right after the call, so onFailed must be called before syncSubscribeEntry
        // returns.
        UserDataManager.clearLoginCache(app)
        var failed = ""
        UserDataManager.syncSubscribeEntry(app, object : UserDataManager.SyncSubscribeCallback {
            override fun onSuccess(subscribeEntry: SubscribeEntry) {}
            override fun onFailed(message: String) { failed = message }
        })
        assertEquals("获取用户信息失败!", failed)
    }

    @Test
    fun expiredUsedUpAndPlanlessAccountsAreShownAndRefused() {
        // Each key pairs an account name with the index given to storeLogin. A null marks a line
        // that accountLines found hidden.
        val cases = mapOf(
            ("expired" to 2) to listOf("邮箱：expired@test.local", "有效时间：已过期", "有效流量：0"),
            ("usedup" to 3) to listOf("邮箱：usedup@test.local", "有效时间：2100-01-01 00:00:00", "有效流量：0"),
            ("noplan" to 4) to listOf(null, null, null),
        )
        for ((account, expected) in cases) {
            val home = openHome(account.first, account.second)
            val lines = accountLines(home)
            // A plan-less account keeps the layout's email line; its expiry and traffic are hidden.
            assertEquals(account.first, expected.drop(1), lines.drop(1))
            if (expected[0] != null) assertEquals(expected[0], lines[0])

            // Every case, plan-less included, must refuse to connect with the same toast. The
            // latest toast is read right after the click, so the refusal has to be shown at once.
            home.findViewById<View>(R.id.home_connect_btn).performClick()
            assertEquals(account.first, "套餐已过期，请充值套餐！", ShadowToast.getTextOfLatestToast())
            mineTab(home)
            // The mine tab must hide or show expiry and traffic the same way the home tab did.
            assertEquals(account.first, expected.drop(1), accountLines(home).drop(1))
        }
    }
}

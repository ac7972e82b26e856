/*
 * Checks the screens built on panel web pages. Each test stores the active account's login and
 * opens HomeActivity directly with it. From the Mine tab, the recharge record opens in
 * HtmlActivity, and the download page goes to an external browser intent. The buy tab shows an
 * HtmlFragment. Every URL is the panel host plus a page path and the stored auth_token.
 */
package com.sr.accelerate.custom

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.sr.accelerate.R
import com.sr.accelerate.TestSupport
import com.sr.accelerate.custom.data.UserDataManager
import com.sr.accelerate.custom.home.HtmlFragment
import com.sr.accelerate.custom.net.LoginEntry
import com.sr.accelerate.custom.net.NetUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Mine tab's panel pages, the download page in the browser, and the buy tab. */
@RunWith(RobolectricTestRunner::class)
class HtmlPagesTest {

    /**
     * Must match the authData saved below, because each expected URL ends with auth_token set to
     * this value.
     */
    private val auth = "auth-active-0001"

    /** A stored login of the panel's active account, then HomeActivity started as SplashActivity does. */
    private fun home(): Activity {
        val app = TestSupport.reset()
        UserDataManager.saveUserInfo(LoginEntry().apply { token = "tk-active-0001"; authData = auth }, app)
        UserDataManager.saveAccountInfo(app, "active@test.local", "active123")
        // HomeActivity reads the login from the login_entry extra, as it would when coming from
        // the splash screen.
        return TestSupport.launch(Intent(app, HomeActivity::class.java)
            .putExtra("login_entry", UserDataManager.getLoginEntry(app)))
    }

    @Test
    fun mineEntriesOpenPanelPagesAndTheBrowser() {
        val home = home()
        home.findViewById<View>(R.id.home_mine).performClick()
        // The step lets the tab switch commit its fragment, so the Mine tab's rows can be found.
        TestSupport.step()

        home.findViewById<View>(R.id.buy_record).performClick()
        // follow builds the started activity and fails the test with a null pointer if nothing was
        // started.
        val page = TestSupport.follow(home)!!
        assertTrue(page is HtmlActivity)
        assertEquals("充值记录", page.findViewById<TextView>(R.id.action_bar_title_tv).text.toString())
        assertEquals("${NetUtils.host}/wap/vip/recharge?auth_token=$auth",
            shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // The back arrow only finishes the page; home stays underneath.
        page.findViewById<View>(R.id.back_img).performClick()
        assertTrue(page.isFinishing)

        // The download row starts an ACTION_VIEW intent instead of an in-app page; the test only
        // inspects that intent.
        home.findViewById<View>(R.id.download_container).performClick()
        val browser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("${NetUtils.host}/wap/vip/download?auth_token=$auth", browser.dataString)
    }

    @Test
    fun buyTabShowsThePurchasePage() {
        // Cast for supportFragmentManager, which the fragment lookup below needs.
        val home = home() as HomeActivity
        home.findViewById<View>(R.id.home_buy).performClick()
        TestSupport.step()
        // The tab's view is marked selected as well as showing its fragment.
        assertTrue(home.findViewById<View>(R.id.home_buy).isSelected)
        val shown = home.supportFragmentManager.findFragmentById(R.id.home_activity_content)
        assertTrue(shown is HtmlFragment)
        assertEquals("${NetUtils.host}/wap/vip/buy?auth_token=$auth",
            shadowOf(shown!!.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}

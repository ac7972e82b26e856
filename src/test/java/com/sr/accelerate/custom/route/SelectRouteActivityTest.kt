/*
 * Checks the route picker opened from a home screen that already holds the panel's five servers.
 * Typing filters the list by route name, and the clear icon restores it. Tapping a row broadcasts
 * SELECT_ROUTE with that server's guid, which home then stores as the selected server and shows as
 * its route text.
 */
package com.sr.accelerate.custom.route

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sr.accelerate.R
import com.sr.accelerate.TestSupport
import com.sr.accelerate.custom.ServerSwitchTest.Companion.homeWithServers
import com.sr.accelerate.custom.ServerSwitchTest.Companion.routeText
import com.sr.accelerate.handler.MmkvManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectRouteActivityTest {

    @Test
    fun searchFiltersByNameAndTapSelectsTheRouteForHome() {
        val home = homeWithServers()
        home.findViewById<View>(R.id.select_route_btn).performClick()
        val routes = TestSupport.follow(home) as SelectRouteActivity
        val list = routes.findViewById<RecyclerView>(R.id.route_list)
        // Stepping first lets the adapter apply the latest filter before the rows' texts are read.
        val shown = { TestSupport.step(); TestSupport.texts(list) }
        assertEquals(listOf("香港 01", "日本 02", "美国 03", "新加坡 04", "台湾 05"), shown())

        val search = routes.findViewById<EditText>(R.id.search_edit_text)
        search.setText("日本")
        assertEquals(listOf("日本 02"), shown())
        // Every name contains 0 (01 to 05), so all five rows stay. Here the count is taken from
        // the adapter.
        search.setText("0")
        assertEquals(5, list.adapter!!.itemCount)
        search.setText("韩国")
        assertEquals(emptyList<String>(), shown())
        routes.findViewById<View>(R.id.clear_word_img).performClick()
        assertEquals(5, list.adapter!!.itemCount)

        search.setText("新加坡")
        shown()
        list.getChildAt(0).performClick()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.filter { it.action == "SELECT_ROUTE" }
        // Index 3 of the stored list is the fourth route, 新加坡 04, the only row left after this
        // search.
        val guid = MmkvManager.decodeServerList()[3]
        assertEquals(listOf(guid), sent.map { it.getStringExtra("route_id") })
        // The broadcast is checked at once, but home applies it later, hence the wait for both the
        // stored selection and the label.
        TestSupport.waitUntil { MmkvManager.getSelectServer() == guid && home.routeText() == "新加坡 04" }
    }
}

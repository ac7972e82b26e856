/*
 * Lets the user pick a server from a searchable two-column list and talks to the rest of the app
 * through broadcasts. The first list comes from the launching intent. The refresh button asks for
 * a new list with REFRESH_LIST, and the REFRESH_LIST_RESULT reply replaces the full list. Each
 * list change or keystroke reruns the search filter over the full list and hands the result to the
 * adapter. Picking a different server moves the mark and sends SELECT_ROUTE with its guid, and the
 * screen stays open.
 */
package com.sr.accelerate.custom.route

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sr.accelerate.R
import com.sr.accelerate.custom.utils.StatusBarHelper
import com.sr.accelerate.dto.ServersCache
import com.sr.accelerate.handler.MmkvManager
import com.sr.accelerate.util.Utils

class SelectRouteActivity : AppCompatActivity() {

    private var recyclerView: RecyclerView? = null
    /**
     * Starts from the stored selection, or an empty string when none is stored. It must be set
     * before the adapter field below reads it.
     */
    private var selectItem: String = MmkvManager.getSelectServer() ?: ""
    /**
     * Full, unfiltered server list. The adapter copies whatever it is given, so it never holds
     * this list itself.
     */
    private val totalList = ArrayList<ServersCache>()
    private var editText: EditText? = null


    /**
     * Declared above the adapter because the adapter's constructor takes it. It reads adapter only
     * when a row is clicked, and by then that field is set.
     */
    private val itemClickListener: RouteAdapter.ItemClickListener = object : RouteAdapter.ItemClickListener {
        override fun onItemClick(guid: String) {
            // A tap on the server that is already selected sends nothing.
            if (selectItem == guid) {
                return
            }
            selectItem = guid
            adapter.setSelectItem(selectItem)
            sendBroadcast(Intent("SELECT_ROUTE").apply {
                putExtra("route_id", guid)
            })
        }

    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (it.action == "REFRESH_LIST_RESULT") {
                    // A missing extra, or one of another type, gives null, and the current list is
                    // then kept.
                    val serverList = it.getSerializableExtra("server_list") as? ArrayList<ServersCache>
                    serverList?.let {
                        totalList.clear()
                        totalList.addAll(serverList)
                        refreshTotalList()
                    }
                }
            }
        }
    }


    private val adapter = RouteAdapter(selectItem, itemClickListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.setUp(this, Color.TRANSPARENT, false, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_route)
        // setUp lays content out under the status bar, so the action bar is pushed down by the
        // status bar's height.
        findViewById<View>(R.id.action_bar).let {
            val layoutParams = (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = StatusBarHelper.getStatusBarHeight(this@SelectRouteActivity)
            }
            it.layoutParams = layoutParams
        }

        findViewById<View>(R.id.back_img).also {
            it.setOnClickListener {
                finish()
            }
        }


        findViewById<View>(R.id.refresh_img).setOnClickListener {
            sendBroadcast(Intent("REFRESH_LIST"))
        }

        findViewById<View>(R.id.clear_word_img).setOnClickListener {
            editText?.setText("")
        }

        editText = findViewById(R.id.search_edit_text)
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshTotalList()
            }

        })
        (intent.getSerializableExtra("route_server") as? ArrayList<ServersCache>)?.let {
            totalList.addAll(it)
        }

        recyclerView = findViewById<RecyclerView>(R.id.route_list)?.apply {
            layoutManager = GridLayoutManager(this@SelectRouteActivity, 2)
            adapter = this@SelectRouteActivity.adapter
            addItemDecoration(RouteItemDecoration())
        }

        // Shows the full list. Later keystrokes and refresh replies narrow it through
        // refreshTotalList.
        adapter.setData(totalList)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intentFilter = IntentFilter().apply {
                addAction("REFRESH_LIST_RESULT")
            }
            registerReceiver(broadcastReceiver, intentFilter, Utils.receiverFlags())
        } else {
            registerReceiver(broadcastReceiver, IntentFilter().apply {
                addAction("REFRESH_LIST_RESULT")
            })
        }
    }

    private fun refreshTotalList() {
        editText?.let {
            // Matching is a case-sensitive substring search on remarks, so an empty box keeps
            // every server.
            val word = it.text ?: return
            val result = totalList.filter { cache ->
                val remarks = cache.profile.remarks
                remarks.contains(word)
            }
            adapter.setData(result)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }
}

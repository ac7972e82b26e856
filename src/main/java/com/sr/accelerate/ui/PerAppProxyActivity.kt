/*
 * Lets the user pick which installed apps the VPN covers, and saves every change straight to
 * MmkvManager settings. The two switches write the per-app and bypass flags. The package set lives
 * in selected, which is loaded once and written back as a whole on each checkbox change. The app
 * list is built on an RxJava io thread and handed to AppAdapter on the main thread.
 */
package com.sr.accelerate.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sr.accelerate.R
import com.sr.accelerate.custom.utils.StatusBarHelper
import com.sr.accelerate.databinding.ActivityBypassListBinding
import com.sr.accelerate.databinding.ItemRecyclerBypassListBinding
import com.sr.accelerate.handler.MmkvManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Chooses the apps the VPN proxies (or, in bypass mode, leaves out); the service applies the
 * choice at its next start.
 */
class PerAppProxyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBypassListBinding
    private var disposable: Disposable? = null
    /**
     * This is read in a field initializer, so MmkvManager.init must already have run in the
     * Application.
     */
    private val selected = MmkvManager.decodeSettingsStringSet(KEY_SET)?.toMutableSet() ?: mutableSetOf()
    private val adapter = AppAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.setUp(this, Color.TRANSPARENT, false, true)
        super.onCreate(savedInstanceState)
        binding = ActivityBypassListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0)
        setTitle(R.string.title_pref_per_app_proxy)

        binding.switchPerAppProxy.isChecked = MmkvManager.decodeSettingsBool(KEY_PER_APP)
        binding.switchPerAppProxy.setOnCheckedChangeListener { _, checked -> MmkvManager.encodeSettings(KEY_PER_APP, checked) }
        binding.switchBypassApps.isChecked = MmkvManager.decodeSettingsBool(KEY_BYPASS)
        binding.switchBypassApps.setOnCheckedChangeListener { _, checked -> MmkvManager.encodeSettings(KEY_BYPASS, checked) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.pbWaiting.visibility = View.VISIBLE
        disposable = Observable.fromCallable {
            val pm = packageManager
            // This app is left out of the list. Selected apps sort first, because false sorts
            // before true, and then by label, so a selected "Zed" comes before an unselected
            // "App".
            pm.getInstalledApplications(0).filter { it.packageName != packageName }
                .map { AppInfo(it.loadLabel(pm).toString(), it.packageName, it.loadIcon(pm)) }
                .sortedWith(compareBy({ it.packageName !in selected }, { it.name }))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.pbWaiting.visibility = View.GONE
                // The list is replaced wholesale, hence the full notifyDataSetChanged.
                adapter.apps = it
                adapter.notifyDataSetChanged()
            }, {
                // On failure the spinner hides and the list stays empty.
                binding.pbWaiting.visibility = View.GONE
                Log.i("@@@@@", "load apps failed", it)
            })
    }

    override fun onDestroy() {
        // Disposing keeps a late result from touching the views of a destroyed activity.
        disposable?.dispose()
        super.onDestroy()
    }

    class AppInfo(val name: String, val packageName: String, val icon: Drawable)

    class AppHolder(val binding: ItemRecyclerBypassListBinding) : RecyclerView.ViewHolder(binding.root)

    inner class AppAdapter : RecyclerView.Adapter<AppHolder>() {
        var apps = listOf<AppInfo>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AppHolder(ItemRecyclerBypassListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = apps.size

        override fun onBindViewHolder(holder: AppHolder, position: Int) {
            val app = apps[position]
            holder.binding.apply {
                icon.setImageDrawable(app.icon)
                name.text = app.name
                packageName.text = app.packageName
                // The old listener is detached before isChecked is set; otherwise a recycled
                // holder's listener would fire and change another app's selection.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = app.packageName in selected
                checkBox.setOnCheckedChangeListener { _, checked ->
                    if (checked) selected.add(app.packageName) else selected.remove(app.packageName)
                    // A copy is saved, so later edits to selected do not alter the set object
                    // handed to SharedPreferences.
                    MmkvManager.encodeSettings(KEY_SET, selected.toMutableSet())
                }
                // Tapping the row toggles the box, which runs the listener above.
                root.setOnClickListener { checkBox.toggle() }
            }
        }
    }

    companion object {
        private const val KEY_PER_APP = "pref_per_app_proxy"
        private const val KEY_BYPASS = "pref_bypass_apps"
        private const val KEY_SET = "pref_per_app_proxy_set"
    }
}

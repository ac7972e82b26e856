/*
 * Sets up the window through StatusBarHelper, lays the action bar below the status bar and loads
 * the given page into a WebView with JavaScript and DOM storage on. Both the on-screen back arrow
 * and the system back key go through onBackPressed.
 */
package com.sr.accelerate.custom

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.sr.accelerate.custom.utils.StatusBarHelper
import com.sr.accelerate.databinding.ActivityHtmlBinding

/**
 * Shows the "target_url" extra in a WebView under the "target_name" title. Back walks the page
 * history first, then closes.
 */
class HtmlActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHtmlBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.setUp(this, Color.TRANSPARENT, false, true)
        super.onCreate(savedInstanceState)
        binding = ActivityHtmlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The top margin equals the status bar height, so the action bar starts just below the
        // status bar.
        binding.actionBar.layoutParams = (binding.actionBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = StatusBarHelper.getStatusBarHeight(this@HtmlActivity)
        }
        binding.actionBarTitleTv.text = intent.getStringExtra("target_name") ?: ""
        // The on-screen arrow gets the same history-first behaviour as the system back key.
        binding.backImg.setOnClickListener { onBackPressed() }
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Links open inside this WebView instead of the browser.
            webViewClient = WebViewClient()
            // A missing target_url extra loads an empty string.
            loadUrl(intent.getStringExtra("target_url") ?: "")
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}

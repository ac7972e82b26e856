/*
 * Inflates fragment_html, pads it below the status bar and loads the purchase page into its
 * WebView. The logged-in user's auth data is passed as the auth_token query parameter.
 */
package com.sr.accelerate.custom.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.sr.accelerate.R
import com.sr.accelerate.custom.data.UserDataManager
import com.sr.accelerate.custom.net.NetUtils
import com.sr.accelerate.custom.utils.StatusBarHelper

/**
 * The buy tab: the panel's purchase page in a WebView, below the status bar.
 */
class HtmlFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_html, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top padding changes; the left, right and bottom padding stay as inflated.
        view.setPadding(view.paddingLeft, StatusBarHelper.getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)
        view.findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            // Without a stored login the token is empty, so the page is requested with
            // "auth_token=" and no value.
            loadUrl("${NetUtils.host}/wap/vip/buy?auth_token=${UserDataManager.getLoginEntry(requireContext())?.authData ?: ""}")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HtmlFragment().apply {
                // Stores both strings in the arguments bundle under "param1" and "param2".
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}

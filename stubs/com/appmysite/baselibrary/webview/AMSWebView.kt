/* Stands in for the base library's web view (com.appmysite.baselibrary, not served): the page view a web screen shows. */
package com.appmysite.baselibrary.webview

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout

class AMSWebView(context: Context) : FrameLayout(context) {
    /** The page view; it takes the files the user picked for the page. */
    var webViewMain: AMSWebViewMain? = null
}

class AMSWebViewMain(context: Context) : WebView(context) {
    fun handleFilePickerResult(resultCode: Int, data: Intent?) {}
}

/* Stands in for the base library's web view (com.appmysite.baselibrary, not served): the page view a web screen shows. */
package com.appmysite.baselibrary.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

class AMSWebView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The page view; it takes the files the user picked for the page. */
    var webViewMain: AMSWebViewMain? = AMSWebViewMain(context).also { addView(it) }
}

class AMSWebViewMain(context: Context) : WebView(context) {
    /** Opens the screen that picks files for the page, as the page's file input asks. */
    var filePicker: ((WebChromeClient.FileChooserParams) -> Unit)? = null
    private var pickedFiles: ValueCallback<Array<Uri>>? = null

    init {
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(view: WebView, files: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
                val picker = filePicker ?: return false
                pickedFiles?.onReceiveValue(null)
                pickedFiles = files
                picker(params)
                return true
            }
        }
    }

    /** Hands the page the files of an OK result (the intent's data or clip), or none. */
    fun handleFilePickerResult(resultCode: Int, data: Intent?) {
        val clip = data?.clipData
        val uris = when {
            resultCode != Activity.RESULT_OK -> null
            clip != null -> Array(clip.itemCount) { clip.getItemAt(it).uri }
            else -> data?.data?.let { arrayOf(it) }
        }
        pickedFiles?.onReceiveValue(uris)
        pickedFiles = null
    }
}

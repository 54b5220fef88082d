package ui.compose

import app.julitoysbyjss.android.R
import com.appmysite.baselibrary.webview.AMSWebView
import repository.WebviewRepository
import viewmodel.WebviewViewModel

/** A web page in the app. */
class WebViewFragment :
    TitledFragment<WebviewViewModel, WebviewRepository>(R.string.app_name, 0, WebviewViewModel::class.java, ::WebviewRepository) {
    lateinit var amsWebView: AMSWebView
}

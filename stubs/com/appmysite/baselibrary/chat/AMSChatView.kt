// Stands in for the base library's chat view (com.appmysite.baselibrary, not served): the shop's chat page.
package com.appmysite.baselibrary.chat

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** Shows the chat; back goes back through the chat's pages. */
class AMSChatView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    fun onBackPressed() {
        if (canGoBack()) goBack()
    }
}

// Stands in for the base library's listener (com.appmysite.baselibrary, not served) that a host calls
// when a screen comes to the front again.
package com.appmysite.baselibrary.viewFragment

/** A screen the host tells when the screen above it has closed. */
interface OnSubFragmentVisibleListener {
    fun onVisibleAgain()
}

// Stands in for the base library's network view model (com.appmysite.baselibrary, not served).
package com.appmysite.baselibrary.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The connection state the screens of one activity share: false once it is lost. */
class NetworkViewModel : ViewModel() {
    val networkConnection = MutableLiveData<Boolean>()
}

// Stands in for the base library's network view model (com.appmysite.baselibrary, not served).
package com.appmysite.baselibrary.utils

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The connection state the screens of one activity share: follows the device's default network,
 * true once one is available, false once it is lost.
 */
class NetworkViewModel(application: Application) : AndroidViewModel(application) {
    val networkConnection = MutableLiveData<Boolean>()

    private val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = networkConnection.postValue(true)
        override fun onLost(network: Network) = networkConnection.postValue(false)
    }

    init {
        connectivity.registerDefaultNetworkCallback(callback)
    }

    override fun onCleared() = connectivity.unregisterNetworkCallback(callback)
}

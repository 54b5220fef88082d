package app.julitoysbyjss.android.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.julitoysbyjss.android.network.models.asyncDashboard.Value
import app.julitoysbyjss.android.network.models.defaultData.DefaultData

/** What the screens share while the app runs. */
class ApiData {
    /** The screen that last asked for a login. */
    var lastUsedFragment: Fragment? = null
    /** The product the user opened last. */
    lateinit var selectedProduct: MutableLiveData<Value>
    val isSelectedProductInitialized get() = ::selectedProduct.isInitialized
    /** The app's settings, fetched once at the start (SplashViewModel.fetchSettings). */
    var defaultData = DefaultData()

    companion object {
        val instance = ApiData()
    }
}

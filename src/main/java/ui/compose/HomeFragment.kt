/*
 * Builds the home dashboard from HomeViewModel's dashboard LiveData. onViewCreated registers the
 * observer and calls reload, which appends a loading ComposeView to llContainer and asks the view
 * model to fetch. When a result arrives, the observer stops the refresh spinner and clears the
 * container. On success it inflates one row per Value through addItem. Each row launches an image
 * coroutine in the view's lifecycle scope. loadImage answers every request at once with a light
 * grey drawable through ImageLoadCallback.
 */
package ui.compose

import android.app.Application
import android.graphics.Color as AndroidColor
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.databinding.FragmentHomeBinding
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.ShopApi
import app.julitoysbyjss.android.network.models.asyncDashboard.Value
import io.sentry.android.navigation.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.HomeRepository
import viewmodel.HomeViewModel

/** The home dashboard: the shop's items, each opening its product details; pull to refresh fetches them again. */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding, HomeRepository>() {
    /**
     * requireActivity throws if the fragment is not attached, so this may only be read while it
     * is.
     */
    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeBinding.inflate(inflater, container, false)

    /**
     * The repository is built over the ShopApi service that the base fragment's remoteDataSource
     * creates.
     */
    override fun createRepository() = HomeRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = HomeViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 13))
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and registered
        // again when the view is recreated.
        viewModel.dashboard.observe(viewLifecycleOwner) { result ->
            binding.swipeRefresh.isRefreshing = false
            // Clearing first removes both the loading view added by reload and the rows of the
            // previous result, so a refresh never shows duplicate rows. A failed result leaves the
            // container empty.
            binding.llContainer.removeAllViews()
            if (result is Resource.Success) {
                result.value.forEach(::addItem)
                // Only a success shows the social icons; a failure leaves their visibility as it
                // was.
                binding.llSocialIcons.visibility = View.VISIBLE
            }
        }
        reload()
    }

    /** Fetches the dashboard again, with the shimmer in the container until it comes. */
    fun reload() {
        // The loading view is appended, not swapped in. During a pull to refresh it sits below the
        // current rows until the observer clears the container.
        binding.llContainer.addView(ComposeView(requireContext()).apply { setContent { Content(BottomSheetContentLambda(this@HomeFragment, 2)) } })
        viewModel.getDashboard()
    }

    /** Grey blocks in place of the items while the dashboard loads. */
    @Composable
    fun displayShimmer() {
        // Three 120dp blocks with 8dp gaps inside 8dp padding take 3×120 + 2×8 + 2×8 = 392dp of
        // height.
        Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(3) { Spacer(Modifier.fillMaxWidth().height(120.dp).background(Color.LightGray)) }
        }
    }

    /** Adds [value] as an item that opens its details; the item shows once its image is loaded. */
    private fun addItem(value: Value) {
        // attachToRoot is false, so the row gets llContainer's layout params but is added only
        // below, after its click handler is set.
        val item = layoutInflater.inflate(R.layout.item_home_value, binding.llContainer, false) as RelativeLayout
        ViewCompat.requireViewById<TextView>(item, R.id.tv_name).text = value.name
        item.setOnClickListener {
            // Each click stores a new MutableLiveData holding this value in the ApiData singleton
            // before the details screen is added.
            ApiData.instance.selectedProduct = MutableLiveData(value)
            addFragment(ProductDetailsFragment())
        }
        binding.llContainer.addView(item)
        @Suppress("UNCHECKED_CAST")
        val load = LoadValueImageCoroutine(this, value, ViewCompat.requireViewById(item, R.id.iv_image), item, null) as suspend CoroutineScope.() -> Unit
        // There is one coroutine per row, launched in the view's lifecycle scope, so it is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = load)
    }

    /** Hands [callback] the image stored under [id]; no image store here, so each one is a plain grey placeholder. */
    fun loadImage(id: String, callback: ImageLoadCallback) {
        // The id is ignored, and the callback runs before loadImage returns, so the row becomes
        // visible immediately.
        callback.onLoaded(ColorDrawable(AndroidColor.LTGRAY))
    }
}

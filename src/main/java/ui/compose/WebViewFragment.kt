/*
 * Shows a web page inside the app through the layout's AMSWebView and sends its file-chooser
 * requests to an activity result launcher. The launcher is registered when the fragment is
 * constructed. onViewCreated then binds the view, installs the chooser hook and loads the page, in
 * that order.
 */
package ui.compose

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentWebViewBinding
import app.julitoysbyjss.android.network.ShopApi
import app.julitoysbyjss.android.ui.activities.PhotoActivity
import com.appmysite.baselibrary.webview.AMSWebView
import io.sentry.android.navigation.CallbackDispatcher
import repository.WebviewRepository
import viewmodel.WebviewViewModel

/**
 * A web page in the app (argument "url"). Its file inputs pick files, or take a photo with PhotoActivity
 * when the page asks for one; the result goes back to the page (CallbackDispatcher 11).
 */
class WebViewFragment : BaseFragment<WebviewViewModel, FragmentWebViewBinding, WebviewRepository>() {
    lateinit var amsWebView: AMSWebView
    /**
     * Registered in the property initializer because the Activity Result API requires registration
     * before the fragment is started. Registering later, for example in onViewCreated, throws.
     */
    private val filePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 11))

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWebViewBinding.inflate(inflater, container, false)

    override fun createRepository() = WebviewRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = WebviewViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        amsWebView = binding.amsWebView
        // If webViewMain is null, no hook is installed and the load below is skipped too. Photo
        // and plain chooser requests share this one launcher, so a single callback receives every
        // result.
        amsWebView.webViewMain?.filePicker = { params ->
            filePicker.launch(if (params.isCaptureEnabled) Intent(requireContext(), PhotoActivity::class.java) else params.createIntent())
        }
        // With no arguments or no "url" entry, nothing is loaded.
        arguments?.getString("url")?.let { amsWebView.webViewMain?.loadUrl(it) }
    }
}

/*
 * Feeds MyAppsViewModel's pagingFlow through collectPaged. That call reads the grid-or-list choice
 * once, when it launches, and builds the matching MyAppsPagingCollector. Collection runs in the
 * view's lifecycle scope, so it ends with the view.
 */
package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentMyAppsBinding
import app.julitoysbyjss.android.network.ShopApi
import repository.MyAppsRepository
import viewmodel.MyAppsViewModel

/** The user's apps, page by page, in the grid or list the user chose. */
class MyAppsFragment : BaseFragment<MyAppsViewModel, FragmentMyAppsBinding, MyAppsRepository>() {
    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMyAppsBinding.inflate(inflater, container, false)

    override fun createRepository() = MyAppsRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = MyAppsViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Changing the layout choice later does not change this running collector; the choice is
        // read again only when the view is recreated.
        collectPaged(viewModel.pagingFlow) { MyAppsPagingCollector(this, it) }
    }
}

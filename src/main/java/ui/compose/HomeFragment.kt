package ui.compose

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentHomeBinding
import app.julitoysbyjss.android.network.ShopApi
import repository.HomeRepository
import viewmodel.HomeViewModel

/** The home dashboard. */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding, HomeRepository>() {
    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun createRepository() = HomeRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = HomeViewModel::class.java

    /** Fetches the dashboard again. */
    fun reload() {
        viewModel.getDashboard()
    }
}

package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentCustomPageListBinding
import app.julitoysbyjss.android.network.ShopApi
import repository.CustomPageRepository
import viewmodel.CustomPageViewModel

/** The pages made for the app, page by page. */
class CustomPageListFragment : BaseFragment<CustomPageViewModel, FragmentCustomPageListBinding, CustomPageRepository>() {
    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCustomPageListBinding.inflate(inflater, container, false)

    override fun createRepository() = CustomPageRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = CustomPageViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCustomData()
    }

    /** The list view shows the pages as they load. */
    private fun getCustomData() {
        @Suppress("UNCHECKED_CAST")
        binding.amsPageListView.setContent(BottomSheetContentLambda(this, 1) as (Composer, Int) -> Any?)
    }
}

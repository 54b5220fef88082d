package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import app.base.ui.BackPressHandler
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentScreenBinding
import app.julitoysbyjss.android.network.ShopApi
import repository.BaseRepository

/** Puts BackPressHandler [kind] in place of the kind 0 that BaseFragment registers. */
fun BaseFragment<*, *, *>.registerBackPress(kind: Int) {
    backPressCallback?.remove()
    backPressCallback = BackPressHandler(this, kind)
    requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback!!)
}

/**
 * A screen that shows its [title], with the view model the factory builds from [repository] and the
 * back rule of [backKind]; each screen's own content comes with its job.
 */
abstract class TitledFragment<VM : ViewModel, R : BaseRepository>(
    private val title: Int,
    private val backKind: Int,
    private val viewModelClass: Class<VM>,
    private val repository: (ShopApi) -> R,
) : BaseFragment<VM, FragmentScreenBinding, R>() {

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentScreenBinding.inflate(inflater, container, false).also { it.tvTitle.setText(title) }

    override fun createRepository() = repository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = viewModelClass

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        if (backKind != 0) registerBackPress(backKind)
    }
}

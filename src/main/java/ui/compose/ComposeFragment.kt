package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.base.ui.BackPressHandler
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentComposeBinding
import app.julitoysbyjss.android.network.ShopApi
import repository.BaseRepository

/** Puts BackPressHandler [kind] in place of the kind 0 that BaseFragment registers. */
fun BaseFragment<*, *, *>.registerBackPress(kind: Int) {
    backPressCallback?.remove()
    backPressCallback = BackPressHandler(this, kind)
    requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback!!)
}

/**
 * A screen of Compose content under its [title], with the view model the factory builds from
 * [repository] and the back rule of [backKind] (0: BaseFragment's own).
 */
abstract class ComposeFragment<VM : ViewModel, R : BaseRepository>(
    private val title: Int,
    private val backKind: Int,
    private val viewModelClass: Class<VM>,
    private val repository: (ShopApi) -> R,
) : BaseFragment<VM, FragmentComposeBinding, R>() {

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentComposeBinding.inflate(inflater, container, false).also { it.tvTitle.setText(title) }

    override fun createRepository() = repository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = viewModelClass

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        if (backKind != 0) registerBackPress(backKind)
    }

    /** Shows [body] (see [Content]) as the screen's content. */
    fun showContent(body: Any) = binding.composeView.setContent { Content(body) }
}

/** Composes [body], a (Composer, Int) function: one of the Java lambda classes or a ComposableLambda. */
@Suppress("UNCHECKED_CAST")
@Composable
fun Content(body: Any) {
    (body as (Composer, Int) -> Any?)(currentComposer, 0)
}

/** One field of a form: its [label] above its [value], with [trailing] after the value if given; [onClick] edits it. */
@Composable
fun Field(label: Any, value: Any, trailing: Any? = null, onClick: (() -> Unit)? = null) {
    Column((if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(vertical = 4.dp)) {
        Content(label)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Content(value)
            if (trailing != null) Content(trailing)
        }
    }
}

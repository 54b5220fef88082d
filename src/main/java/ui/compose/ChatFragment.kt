package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentChatBinding
import app.julitoysbyjss.android.network.ShopApi
import com.appmysite.baselibrary.chat.AMSChatView
import repository.WebviewRepository
import viewmodel.WebviewViewModel

/** The chat with the shop; the bottom bar hides when the chat comes back to the front. */
class ChatFragment : BaseFragment<WebviewViewModel, FragmentChatBinding, WebviewRepository>() {
    /** What shows the chat; it hears a back press first. */
    var chatView: AMSChatView? = null

    /** Whether the bottom bar opened this screen. */
    val fromBottom get() = arguments?.getBoolean("fromBottom") ?: false

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChatBinding.inflate(inflater, container, false)

    override fun createRepository() = WebviewRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = WebviewViewModel::class.java

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        registerBackPress(4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatView = binding.chatView
    }
}

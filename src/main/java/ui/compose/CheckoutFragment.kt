package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentMyOrdersBinding
import app.julitoysbyjss.android.network.ShopApi
import app.julitoysbyjss.android.network.models.myOrders.OrderData
import repository.MyOrdersRepository
import viewmodel.MyOrdersViewModel

/** The user's orders. */
class CheckoutFragment : BaseFragment<MyOrdersViewModel, FragmentMyOrdersBinding, MyOrdersRepository>() {
    /** Lists the orders page by page. */
    lateinit var mAdapter: PagingDataAdapter<OrderData, out RecyclerView.ViewHolder>

    /** Whether the bottom bar opened this screen. */
    val fromBottom get() = arguments?.getBoolean("fromBottom") ?: false

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMyOrdersBinding.inflate(inflater, container, false)

    override fun createRepository() = MyOrdersRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = MyOrdersViewModel::class.java

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        registerBackPress(9)
    }
}

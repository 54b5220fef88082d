/*
 * Shows MyOrdersViewModel's pagingFlow in a RecyclerView through OrdersAdapter, a
 * PagingDataAdapter that diffs rows with SameOrder. onViewCreated builds the adapter, shows a
 * Compose progress view and collects the flow into the adapter. A load-state listener hides the
 * progress view once refresh is no longer Loading, whether it ended in success or an error.
 */
package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.databinding.FragmentMyOrdersBinding
import app.julitoysbyjss.android.network.ShopApi
import app.julitoysbyjss.android.network.models.myOrders.OrderData
import io.sentry.android.navigation.CallbackDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import repository.MyOrdersRepository
import viewmodel.MyOrdersViewModel

/** The user's orders, page by page, with a progress bar until they load; pulling down loads them again. */
class MyOrdersFragment : BaseFragment<MyOrdersViewModel, FragmentMyOrdersBinding, MyOrdersRepository>() {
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
        // Registered in onCreate, so it is registered once per fragment instance rather than once
        // per view.
        registerBackPress(9)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = OrdersAdapter()
        // mAdapter is replaced on every view creation and always points at the adapter of the
        // current view.
        mAdapter = adapter
        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 15))
        showProgressBar()
        // The listener may fire many times, but nothing here shows the progress view again. A
        // later refresh, such as a pull down, runs without it.
        adapter.addLoadStateListener { if (it.refresh !is LoadState.Loading) hideProgressBar() }
        // With collectLatest, a newer PagingData cancels the submission of the previous one.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.pagingFlow.collectLatest(adapter::submitData) }
    }

    private fun showProgressBar() {
        binding.progressView.visibility = View.VISIBLE
        // The content is set on each call, after the view is made visible.
        binding.progressView.setContent { Content(BottomSheetContentLambda(this, 3)) }
    }

    /** Gone for good, its spinning stopped. */
    private fun hideProgressBar() {
        binding.progressView.visibility = View.GONE
        binding.progressView.disposeComposition()
    }

    @Composable
    fun displayProgressBar() = CircularProgressIndicator()

    /** One row an order. */
    private class OrdersAdapter : PagingDataAdapter<OrderData, RecyclerView.ViewHolder>(SameOrder) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getItem returns null for a placeholder that has not loaded yet. The row then keeps
            // whatever text an earlier bind gave it.
            val order = getItem(position) ?: return
            (holder.itemView as TextView).text = holder.itemView.context.getString(R.string.order_row, order.id, order.status, order.total)
        }
    }

    private object SameOrder : DiffUtil.ItemCallback<OrderData>() {
        /**
         * Rows are the same order when their ids match.
         */
        override fun areItemsTheSame(old: OrderData, new: OrderData) = old.id == new.id
        /**
         * Contents are compared with OrderData's equals, so a changed order with the same id is
         * rebound in place.
         */
        override fun areContentsTheSame(old: OrderData, new: OrderData) = old == new
    }
}

package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.databinding.FragmentPaymentsBinding
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.ShopApi
import repository.PaymentsRepository
import utils.CountdownState
import viewmodel.PaymentsViewModel

/**
 * The payment window: five minutes counted down in the app state's timerText (PaymentCountdownTimer
 * 0), the payment checked every 10 s (1) until no order waits for it any more, then "Redirecting in N
 * seconds" (2).
 */
class PaymentsFragment : BaseFragment<PaymentsViewModel, FragmentPaymentsBinding, PaymentsRepository>() {
    private val window = PaymentCountdownTimer(this, 0)
    private val check = PaymentCountdownTimer(this, 1)
    private val redirection = PaymentCountdownTimer(this, 2)
    private var closed = false

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPaymentsBinding.inflate(inflater, container, false)

    override fun createRepository() = PaymentsRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = PaymentsViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent { Text(stringResource(R.string.pay_within, CountdownState.timerText.value)) }
        viewModel.pendingOrders.observe(viewLifecycleOwner) { result ->
            if (closed) return@observe
            if (result is Resource.Success && result.value.isEmpty()) onPaymentWindowClosed(true) else check.start()
        }
        window.start()
        check.start()
    }

    /** Asks the shop whether the payment came: it has once no order waits for its payment. */
    fun checkPaymentStatus() {
        viewModel.getPendingOrders()
    }

    /** Ends the payment window: once [paid] the redirection counts down, else the window is told closed. */
    fun onPaymentWindowClosed(paid: Boolean) {
        closed = true
        window.cancel()
        check.cancel()
        if (paid) redirection.start() else binding.tvRedirection.setText(R.string.payment_window_closed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listOf(window, check, redirection).forEach { it.cancel() }
    }
}

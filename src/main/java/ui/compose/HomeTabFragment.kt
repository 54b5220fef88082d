/*
 * Sets up the cart tab on BaseFragment with HomeViewModel. Inflation sets the title, and
 * onViewCreated then configures the title bar's right buttons and wires navigation. A WISH button
 * opens WishListFragment, any other right button opens ProfileScreen, and the checkout button
 * opens BillingDetailsScreen.
 */
package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.databinding.FragmentCartBinding
import app.julitoysbyjss.android.network.ShopApi
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import repository.HomeRepository
import utils.AppFlags
import utils.CountdownState
import viewmodel.HomeViewModel

/**
 * The cart tab: its own title bar, whose right buttons are the wish list and (for a signed-in user)
 * the profile, and the way to the checkout.
 */
class HomeTabFragment : BaseFragment<HomeViewModel, FragmentCartBinding, HomeRepository>() {

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCartBinding.inflate(inflater, container, false).also { it.tvTitle.setText(R.string.cart) }

    override fun createRepository() = HomeRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = HomeViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile icon is hidden only when both hold. For example, a signed-out user with
        // bypassAuth true still sees it.
        val hideProfileIcon = !CountdownState.isLoggedIn(context) && !AppFlags.bypassAuth
        CartTitleBarRightButtonsAction(this, hideProfileIcon).invoke(Unit)
        // Every right button type other than WISH leads to ProfileScreen.
        binding.amsTitleBar.onRightButton = {
            addFragment(if (it == AMSTitleBar.RightButtonType.WISH) WishListFragment() else ProfileScreen())
        }
        binding.btnCheckout.setOnClickListener { addFragment(BillingDetailsScreen()) }
    }
}

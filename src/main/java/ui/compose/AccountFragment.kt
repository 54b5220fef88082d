/*
 * Builds the account tab's menu as a column of buttons, one for each screen it can open.
 * BaseFragment builds the binding, the repository and the view model from the overrides here.
 * onCreate registers the back handling, and onViewCreated fills binding.menu. A button builds its
 * screen only when pressed, so each press opens a new instance in front through addFragment.
 */
package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.databinding.FragmentAccountBinding
import app.julitoysbyjss.android.network.ShopApi
import repository.MenuRepository
import viewmodel.MenuViewModel

/** The account tab: a menu of the user's and the shop's lists, the settings, contact, transactions and sign-in. */
class AccountFragment : BaseFragment<MenuViewModel, FragmentAccountBinding, MenuRepository>() {
    /**
     * requireActivity throws before the fragment is attached, so this is read only while it is
     * attached.
     */
    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAccountBinding.inflate(inflater, container, false)

    /**
     * The repository's ShopApi is built by remoteDataSource.
     */
    override fun createRepository() = MenuRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = MenuViewModel::class.java

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        registerBackPress(11)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each item appends to the menu, so the buttons appear in the order of these calls.
        item(R.string.products) { ProductListComposeFragment() }
        item(R.string.posts) { PostListFragment() }
        item(R.string.bookmarks) { BookmarkFragment() }
        item(R.string.pages) { PageListComposeFragment() }
        item(R.string.custom_pages) { CustomPageListFragment() }
        item(R.string.my_apps) { MyAppsFragment() }
        item(R.string.settings) { SettingsFragment() }
        item(R.string.contact) { ContactFragment() }
        item(R.string.transaction) { TransactionFragment() }
        item(R.string.sign_in) { SignInActivity() }
    }

    private fun item(title: Int, screen: () -> Fragment) {
        binding.menu.addView(Button(requireContext()).apply {
            setText(title)
            setOnClickListener { addFragment(screen()) }
        })
    }
}

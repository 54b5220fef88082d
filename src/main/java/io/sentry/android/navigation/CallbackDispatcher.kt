/*
 * Adapts one target object to several callback interfaces: Play services task listeners, an
 * activity-result callback and a swipe-to-refresh listener. The callback that fires and the kind
 * field together decide which concrete type target is cast to. onActivityResult and onRefresh
 * branch on kind, while the task listeners ignore it. Every cast is unchecked, so a kind paired
 * with the wrong target throws ClassCastException. Apart from the two fields set at construction,
 * no state is held between calls.
 */
package io.sentry.android.navigation

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.room.support.ResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.julitoysbyjss.android.network.API
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.models.asyncDashboard.Value
import app.julitoysbyjss.android.network.models.defaultData.AppSettings
import app.julitoysbyjss.android.network.models.defaultData.DefaultData
import app.julitoysbyjss.android.network.models.defaultData.ProductSettings
import app.julitoysbyjss.android.network.models.defaultData.Theme

import com.appmysite.baselibrary.utils.CommonUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

import io.sentry.android.core.SentryLogcatAdapter

import ui.compose.MyOrdersFragment
import ui.compose.WebViewFragment
import ui.compose.NetworkListenerFragment
import ui.ResultHandlerFragment
import ui.compose.ProductDetailsFragment
import ui.compose.HomeFragment
import ui.compose.SignInActivity

import utils.CountdownState

/**
 * Both fields are fixed at construction. A dispatcher built for one callback works only with
 * targets of the type that callback and kind expect.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : OnSuccessListener<Any?>, OnFailureListener, ActivityResultCallback<ActivityResult>,
    SwipeRefreshLayout.OnRefreshListener, OnCompleteListener<Any?> {
    /**
     * Kind 11 sends the result to the web view's file picker. Every other kind treats target as a
     * ResultHandlerFragment.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            11 -> {
                val data = result.data
                val resultCode = result.resultCode
                CommonUtils.showLogsError("[FilePicker] ActivityResult received: resultCode=$resultCode, data=$data")
                (target as WebViewFragment).amsWebView.webViewMain?.handleFilePickerResult(resultCode, data)
            }
            else -> {
                val resultFragment = target as ResultHandlerFragment
                val resultCode = result.resultCode
                // Any code but RESULT_OK, cancel included, finishes the host activity instead of
                // handling currentPhotoUri.
                if (resultCode != Activity.RESULT_OK) {
                    resultFragment.requireActivity().finish()
                } else if (result.resultCode == Activity.RESULT_OK) {
                    // The fragment's currentPhotoUri field is passed, not result.data, so on this
                    // path any data in the returned intent is ignored.
                    resultFragment.handleResult(resultFragment.currentPhotoUri)
                }
            }
        }
    }

    /**
     * The task's result value is passed to the callback unchanged, null included.
     */
    override fun onSuccess(result: Any?) {
        (target as ResultCallback).invoke(result)
    }

    override fun onFailure(e: Exception) {
        // After logging, the callback receives false, so it sees either the success value or
        // false.
        SentryLogcatAdapter.e("MLKitDownload", "Model download failed: ${e.message}")
        (target as ResultCallback).invoke(false)
    }

    override fun onComplete(task: Task<Any?>) {
        // The task argument is never read, so the sign-in intent is launched whether the task
        // succeeded or failed. The reply comes back through the activity's onActivityResult with
        // request code 102.
        val activity = target as SignInActivity
        activity.startActivityForResult(activity.mGoogleSignInClient.signInIntent, 102)
    }

    /**
     * The target type depends on kind: 12 NetworkListenerFragment, 13 HomeFragment, 15
     * MyOrdersFragment, anything else ProductDetailsFragment.
     */
    override fun onRefresh() {
        when (kind) {
            12 -> {
                val networkFragment = target as NetworkListenerFragment
                val context: Context = networkFragment.requireContext()
                // The pull triggers onNetworkRestored only while CountdownState reports active for
                // this context; otherwise the gesture has no effect here.
                if (CountdownState.isActive(context)) {
                    networkFragment.onNetworkRestored()
                }
            }

            13 -> {
                val homeFragment = target as HomeFragment
                // The container is emptied and the social icons hidden before any reload. When
                // appProductType equals "shopify", only this clearing happens and reload is not
                // called.
                homeFragment.binding.llContainer.removeAllViews()
                homeFragment.binding.llSocialIcons.visibility = View.GONE
                if (API.appProductType != "shopify") {
                    homeFragment.reload()
                }
            }

            15 -> {
                val myOrdersFragment = target as MyOrdersFragment
                // Disabling the layout around mAdapter.refresh() blocks a second pull while the
                // refresh is issued. Setting isRefreshing false hides the spinner at once instead
                // of waiting for data.
                myOrdersFragment.binding.swipeRefresh.isEnabled = false
                myOrdersFragment.binding.swipeRefresh.isRefreshing = false
                myOrdersFragment.mAdapter.refresh()
                myOrdersFragment.binding.swipeRefresh.isEnabled = true
            }

            else -> {
                val productDetailsFragment = target as ProductDetailsFragment
                // The spinner is stopped before the login check, so it is cleared even when the
                // method returns early.
                productDetailsFragment.binding.swipeRefresh.isRefreshing = false

                val context: Context = productDetailsFragment.requireContext()
                // If ensureLoggedIn returns false, nothing is reset or reloaded.
                if (!productDetailsFragment.ensureLoggedIn(context, productDetailsFragment)) {
                    return
                }
                if (productDetailsFragment.fromArguments) {
                    val data = productDetailsFragment.arguments
                    if (data != null) {
                        // A missing product_id key yields 0L, and that id is still passed to
                        // loadProductDetails and showProduct.
                        val id = data.getLong("product_id", 0L)
                        productDetailsFragment.resetViews()
                        if (productDetailsFragment.shouldLoadProduct) {
                            productDetailsFragment.loadProductDetails(id)
                        }
                        productDetailsFragment.showProduct(id)
                        // Related and featured product sections stay hidden on every
                        // arguments-based path.
                        productDetailsFragment.binding.productsView.visibility = View.GONE
                        productDetailsFragment.binding.rvRelatedProducts.visibility = View.GONE

                    }
                } else {
                    val apiData = ApiData.instance
                    // The selected product in the ApiData singleton is used only once it has been
                    // initialized; otherwise the else branch falls back to arguments.
                    if (apiData.isSelectedProductInitialized) {
                        val selectedProduct = apiData.selectedProduct.value as Value
                        productDetailsFragment.resetViews()
                        if (productDetailsFragment.shouldLoadProduct) {
                            // A non-null, non-zero parent_id marks a variation, so its parent is
                            // loaded. For example, parent_id=57 and id=90 loads 57, while
                            // parent_id of 0 or null loads id.
                            val productId: Long
                            if (selectedProduct.parent_id != null) {
                                if (selectedProduct.parent_id == null || selectedProduct.parent_id != 0L) {
                                    productId = selectedProduct.parent_id!!
                                } else {
                                    productId = selectedProduct.id
                                }
                            } else {
                                productId = selectedProduct.id
                            }
                            productDetailsFragment.loadProductDetails(productId)
                        }
                        // With parent_id=57 and id=90, the parent 57 is shown and variationId
                        // keeps 90. A product without a parent shows its own id with
                        // ams_default_variation_id.
                        if (selectedProduct.parent_id != null) {
                            if (selectedProduct.parent_id == null || selectedProduct.parent_id != 0L) {
                                productDetailsFragment.variationId = selectedProduct.id
                                productDetailsFragment.showProduct(selectedProduct.parent_id!!)
                            } else {
                                productDetailsFragment.variationId = selectedProduct.ams_default_variation_id
                                productDetailsFragment.showProduct(selectedProduct.id)
                            }
                        } else {
                            productDetailsFragment.variationId = selectedProduct.ams_default_variation_id
                            productDetailsFragment.showProduct(selectedProduct.id)
                        }
                        // The related section is configured only when theme, app_settings,
                        // product_settings and show_related_products_bool are all non-null. If any
                        // is null, the sections stay as resetViews left them.
                        val defaultData: DefaultData = productDetailsFragment.defaultData
                        val theme: Theme? = defaultData.theme
                        if (theme != null) {
                            val appSettings: AppSettings? = theme.app_settings
                            if (appSettings != null) {
                                val productSettings: ProductSettings? = appSettings.product_settings
                                if (productSettings != null) {
                                    val showRelatedProducts = productSettings.show_related_products_bool
                                    if (showRelatedProducts != null) {
                                        // Only the value 1 enables related products; any other
                                        // number hides both lists.
                                        if (showRelatedProducts.toInt() == 1) {
                                            val relatedFilter = productSettings.filter_related_products_by_on_detail_page
                                            // A non-empty filter other than "default" selects featured or other products
                                            if (relatedFilter != null && relatedFilter.length != 0 &&
                                                productSettings.filter_related_products_by_on_detail_page != "default"
                                            ) {
                                                // loadFeatured receives true only for "featured";
                                                // any other non-default filter value passes false.
                                                productDetailsFragment.loadFeatured(productSettings.filter_related_products_by_on_detail_page == "featured")
                                            } else {
                                                // A null, empty or "default" filter falls back to
                                                // the selected product's related_ids.
                                                productDetailsFragment.loadRelated(selectedProduct.related_ids)
                                            }
                                        } else {
                                            productDetailsFragment.binding.productsView.visibility = View.GONE
                                            productDetailsFragment.binding.rvRelatedProducts.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        val data = productDetailsFragment.arguments
                        // When arguments are null, nothing is reset or loaded, and only the
                        // spinner has been cleared.
                        if (data != null) {
                            val id = data.getLong("product_id", 0L)
                            productDetailsFragment.resetViews()
                            if (productDetailsFragment.shouldLoadProduct) {
                                productDetailsFragment.loadProductDetails(id)
                            }
                            productDetailsFragment.showProduct(id)
                            productDetailsFragment.binding.productsView.visibility = View.GONE
                            productDetailsFragment.binding.rvRelatedProducts.visibility = View.GONE

                        }
                    }
                }
            }

        }


    }
}

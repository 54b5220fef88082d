/*
 * Each inflate inflates its own layout, and the private root helper casts the result to the view
 * type that the binding's constructor takes. The binding keeps that view as its only field and
 * returns it from getRoot. Several layouts share one view type, so the layout each inflate uses,
 * not the type, is what tells the screens apart.
 */
package app.julitoysbyjss.android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.julitoysbyjss.android.R
import com.appmysite.baselibrary.custompost.AMSMyAppComposeView
import com.appmysite.baselibrary.custompost.AMSPageListComposeView
import com.appmysite.baselibrary.custompost.AMSPostListComposeView
import com.appmysite.baselibrary.custompost.AMSProductListComposeView

// Bindings of the list screens' layouts, each one view as its root (written by hand: no binding generator here).

@Suppress("UNCHECKED_CAST")
private fun <V> LayoutInflater.root(layout: Int, parent: ViewGroup?, attach: Boolean) = inflate(layout, parent, attach) as V

/**
 * The type argument of root is inferred from this constructor parameter. The generic cast is
 * unchecked, so a wrong root type surfaces as a ClassCastException when the value is passed in,
 * still inside inflate.
 */
class FragmentProductListComposeBinding(@JvmField val amsProductListComposeView: AMSProductListComposeView) : ViewBinding {
    /**
     * The inferred return type narrows getRoot to the product list view, so callers need no cast.
     */
    override fun getRoot() = amsProductListComposeView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentProductListComposeBinding(inflater.root(R.layout.fragment_product_list_compose, parent, attach))
    }
}

/**
 * Same view type and shape as the product list binding; only the inflated layout,
 * fragment_wish_list, differs.
 */
class FragmentWishListBinding(@JvmField val amsProductListComposeView: AMSProductListComposeView) : ViewBinding {
    override fun getRoot() = amsProductListComposeView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentWishListBinding(inflater.root(R.layout.fragment_wish_list, parent, attach))
    }
}

class FragmentPostComposeListBinding(@JvmField val postView: AMSPostListComposeView) : ViewBinding {
    override fun getRoot() = postView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentPostComposeListBinding(inflater.root(R.layout.fragment_post_compose_list, parent, attach))
    }
}

class FragmentBookmarkBinding(@JvmField val postView: AMSPostListComposeView) : ViewBinding {
    override fun getRoot() = postView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentBookmarkBinding(inflater.root(R.layout.fragment_bookmark, parent, attach))
    }
}

class FragmentMyAppsBinding(@JvmField val amsMyApp: AMSMyAppComposeView) : ViewBinding {
    override fun getRoot() = amsMyApp
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentMyAppsBinding(inflater.root(R.layout.fragment_my_apps, parent, attach))
    }
}

/**
 * This binding and the custom page binding hold the same view type and differ only in the layout
 * they inflate.
 */
class FragmentPageListComposeBinding(@JvmField val amsPageListView: AMSPageListComposeView) : ViewBinding {
    override fun getRoot() = amsPageListView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentPageListComposeBinding(inflater.root(R.layout.fragment_page_list_compose, parent, attach))
    }
}

class FragmentCustomPageListBinding(@JvmField val amsPageListView: AMSPageListComposeView) : ViewBinding {
    override fun getRoot() = amsPageListView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentCustomPageListBinding(inflater.root(R.layout.fragment_custom_page_list, parent, attach))
    }
}

/** The account tab's menu: one button a screen. */
class FragmentAccountBinding(@JvmField val menu: LinearLayout) : ViewBinding {
    /**
     * The root is a plain LinearLayout, so the menu's buttons are reached through its children;
     * the binding has no field for each one.
     */
    override fun getRoot() = menu
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentAccountBinding(inflater.root(R.layout.fragment_account, parent, attach))
    }
}

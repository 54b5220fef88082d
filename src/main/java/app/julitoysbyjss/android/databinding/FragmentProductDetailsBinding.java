/*
 * inflate casts the inflated root of fragment_product_details to a SwipeRefreshLayout, which the
 * constructor reuses as swipeRefresh. It then finds the details container, a products container
 * and the related products list by id.
 */
package app.julitoysbyjss.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.julitoysbyjss.android.R;

/** Binding of fragment_product_details (written by hand: no binding generator here). */
public final class FragmentProductDetailsBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout llDetails;
    public final LinearLayout productsView;
    public final RecyclerView rvRelatedProducts;

    private FragmentProductDetailsBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        // rootView and swipeRefresh are one view; every other field is a descendant of it, found
        // with findViewById.
        this.swipeRefresh = rootView;
        this.llDetails = rootView.findViewById(R.id.ll_details);
        this.productsView = rootView.findViewById(R.id.products_view);
        // The list comes without a layout manager or an adapter, and rows appear only after the
        // caller sets both.
        this.rvRelatedProducts = rootView.findViewById(R.id.rv_related_products);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentProductDetailsBinding((SwipeRefreshLayout) inflater.inflate(R.layout.fragment_product_details, parent, attachToParent));
    }
}

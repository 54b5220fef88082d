/*
 * inflate casts the inflated root of fragment_my_orders to a FrameLayout, and the constructor
 * finds the refresh layout, the order list and a Compose progress view by id.
 */
package app.julitoysbyjss.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.julitoysbyjss.android.R;

/** Binding of fragment_my_orders (written by hand: no binding generator here). */
public final class FragmentMyOrdersBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvOrders;
    public final ComposeView progressView;

    private FragmentMyOrdersBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // The refresh layout is found by id inside the FrameLayout root rather than being the root
        // itself, so getRoot and swipeRefresh return different views.
        this.swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        this.rvOrders = rootView.findViewById(R.id.rv_orders);
        this.progressView = rootView.findViewById(R.id.progress_view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMyOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent instead, which must then be a
        // FrameLayout.
        return new FragmentMyOrdersBinding((FrameLayout) inflater.inflate(R.layout.fragment_my_orders, parent, attachToParent));
    }
}

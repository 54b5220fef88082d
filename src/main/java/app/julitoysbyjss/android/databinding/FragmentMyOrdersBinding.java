package app.julitoysbyjss.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.julitoysbyjss.android.R;

/** Binding of fragment_my_orders (written by hand: no binding generator here). */
public final class FragmentMyOrdersBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvOrders;

    private FragmentMyOrdersBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        this.swipeRefresh = rootView;
        this.rvOrders = rootView.findViewById(R.id.rv_orders);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentMyOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentMyOrdersBinding((SwipeRefreshLayout) inflater.inflate(R.layout.fragment_my_orders, parent, attachToParent));
    }
}

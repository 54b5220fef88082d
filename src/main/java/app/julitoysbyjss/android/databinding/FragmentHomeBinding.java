/*
 * inflate casts the inflated root of fragment_home to a SwipeRefreshLayout, and the constructor
 * reuses that root as swipeRefresh and finds the two inner LinearLayouts by id.
 */
package app.julitoysbyjss.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.julitoysbyjss.android.R;

/** Binding of fragment_home, the home dashboard (written by hand: no binding generator here). */
public final class FragmentHomeBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout llContainer;
    public final LinearLayout llSocialIcons;

    private FragmentHomeBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        // Same object as rootView: the refresh layout wraps the whole screen, whereas in the
        // orders layout it is a child found by id.
        this.swipeRefresh = rootView;
        this.llContainer = rootView.findViewById(R.id.ll_container);
        this.llSocialIcons = rootView.findViewById(R.id.ll_social_icons);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A layout whose root is any other view type makes this cast throw ClassCastException.
        return new FragmentHomeBinding((SwipeRefreshLayout) inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }
}

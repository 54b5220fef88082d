/*
 * inflate inflates fragment_cart, casts its root to LinearLayout and passes it to the private
 * constructor. The constructor looks up the title bar, the title and the checkout button by id
 * once, so callers reach them as fields instead of searching the tree again.
 */
package app.julitoysbyjss.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.julitoysbyjss.android.R;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/** Binding of fragment_cart: its own title bar, the title and the checkout button (written by hand). */
public final class FragmentCartBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AMSTitleBar amsTitleBar;
    public final TextView tvTitle;
    public final Button btnCheckout;

    private FragmentCartBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.amsTitleBar = rootView.findViewById(R.id.cart_title_bar);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.btnCheckout = rootView.findViewById(R.id.btn_checkout);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a parent given, inflate returns the parent rather than the
        // layout's root, so the cast then needs the parent itself to be a LinearLayout.
        return new FragmentCartBinding((LinearLayout) inflater.inflate(R.layout.fragment_cart, parent, attachToParent));
    }
}

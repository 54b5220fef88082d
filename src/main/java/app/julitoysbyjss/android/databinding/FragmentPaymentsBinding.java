/*
 * inflate inflates fragment_payments as a LinearLayout, and the constructor finds the Compose view
 * and the redirection text by id, once per inflation.
 */
package app.julitoysbyjss.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import app.julitoysbyjss.android.R;

/** Binding of fragment_payments: the payment window's countdown and the redirection text (written by hand). */
public final class FragmentPaymentsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ComposeView composeView;
    public final TextView tvRedirection;

    private FragmentPaymentsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // A ComposeView shows nothing until it is given content; this binding only locates it.
        this.composeView = rootView.findViewById(R.id.compose_view);
        this.tvRedirection = rootView.findViewById(R.id.tv_redirection);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPaymentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root element of fragment_payments must be a LinearLayout, or this cast throws.
        return new FragmentPaymentsBinding((LinearLayout) inflater.inflate(R.layout.fragment_payments, parent, attachToParent));
    }
}

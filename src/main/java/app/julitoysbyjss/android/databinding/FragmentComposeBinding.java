/*
 * inflate inflates fragment_compose as a LinearLayout, and the constructor finds the title text
 * and the Compose view below it by id, once per inflation.
 */
package app.julitoysbyjss.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import app.julitoysbyjss.android.R;

/** Binding of fragment_compose, a screen's title above its Compose content (written by hand). */
public final class FragmentComposeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final ComposeView composeView;

    private FragmentComposeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        // findViewById searches the whole inflated tree and gives null for an id the layout lacks,
        // so fragment_compose must define compose_view for this field to be usable.
        this.composeView = rootView.findViewById(R.id.compose_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentComposeBinding((LinearLayout) inflater.inflate(R.layout.fragment_compose, parent, attachToParent));
    }
}

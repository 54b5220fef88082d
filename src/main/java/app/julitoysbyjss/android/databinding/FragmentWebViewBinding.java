/*
 * inflate casts the inflated root of fragment_web_view to the library web view, since the page
 * view is the layout's root.
 */
package app.julitoysbyjss.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import app.julitoysbyjss.android.R;
import com.appmysite.baselibrary.webview.AMSWebView;

/** Binding of fragment_web_view, a page (written by hand). */
public final class FragmentWebViewBinding implements ViewBinding {
    private final AMSWebView rootView;
    public final AMSWebView amsWebView;

    private FragmentWebViewBinding(AMSWebView rootView) {
        this.rootView = rootView;
        // No lookup: amsWebView is the root, so amsWebView and getRoot give the same view.
        this.amsWebView = rootView;
    }

    @Override
    public AMSWebView getRoot() {
        return rootView;
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This throws ClassCastException if the root of fragment_web_view is another view type.
        return new FragmentWebViewBinding((AMSWebView) inflater.inflate(R.layout.fragment_web_view, parent, attachToParent));
    }
}

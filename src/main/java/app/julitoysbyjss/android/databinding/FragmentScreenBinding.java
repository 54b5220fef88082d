package app.julitoysbyjss.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.julitoysbyjss.android.R;

/** Binding of fragment_screen, a screen showing its title (written by hand: no binding generator here). */
public final class FragmentScreenBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvTitle;

    private FragmentScreenBinding(TextView rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static FragmentScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentScreenBinding((TextView) inflater.inflate(R.layout.fragment_screen, parent, attachToParent));
    }
}

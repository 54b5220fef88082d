/*
 * inflate casts the inflated root of fragment_settings to a ComposeView, since that single view is
 * the whole layout.
 */
package app.julitoysbyjss.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import app.julitoysbyjss.android.R;
import androidx.compose.ui.platform.ComposeView;

/** Binding of fragment_settings, the settings' Compose content (written by hand). */
public final class FragmentSettingsBinding implements ViewBinding {
    private final ComposeView rootView;
    public final ComposeView settingsView;

    private FragmentSettingsBinding(ComposeView rootView) {
        this.rootView = rootView;
        // An alias of rootView rather than a lookup, so settingsView and getRoot return the same
        // ComposeView, which shows nothing until it is given content.
        this.settingsView = rootView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentSettingsBinding((ComposeView) inflater.inflate(R.layout.fragment_settings, parent, attachToParent));
    }
}

/*
 * inflate inflates fragment_field_editor as a LinearLayout, and the constructor resolves four
 * views by id once: the text input layout, its edit text, the option search box and the option
 * list. Callers then reach each of them as a field.
 */
package app.julitoysbyjss.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.julitoysbyjss.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of fragment_field_editor, a field's text and its options' search (written by hand). */
public final class FragmentFieldEditorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputEdit;
    public final SearchView optionSearch;
    public final RecyclerView optionList;

    private FragmentFieldEditorBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.inputLayout = rootView.findViewById(R.id.input_layout);
        // Found from the root like the rest, so it resolves at any depth, whether or not it is
        // nested in input_layout.
        this.inputEdit = rootView.findViewById(R.id.input_edit);
        this.optionSearch = rootView.findViewById(R.id.option_search);
        // The list is returned as found, without a layout manager or an adapter, and shows no rows
        // until the caller sets both.
        this.optionList = rootView.findViewById(R.id.option_list);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFieldEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentFieldEditorBinding((LinearLayout) inflater.inflate(R.layout.fragment_field_editor, parent, attachToParent));
    }
}

/*
 * A Runnable that resets a text input layout and its edit text by passing each to the editor
 * fragment's static clearState, layout first. It bundles one layout and field pair so the reset
 * can run later as a Runnable. Every mode clears the same two views in the same order.
 */
package ui.compose;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFieldErrorRunnable implements Runnable {
    public final int mode;
    public final FieldEditorFragment fragment;
    public final TextInputLayout layout;
    /**
     * Cleared second, after its enclosing layout.
     */
    public final TextInputEditText editText;

    public InputFieldErrorRunnable(int mode, TextInputEditText textInputEditText, TextInputLayout textInputLayout, FieldEditorFragment fieldEditor) {
        this.mode = mode;
        this.fragment = fieldEditor;
        this.layout = textInputLayout;
        this.editText = textInputEditText;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Dereferences fragment so a null editor fails here with NullPointerException,
                // even though clearState is static.
                this.fragment.getClass();
                // Each view is passed straight to clearState, so what happens with a null layout
                // or field depends on clearState.
                FieldEditorFragment.clearState(this.layout);
                FieldEditorFragment.clearState(this.editText);
                return;
            }
            default: {
                this.fragment.getClass();
                FieldEditorFragment.clearState(this.layout);
                FieldEditorFragment.clearState(this.editText);
                return;
            }
        }
    }
}

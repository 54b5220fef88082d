/*
 * inflate inflates fragment_chat, whose root element is the library chat view itself, and casts
 * that root before handing it to the private constructor.
 */
package app.julitoysbyjss.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import app.julitoysbyjss.android.R;
import com.appmysite.baselibrary.chat.AMSChatView;

/** Binding of fragment_chat, the chat (written by hand). */
public final class FragmentChatBinding implements ViewBinding {
    private final AMSChatView rootView;
    public final AMSChatView chatView;

    private FragmentChatBinding(AMSChatView rootView) {
        this.rootView = rootView;
        // No lookup: chatView and rootView are the same object, so getRoot and chatView return one
        // view.
        this.chatView = rootView;
    }

    @Override
    public AMSChatView getRoot() {
        return rootView;
    }

    public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentChatBinding((AMSChatView) inflater.inflate(R.layout.fragment_chat, parent, attachToParent));
    }
}

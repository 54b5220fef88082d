/*
 * Filters a list of options as the user types in a SearchView. Each text change makes the
 * RecyclerView visible, keeps the options whose names contain the query, and pushes that subset to
 * the adapter. The full items list is never changed, so clearing the query brings every option
 * back.
 */
package ui.compose;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.MultipleOptionAdapter;
import app.julitoysbyjss.android.network.models.checkoutFields.MultipleOptionData;

import java.util.ArrayList;

public final class MultipleOptionSearchListener implements SearchView.OnQueryTextListener {
    public final RecyclerView recyclerView;
    public final ArrayList<MultipleOptionData> items;
    public final MultipleOptionAdapter optionAdapter;

    public MultipleOptionSearchListener(RecyclerView recyclerView, ArrayList<MultipleOptionData> arrayList, MultipleOptionAdapter multipleOptionAdapter) {
        this.recyclerView = recyclerView;
        this.items = arrayList;
        this.optionAdapter = multipleOptionAdapter;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // The list appears as soon as typing starts.
        this.recyclerView.setVisibility(View.VISIBLE);
        ArrayList arrayList = new ArrayList();
        for (Object next : this.items) {
            // Case-sensitive substring match (ignoreCase false). A null query becomes empty, which
            // every name contains. Example: query "Ca" keeps "Canada" but not "cambodia".
            if (kotlin.text.StringsKt.contains(((MultipleOptionData) next).getName(), query != null ? query : "", false)) {
                arrayList.add(next);
            }
        }
        this.optionAdapter.updateItems(arrayList);
        // Returning false leaves the SearchView's default handling in place. Submit does no
        // filtering of its own.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}

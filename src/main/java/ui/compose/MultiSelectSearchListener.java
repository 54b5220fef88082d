/*
 * Filters a fixed list of multi-select options as the user types in a SearchView, shows the
 * recycler view on each change, and hands the matches to the option adapter. Submit is left to the
 * SearchView's own handling.
 */
package ui.compose;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.MultipleOptionAdapter;
import app.julitoysbyjss.android.network.models.checkoutFields.MultipleOptionData;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiSelectSearchListener implements SearchView.OnQueryTextListener {
    public final RecyclerView recyclerView;
    public final ArrayList<MultipleOptionData> options;
    public final MultipleOptionAdapter optionAdapter;

    public MultiSelectSearchListener(RecyclerView recyclerView, ArrayList<MultipleOptionData> arrayList, MultipleOptionAdapter multipleOptionAdapter) {
        this.recyclerView = recyclerView;
        this.options = arrayList;
        this.optionAdapter = multipleOptionAdapter;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView run its default submit action.
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String query) {
        this.recyclerView.setVisibility(View.VISIBLE);
        // A fresh list is built from the full options list on each change, so deleting characters
        // brings earlier matches back.
        ArrayList arrayList = new ArrayList();
        Iterator<MultipleOptionData> it = this.options.iterator();
        while (it.hasNext()) {
            MultipleOptionData next = it.next();
            String name = next.getName();
            // A null query becomes empty, which every name contains, so all options are shown.
            if (query == null) {
                query = "";
            }
            // The substring test is case-sensitive: query "Re" keeps "Red" but not "red".
            if (kotlin.text.StringsKt.contains(name, query, false)) {
                arrayList.add(next);
            }
        }
        this.optionAdapter.updateOptions(arrayList);
        return false;
    }
}

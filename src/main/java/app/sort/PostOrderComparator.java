/*
 * Sorts posts into the order recorded in a map from post id to position, for use with any sort
 * that takes a Comparator. Each comparison looks up both ids and compares the two positions.
 */
package app.sort;

import app.julitoysbyjss.android.network.models.postsData.PostsDataItem;

import java.util.Comparator;
import java.util.LinkedHashMap;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts posts by their position in the given map; posts missing from it go last.
 */
public final class PostOrderComparator implements Comparator<PostsDataItem> {
    public final LinkedHashMap<Long, Integer> positionById;

    public PostOrderComparator(final LinkedHashMap<Long, Integer> positionById) {
        this.positionById = positionById;
    }

    @Override
    public final int compare(final PostsDataItem a, final PostsDataItem b) {
        final Integer posA = positionById.get(a.getId());
        final Integer posB = positionById.get(b.getId());
        // A post whose id is not in the map gets Integer.MAX_VALUE, so it sorts after every mapped
        // post. Two unmapped posts compare equal. For example, positions 3 and null become 3 and
        // MAX_VALUE, which gives a negative result.
        final Integer safeA = posA != null ? posA : Integer.MAX_VALUE;
        final Integer safeB = posB != null ? posB : Integer.MAX_VALUE;
        return ComparisonsKt.compareValues(safeA, safeB);
    }
}

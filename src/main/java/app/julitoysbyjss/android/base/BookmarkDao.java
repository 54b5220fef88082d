/*
 * Reads and writes bookmarks: insert replaces any row with the same postId, and all returns every
 * bookmark with the oldest savedAt first.
 */
package app.julitoysbyjss.android.base;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface BookmarkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Bookmark bookmark);

    @Query("SELECT * FROM bookmarks ORDER BY savedAt")
    List<Bookmark> all();
}

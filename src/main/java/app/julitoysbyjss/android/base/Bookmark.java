package app.julitoysbyjss.android.base;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A bookmarked post: its id and when it was saved, which orders the bookmarks. */
@Entity(tableName = "bookmarks")
public class Bookmark {
    @PrimaryKey
    public long postId;
    public long savedAt;
}

/*
 * Room database at schema version 2 holding Bookmark rows; MIGRATION upgrades a version 1 database
 * by adding the bookmarks table.
 */
package app.julitoysbyjss.android.base;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.base.ui.DatabaseProvider;

/**
 * The app's local database. Version 2 added the bookmarked posts.
 */
@Database(entities = {Bookmark.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase INSTANCE;
    public static final DatabaseProvider provider = new DatabaseProvider();

    /** From the schema before bookmarks (1) to this one (2). */
    public static final Migration MIGRATION = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Columns must match the Bookmark entity, NOT NULL because its fields are primitive
            // longs, since Room checks the table against the entity after migrating.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`postId` INTEGER NOT NULL, "
                    + "`savedAt` INTEGER NOT NULL, PRIMARY KEY(`postId`))");
        }
    };

    public abstract BookmarkDao bookmarkDao();
}

package app.base.ui

import android.content.Context
import androidx.room.Room
import app.julitoysbyjss.android.base.AppDatabase

/**
 * Keeps no state of its own; the built database lives in AppDatabase.INSTANCE.
 */
class DatabaseProvider {

    /**
     * Returns the shared AppDatabase instance.
     * Builds it inside a lock on this provider when no instance exists yet.
     */
    fun getDatabase(context: Context): AppDatabase {
        // If already created, return the existing instance
        return AppDatabase.INSTANCE ?: synchronized(this) {

            // Create the database instance using Room's builder
            val instance = Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "local-database"
            )
                .addMigrations(AppDatabase.MIGRATION)             // Apply the schema migration
                .fallbackToDestructiveMigration()           // Reset DB on version mismatch
                .build()

            // Save the instance for reuse
            AppDatabase.INSTANCE = instance
            // The synchronized block's last value, so the caller that built the database receives
            // it directly.
            instance
        }
    }
}

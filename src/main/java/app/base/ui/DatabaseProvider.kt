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
     * Builds it inside a lock shared by all providers when no instance exists yet, unless
     * another caller built it while this one waited for the lock.
     */
    fun getDatabase(context: Context): AppDatabase {
        // If already created, return the existing instance
        return AppDatabase.INSTANCE ?: synchronized(AppDatabase::class.java) {
            AppDatabase.INSTANCE?.let { return it }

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

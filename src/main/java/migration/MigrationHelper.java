/*
 * Provides a static hook, taking an auto-migration spec and a database, that makes no schema
 * changes.
 */
package migration;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationHelper {

    // No-op hook for an auto-migration spec.
    public static void migrate(AutoMigrationSpec spec, @NonNull SupportSQLiteDatabase db) {
    }
}

package androidx.sqlite.db;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Both methods ignore their arguments, so a null database, sql or bindArgs changes nothing.
 */
public final class OO0O_2 {

    /**
     * Always returns false, whatever database is passed.
     */
    public static boolean OOOo(SupportSQLiteDatabase database) {
        return false;
    }

    /**
     * Always throws UnsupportedOperationException before reading any argument. Callers must not
     * reach this on a path that expects the statement to run.
     */
    public static void OOOO(SupportSQLiteDatabase database,
            @NonNull String sql, @SuppressLint("ArrayReturn") @Nullable Object[] bindArgs) {
        throw new UnsupportedOperationException();
    }
}

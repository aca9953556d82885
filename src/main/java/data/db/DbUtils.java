/*
 * Static helpers for Android SQLite calls: appending column arrays, joining two selection clauses
 * with AND, and an insert-or-update keyed by a selection. mergeColumns wraps its second array as a
 * list and hands the work to concatArrays. upsert counts matching rows first, then inserts or
 * updates, and its return code reports which happened.
 */
package data.db;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DbUtils {
  
  /**
   * A null second array returns the first array itself, which may be null. Otherwise the result is
   * a new array, so {a,b} and {c} give {a,b,c}, with duplicates kept.
   */
  public static String[] mergeColumns(@Nullable String[] columnList1,
      @Nullable String[] columnList2) {
    AppMethodBeat.i(4797428);
    if (columnList2 == null) {
      AppMethodBeat.o(4797428);
      return columnList1;
    }

    String[] merged = concatArrays(columnList1, Arrays.asList(columnList2));
    AppMethodBeat.o(4797428);
    return merged;
  }
  
  /**
   * When both are non-empty, each is wrapped in parentheses and the two are joined, so "a=?" and
   * "b=?" give "(a=?) AND (b=?)". An empty originalSelection returns selection unchanged, even if
   * it is null. An empty selection returns originalSelection.
   */
  public static String joinSelection(@Nullable String originalSelection,
      @Nullable String selection) {
    AppMethodBeat.i(4790680);
    if (!TextUtils.isEmpty(originalSelection)) {
      if (TextUtils.isEmpty(selection)) {
        AppMethodBeat.o(4790680);
        return originalSelection;
      } else {
        selection = new StringBuilder().append("(").append(originalSelection).append(") AND (").append(selection).append(")").toString();
      }
    }
    AppMethodBeat.o(4790680);
    return selection;
  }

  /**
   * A null list returns columnList1 itself. A null columnList1 gives a new array holding only the
   * list's items.
   */
  public static String[] concatArrays(@Nullable String[] columnList1,
      @Nullable List<String> list2) {
    AppMethodBeat.i(4829428);
    if (list2 == null) {
      AppMethodBeat.o(4829428);
      return columnList1;
    }

    String[] newColumnList;
    if (columnList1 != null) {
      List<String> list = new ArrayList<>(Arrays.asList(columnList1));
      list.addAll(list2);
      newColumnList = new String[list.size()];
      newColumnList = list.toArray(newColumnList);
    } else {
      newColumnList = new String[list2.size()];
      newColumnList = list2.toArray(newColumnList);
    }

    AppMethodBeat.o(4829428);
    return newColumnList;
  }

  /**
   * Returns -1 when db is null or the insert fails, 1 after an insert and 0 after an update. It
   * inserts only when no row matches selection and whereArgs; otherwise every matching row is
   * updated.
   */
  public static int upsert(@Nullable SQLiteDatabase db, String tableName,
      @Nullable String selection, String[] whereArgs, @NonNull ContentValues values,
      @Nullable String[] noUpdateValues) {
    AppMethodBeat.i(65459902);
    if (db == null) {
      AppMethodBeat.o(65459902);
      return -1;
    } else {
      long entries = DatabaseUtils.queryNumEntries(db, tableName, selection, whereArgs);
      if (entries == 0L) {
        long rowId = db.insert(tableName, null, values);
        if (rowId == -1L) {
          AppMethodBeat.o(65459902);
          return -1;
        } else {
          AppMethodBeat.o(65459902);
          return 1;
        }
      } else {
        // These keys are dropped only on the update path, so an insert still writes them, and the
        // caller's values object is changed.
        if (noUpdateValues != null) {
          for (int i = 0, n = noUpdateValues.length; i < n; i++) {
            values.remove(noUpdateValues[i]);
          }
        }
        // The updated-row count is ignored, so 0 is returned even when nothing changes.
        db.update(tableName, values, selection, whereArgs);
        AppMethodBeat.o(65459902);
        return 0;
      }
    }
  }
}

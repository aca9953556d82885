package androidx.sqlite.db;

public final class OOOO_2 {
}

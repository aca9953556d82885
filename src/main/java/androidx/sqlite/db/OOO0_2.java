package androidx.sqlite.db;

public final class OOO0_2 {
}

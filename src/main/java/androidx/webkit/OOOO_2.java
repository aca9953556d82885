package androidx.webkit;

public final class OOOO_2 {
}

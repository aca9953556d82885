package androidx.webkit;

public final class OO000_2 {
}

package androidx.webkit;

public final class OO00_2 {
}

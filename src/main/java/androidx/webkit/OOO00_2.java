package androidx.webkit;

public final class OOO00_2 {
}

package androidx.webkit;

public final class O0OO_2 {
}

package androidx.webkit;

public final class O0OOO_2 {
}

package androidx.webkit;

public final class O0OO0_2 {
}

package androidx.webkit;

public final class O0O0_2 {
}

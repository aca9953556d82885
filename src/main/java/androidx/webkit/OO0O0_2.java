package androidx.webkit;

public final class OO0O0_2 {
}

package androidx.webkit;

public final class OOOO0_2 {
}

package androidx.webkit;

public final class OOO0_2 {
}

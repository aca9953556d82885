package androidx.webkit;

public final class O000_2 {
}

package androidx.webkit;

public final class OO0OO_2 {
}

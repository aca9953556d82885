package androidx.webkit;

public final class OO0O_2 {
}

package androidx.webkit;

public final class OO00O_2 {
}

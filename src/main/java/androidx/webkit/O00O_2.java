package androidx.webkit;

public final class O00O_2 {
}

package androidx.webkit;

public final class OOOOO {
}

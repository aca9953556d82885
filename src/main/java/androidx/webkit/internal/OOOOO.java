package androidx.webkit.internal;

public final class OOOOO {
}

package androidx.media;

public final class OOOOO {
}

package androidx.transition;

public final class OOOOO {
}

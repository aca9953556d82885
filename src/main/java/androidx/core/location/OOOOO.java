package androidx.core.location;

public final class OOOOO {
}

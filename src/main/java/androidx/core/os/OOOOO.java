package androidx.core.os;

public final class OOOOO {
}

package androidx.transition;

public final class OOOO_2 {
}

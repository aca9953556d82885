package androidx.transition;

public final class OOOO0_2 {
}

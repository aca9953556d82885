package androidx.transition;

public final class OOO0_2 {
}

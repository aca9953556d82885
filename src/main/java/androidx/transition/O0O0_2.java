package androidx.transition;

public final class O0O0_2 {
}

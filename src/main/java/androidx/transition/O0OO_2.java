package androidx.transition;

public final class O0OO_2 {
}

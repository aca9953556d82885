package androidx.transition;

public final class OO0OO_2 {
}

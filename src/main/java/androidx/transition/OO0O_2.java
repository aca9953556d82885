package androidx.transition;

public final class OO0O_2 {
}

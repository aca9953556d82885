package androidx.transition;

public final class OOO0O_2 {
}

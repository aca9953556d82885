package androidx.transition;

public final class OOO00_2 {
}

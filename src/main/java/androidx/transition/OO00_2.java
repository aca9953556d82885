package androidx.transition;

public final class OO00_2 {
}

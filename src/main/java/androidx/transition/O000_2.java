package androidx.transition;

public final class O000_2 {
}

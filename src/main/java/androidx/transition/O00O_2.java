package androidx.transition;

public final class O00O_2 {
}

package androidx.core.view;

public final class O0OO000 {
}

package androidx.core.view;

public final class OOOO0OO {
}

package androidx.core.view;

public final class OOOOOO0O {
}

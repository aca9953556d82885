package androidx.core.view;

public final class OOOO0O0 {
}

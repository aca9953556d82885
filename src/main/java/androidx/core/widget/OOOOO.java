package androidx.core.widget;

public final class OOOOO {
}

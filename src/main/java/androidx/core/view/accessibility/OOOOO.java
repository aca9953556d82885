package androidx.core.view.accessibility;

public final class OOOOO {
}

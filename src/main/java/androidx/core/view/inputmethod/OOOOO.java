package androidx.core.view.inputmethod;

public final class OOOOO {
}

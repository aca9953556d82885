package androidx.core.text;

public final class OOOOO {
}

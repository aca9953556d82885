package androidx.core.view;

public final class OOOOO00 {
}

package androidx.core.view;

public final class OOOO00O {
}

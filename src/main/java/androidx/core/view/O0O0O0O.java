package androidx.core.view;

public final class O0O0O0O {
}

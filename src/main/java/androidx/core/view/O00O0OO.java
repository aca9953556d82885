package androidx.core.view;

public final class O00O0OO {
}

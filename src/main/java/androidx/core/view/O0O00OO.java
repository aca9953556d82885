package androidx.core.view;

public final class O0O00OO {
}

package androidx.core.view;

public final class O0O00O0 {
}

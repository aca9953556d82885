package androidx.core.view;

public final class OO00O00 {
}

package androidx.core.view;

public final class O00OO00 {
}

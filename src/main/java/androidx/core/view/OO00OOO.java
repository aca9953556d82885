package androidx.core.view;

public final class OO00OOO {
}

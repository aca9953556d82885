package androidx.core.view;

public final class OOO00OO {
}

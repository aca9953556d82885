package androidx.core.view;

public final class OO000OO {
}

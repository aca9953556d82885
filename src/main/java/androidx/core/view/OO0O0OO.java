package androidx.core.view;

public final class OO0O0OO {
}

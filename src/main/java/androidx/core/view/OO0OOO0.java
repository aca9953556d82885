package androidx.core.view;

public final class OO0OOO0 {
}

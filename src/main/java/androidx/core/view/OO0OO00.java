package androidx.core.view;

public final class OO0OO00 {
}

package androidx.core.view;

public final class OOO0000 {
}

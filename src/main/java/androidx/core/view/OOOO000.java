package androidx.core.view;

public final class OOOO000 {
}

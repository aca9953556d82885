package androidx.core.view.accessibility;

public final class OO0OO0 {
}

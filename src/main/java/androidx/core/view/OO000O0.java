package androidx.core.view;

public final class OO000O0 {
}

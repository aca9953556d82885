package androidx.core.view;

public final class OOO000O {
}

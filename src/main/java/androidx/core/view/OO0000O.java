package androidx.core.view;

public final class OO0000O {
}

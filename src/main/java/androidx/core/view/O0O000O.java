package androidx.core.view;

public final class O0O000O {
}

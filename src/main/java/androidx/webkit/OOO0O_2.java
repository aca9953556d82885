package androidx.webkit;

public final class OOO0O_2 {
}

package cn.peldevo.verify;

public final class OOOOO {
}

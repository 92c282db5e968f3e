package com.ralnoren.drthyroid;

/**
 * The single menu resource: type 0x0a, index 0.
 */
public final class R$menu {
    public static final int main=0x7f0a0000;
}

/*
 * Holds a single Boolean, a, which starts as null rather than false.
 */
package com.google.common.util.concurrent;

public final class t_2 {
    public Boolean a = null;
}

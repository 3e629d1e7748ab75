/*
 * Declares the custom cloud-messaging permission name as a constant string.
 */
package com.drameto.bravatec;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=
            "com.lorriria.surahyaseenwithurdutarjuma.permission.C2D_MESSAGE";
    }
}

/*
 * Holds one permission name string as a compile-time constant under Manifest.permission.
 */
package com.zenlenix.gardendualphoto;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.zenlenix.gardendualphoto.permission.C2D_MESSAGE";
    }
}

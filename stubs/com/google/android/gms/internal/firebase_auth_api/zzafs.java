// Stand-in for Firebase Auth internals (not served here): zzafs.zzA(int) is the protobuf varint size of an int.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzafs {
    private zzafs() {
    }

    public static int zzA(int value) {
        if ((value & ~0x7F) == 0) {
            return 1;
        }
        if ((value & ~0x3FFF) == 0) {
            return 2;
        }
        if ((value & ~0x1FFFFF) == 0) {
            return 3;
        }
        if ((value & ~0xFFFFFFF) == 0) {
            return 4;
        }
        return 5;
    }
}

package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/** Stand-in for a Play services list helper; A makes a list of one. */
public final class o3_2 {
    public static List A(Object item) {
        return Collections.singletonList(item);
    }
}

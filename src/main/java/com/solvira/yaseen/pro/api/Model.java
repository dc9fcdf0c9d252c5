/*
 * Wraps one element of the "dir" list. Gson copies the element's "file" value into name, and
 * toString returns that name unchanged, so the object prints as the bare file name.
 */
package com.solvira.yaseen.pro.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Model {

    @SerializedName("file")
    private String name;

    public Model(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}

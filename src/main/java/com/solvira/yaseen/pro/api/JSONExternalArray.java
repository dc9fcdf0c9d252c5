/*
 * Holds the list that Gson fills from a response's "dir" array, one Model per element. The list
 * starts empty, so a response without that key still gives a non-null list.
 */
package com.solvira.yaseen.pro.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class JSONExternalArray {

    @SerializedName("dir")
    private ArrayList<Model> model = new ArrayList<>();

    public final ArrayList<Model> getModel() {
        return this.model;
    }

    public final void setModel(ArrayList<Model> model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }
}

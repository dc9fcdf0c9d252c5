/*
 * Checks with Gson that a JSON folder listing's dir array maps onto JSONExternalArray's model list
 * in order, and that each entry's file field is read back through getName.
 */
package com.solvira.yaseen.pro.api;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListingTest {
    /** The server's folder listing reaches the app as JSONExternalArray's models, one per "file". */
    @Test public void listingMapsDirFilesToModels() {
        // Two entries go in, so the list must hold 2 models and index 1 must be the second file.
        JSONExternalArray listing = new Gson().fromJson(
                "{\"dir\":[{\"file\":\"036001.mp3\"},{\"file\":\"036002.mp3\"}]}", JSONExternalArray.class);
        assertEquals(2, listing.getModel().size());
        assertEquals("036002.mp3", listing.getModel().get(1).getName());
    }
}

package com.solvira.yaseen.pro.api;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import server.RecitationFileServer;

@RunWith(RobolectricTestRunner.class)
public class ServerListingTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** The app's listing request, sent to the local server, names the reciter folder's mp3 files on disk. */
    @Test public void listingNamesTheFolderFiles() throws Exception {
        File folder = tmp.newFolder("reciter");
        for (String name : new String[] {"036001.mp3", "036000.mp3", "notes.txt"}) {
            new File(folder, name).createNewFile();
        }
        HttpServer server = RecitationFileServer.start(0, tmp.getRoot());
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/reciter/";
            Response<JSONExternalArray> response = BaseAPI.INSTANCE.getRetrofitInstance()
                    .create(MyAPIService.class).getCategoriesModel(url).execute();
            ArrayList<Model> files = response.body().getModel();
            assertEquals(2, files.size());
            assertEquals("036000.mp3", files.get(0).getName());
            assertEquals("036001.mp3", files.get(1).getName());
        } finally {
            server.stop(0);
        }
    }
}

package fr.telrobex.apps.nve.phallaina.fresque;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ScenarioQueries;

@RunWith(RobolectricTestRunner.class)
public class DatabaseDownloadTest {

    @Test
    public void connectedFirstStartOpensTheDownloadedDatabase() throws Exception {
        File served = new File(RuntimeEnvironment.getApplication().getCacheDir(), "served.sqlite");
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(served, null);
        database.execSQL("CREATE TABLE parametres (id INTEGER, start_lat REAL, start_lng REAL, step_length REAL,"
                + " debug INTEGER, step_mode INTEGER, start_manuel INTEGER)");
        database.execSQL("INSERT INTO parametres VALUES (1, 12.5, 0, 0, 0, 0, 0)");
        database.close();
        byte[] bytes = Files.readAllBytes(served.toPath());

        // The download address is answered from this machine: the JVM's HTTP proxy points at it.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            TestHost.setNetwork(true);
            Robolectric.buildActivity(SplashscreenActivity.class).setup();
            assertEquals(12.5, ScenarioQueries.loadStartSettings().getPosY(), 0);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }
    }
}

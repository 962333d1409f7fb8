/*
 * Checks that on a connected first start the splash screen downloads its database over HTTPS and
 * opens it. The test writes a small SQLite file and serves it through a one-shot local thread that
 * acts as both the HTTPS proxy and the TLS server. It points the JVM's HTTPS proxy properties at
 * that thread, then builds SplashscreenActivity. The served row's start latitude of 12.5 differs
 * from the 45.764 that DatabaseUpgradeTest expects from the bundled file, so reading 12.5 back
 * shows that the downloaded file is the one in use.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ScenarioQueries;

@RunWith(RobolectricTestRunner.class)
public class DatabaseDownloadTest {

    /** Reads a request's head up to its empty line. */
    private static void skipHead(InputStream in) throws Exception {
        // Holds the last four bytes read, because shifting an int left by 8 drops its oldest byte.
        // After a head ends with \r\n\r\n the value is 0x0d0a0d0a and the loop stops; a stream
        // that ends first throws EOFException.
        int last4 = 0;
        while (last4 != 0x0d0a0d0a) {
            int next = in.read();
            if (next < 0) {
                throw new EOFException();
            }
            last4 = (last4 << 8) | next;
        }
    }

    @Test
    public void connectedFirstStartOpensTheDatabaseDownloadedOverTls() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File served = new File(cache, "served.sqlite");
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(served, null);
        database.execSQL("CREATE TABLE parametres (id INTEGER, start_lat REAL, start_lng REAL, step_length REAL,"
                + " debug INTEGER, step_mode INTEGER, start_manuel INTEGER)");
        database.execSQL("INSERT INTO parametres VALUES (1, 12.5, 0, 0, 0, 0, 0)");
        database.close();
        byte[] bytes = Files.readAllBytes(served.toPath());

        // The download host is answered from this machine with a certificate made for it, which
        // the JVM trusts; the JVM's HTTPS proxy points at a tunnel here.
        File keys = new File(cache, "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", keys.getPath(), "-storepass", "changeit", "-alias", "server", "-keyalg", "RSA",
                "-dname", "CN=downloads.example", "-ext", "san=dns:downloads.example", "-validity", "2")
                .inheritIO().start();
        // keytool must exit with 0, or the key store loaded next would be missing.
        assertEquals(0, keytool.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new FileInputStream(keys), "changeit".toCharArray());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, "changeit".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store feeds the trust managers, so the client side accepts the certificate just
        // made.
        trust.init(store);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());

        // Port 0 lets the system pick a free port, which is read back below for the proxy
        // property.
        ServerSocket proxy = new ServerSocket(0);
        Thread tunnel = new Thread(() -> {
            try (Socket client = proxy.accept()) {
                // The first head is the proxy's CONNECT request; the 200 reply tells the client
                // that the tunnel is open before TLS starts on the same socket.
                skipHead(client.getInputStream());
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, "downloads.example", 443, true);
                // The socket runs in server mode because this end answers the client's handshake;
                // the second skipHead then reads the GET request sent inside TLS.
                secure.setUseClientMode(false);
                skipHead(secure.getInputStream());
                OutputStream out = secure.getOutputStream();
                // Content-Length together with Connection: close tells the client where the file
                // ends.
                out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.US_ASCII));
                out.write(bytes);
                out.flush();
                secure.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        tunnel.start();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
        try {
            TestHost.setNetwork(true);
            Robolectric.buildActivity(SplashscreenActivity.class).setup();
            assertEquals(12.5, ScenarioQueries.loadStartSettings().getStartLatitude(), 0);
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
            proxy.close();
        }
    }
}

/*
 * Stand-in backend (not the real service): the key pair and self-signed certificate its https
 * server answers with, made once per JVM by the JDK's keytool and valid for 127.0.0.1 only, and
 * the trust the app's process gives that certificate: HttpsURLConnection's default socket factory
 * and the default trust store (javax.net.ssl.trustStore, which OkHttp's platform trust manager
 * reads) hold the JDK's certificate authorities plus this one certificate.
 */
package standin.backend;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.util.Collections;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

final class Tls {

    private static final String KEYS = "standin.tls.keystore";
    private static final char[] PASSWORD = "standin".toCharArray();

    private Tls() {
    }

    /** The TLS context of the https server; on the first call in the JVM it makes the key pair and installs the trust. */
    static synchronized SSLContext context() throws Exception {
        if (System.getProperty(KEYS) == null) {
            File dir = java.nio.file.Files.createTempDirectory("standin-tls").toFile();
            File keys = new File(dir, "keys.p12");
            File trust = new File(dir, "trust.p12");
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "standin", "-keyalg", "EC", "-groupname", "secp256r1",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1", "-validity", "30",
                    "-storetype", "PKCS12", "-keystore", keys.getPath(),
                    "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (keytool.waitFor() != 0) throw new IllegalStateException("keytool could not make the stand-in's key pair");
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            try {
                KeyStore ca = KeyStore.getInstance(new File(System.getProperty("java.home"), "lib/security/cacerts"), "changeit".toCharArray());
                for (String alias : Collections.list(ca.aliases())) trusted.setCertificateEntry(alias, ca.getCertificate(alias));
            } catch (Exception e) {
                // no readable CA store: the stand-in's certificate is then the only one trusted
            }
            trusted.setCertificateEntry("standin-backend", load(keys).getCertificate("standin"));
            try (OutputStream out = new FileOutputStream(trust)) {
                trusted.store(out, PASSWORD);
            }
            keys.deleteOnExit();
            trust.deleteOnExit();
            dir.deleteOnExit();
            System.setProperty("javax.net.ssl.trustStore", trust.getPath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
            System.setProperty(KEYS, keys.getPath());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(load(new File(System.getProperty(KEYS))), PASSWORD);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(load(new File(System.getProperty("javax.net.ssl.trustStore"))));
        // the first provider's TLS (under Robolectric, Conscrypt: the JDK's own fails there on
        // Conscrypt's EC parameters)
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        return context;
    }

    private static KeyStore load(File file) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASSWORD);
        }
        return store;
    }
}

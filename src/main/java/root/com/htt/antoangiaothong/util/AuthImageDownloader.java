/*
 * Image downloader for Universal Image Loader that opens HTTP or HTTPS connections with the
 * configured timeouts and an optional User-Agent header, following up to five redirects before
 * handing back a buffered stream. Constructing an instance replaces the process-wide default HTTPS
 * socket factory with one whose trust manager delegates every certificate check to the platform's
 * default trust manager. getStreamFromNetwork drives the flow, using createMyConnection for each
 * hop and retryConnectSuccess to test whether a hop stopped redirecting.
 */
package root.com.htt.antoangiaothong.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.assist.FlushedInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class AuthImageDownloader extends BaseImageDownloader {

    /**
     * Sent as the User-Agent header only when non-null and non-empty.
     */
    private String mUserAgent = null;

    public AuthImageDownloader(
            Context context, int connectTimeout,
            int readTimeout, String userAgent) {
        super(context, connectTimeout, readTimeout);
        mUserAgent = userAgent;

        // Runs on every construction, so each new downloader reinstalls the JVM-wide default
        // socket factory for all HttpsURLConnections, not just this downloader's.
        installTrustManager();
    }

    private static final String USER_AGENT_KEY = "User-Agent";

    // check certificates against the platform's trusted ones for all HTTPS connections
    private static void installTrustManager() {
        final X509TrustManager platform;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Takes the first trust manager the factory returns; a null KeyStore makes the factory
            // use the platform's default certificate store.
            platform = (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }
        // Create a trust manager that validates certificate chains as the platform does
        TrustManager[] trustManagers = new TrustManager[]{ new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                        platform.checkClientTrusted(x509Certificates, s);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                        platform.checkServerTrusted(x509Certificates, s);
                    }

                    public X509Certificate[] getAcceptedIssuers() {
                        return platform.getAcceptedIssuers();
                    }}};

        // Each call overwrites the same static default, so the SSL context from trustSSL is the
        // one left installed; both use the same delegating trust managers.
        trustTLS(trustManagers);
        trustSSL(trustManagers);
    }

    private static void trustTLS(TrustManager[] trustManagers) {
        // Install the checking trust manager
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void trustSSL(TrustManager[] trustManagers) {
        // Install the checking trust manager
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustManagers, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
        try {

            HttpURLConnection connection = createMyConnection(imageUri, extra);

            if (connection != null) {
                connection.connect();
                int response = connection.getResponseCode();

                // chuyen huong ko qua 5 lan
                int i = 0;
                // response keeps the first status code and is never updated, so the loop ends by
                // break when a hop answers with a non-3xx code, or after five hops. A relative
                // Location such as "/img.png" makes new URL throw, so createMyConnection returns
                // null and the method returns null.
                while (response / 100 == 3 && i < 5) {
                    String newImageUri = connection
                            .getHeaderField("Location");
                    connection = createMyConnection(newImageUri, extra);
                    if (newImageUri == null || connection == null) {
                        break;
                    }

                    if (retryConnectSuccess(connection)) {
                        break;
                    }
                    i++;
                }

                // After five unresolved redirects the last 3xx connection's body is returned as
                // the stream.
                if (connection != null)
                    return new FlushedInputStream(new BufferedInputStream(
                            connection.getInputStream()));
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Any exception while connecting counts as not succeeded, so the redirect loop moves on to the
     * next hop.
     */
    private boolean retryConnectSuccess(HttpURLConnection connection) {
        try {
            connection.connect();
            int responseCode = connection.getResponseCode();

            // khong phai 3xx la success
            return responseCode / 100 != 3;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Creating the connection does not connect; connectTimeout and readTimeout are the values
     * passed to the superclass constructor. Returns null on any IOException, including a
     * MalformedURLException from a null or relative URI.
     */
    private HttpURLConnection createMyConnection(String imageUri, Object extra) {
        HttpURLConnection conn;
        URL url;

        try {
            url = new URL(imageUri);

            if (Scheme.ofUri(imageUri) == Scheme.HTTPS) {
                conn = (HttpsURLConnection) url.openConnection();
            } else
                conn = (HttpURLConnection) url.openConnection();


            // Additional headers
            if (mUserAgent != null && !mUserAgent.isEmpty()) {
                conn.setRequestProperty(USER_AGENT_KEY, mUserAgent);
            }

            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            return conn;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }


    }
}

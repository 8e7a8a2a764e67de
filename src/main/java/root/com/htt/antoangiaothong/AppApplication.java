/*
 * Process-wide Application that, once in onCreate, initializes Realm, builds the Dagger
 * application component, configures the shared Universal Image Loader and turns on Firebase
 * Realtime Database offline persistence. Realm.init runs first, even before super.onCreate, so
 * Realm is ready before any later step. The instance stores itself in a static field so other code
 * can reach it through get().
 */
package root.com.htt.antoangiaothong;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import io.realm.Realm;

import root.com.htt.antoangiaothong.di.component.ApplicationComponent;
import root.com.htt.antoangiaothong.di.component.DaggerApplicationComponent;
import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.model.CauhoiModel;
import root.com.htt.antoangiaothong.model.LuatxuphatModel;
import root.com.htt.antoangiaothong.util.AuthImageDownloader;

public class AppApplication extends Application {
    /**
     * Set in onCreate, so get() returns null if it is called before the application has been
     * created.
     */
    private static AppApplication application;
    private ApplicationComponent mComponent;

    @Override public void onCreate() {
        Realm.init(this);
        super.onCreate();
        this.application = this;
        initApplication();
        initImageLoader();
        initFirebase();
    }

    private void initFirebase() {
        FirebaseApp.initializeApp(this);
        // Firebase requires persistence to be enabled before any other use of this database
        // instance, so this call must stay ahead of the keepSynced calls and of any other database
        // access in the app.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        FirebaseDatabase.getInstance().getReference().child(CauhoiModel.TableName).keepSynced(true);
        FirebaseDatabase.getInstance().getReference().child(LuatxuphatModel.TableName).keepSynced(true);

    }

    private void initApplication() {
        mComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // The generated component's inject for AppApplication is a no-op, so this call sets no
        // fields.
        mComponent.inject(this);
    }

    public static AppApplication get() {
        return application;
    }

    private void initImageLoader() {
        // The WebView is created only to read the device's default user agent string, which the
        // image downloader is given.
        WebView webView = new WebView(this);
        webView.setWebChromeClient(new WebChromeClient());
        String userAgent = webView.getSettings().getUserAgentString();

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point pointSize = new Point();
        display.getSize(pointSize);

        // Disk-cached images are limited to three quarters of the screen size; on a 1080x1920
        // screen, 1080*3/4 = 810 and 1920*3/4 = 1440.
        int width = pointSize.x * 3/4;
        int height = pointSize.y * 3/4;

        // Three loader threads, one cached size per image in memory, a memory cache of 10% of
        // available app memory, a 50 MB disk cache (52,428,800 bytes) with files named by the MD5
        // of the image URI, and LIFO order so the most recently requested images load first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .threadPriority(3).threadPoolSize(3)
                .imageDownloader(new AuthImageDownloader(this, 5000, 20000, userAgent))
                .denyCacheImageMultipleSizesInMemory().memoryCacheSizePercentage(10)
                .diskCacheSize(50 * 1024 * 1024).diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheExtraOptions(width, height, null)
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }
}

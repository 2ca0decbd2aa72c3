package com.teldevan.picturize.ai.photo.generator;

import android.app.Application;
import androidx.core.content.FileProvider;
import java.lang.reflect.Field;
import java.util.Map;
import local.imageserver.ImageServer;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** A later run of the app (language already chosen) with the image server stand-in up for each test. */
public abstract class WithImageServer {

    protected Application app;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        AppDriver.languageChosen();
        ImageServer.start(app);
        // Each test has its own data directory, but FileProvider keeps the roots it resolved first.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopServer() {
        ImageServer.stop();
    }
}

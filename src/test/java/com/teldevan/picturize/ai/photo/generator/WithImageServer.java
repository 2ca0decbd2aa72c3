package com.teldevan.picturize.ai.photo.generator;

import android.app.Application;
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
    }

    @After
    public void stopServer() {
        ImageServer.stop();
    }
}

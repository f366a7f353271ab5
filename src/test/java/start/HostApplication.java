package start;

import java.io.File;

import config.MyApplication;

/**
 * The app's own application class as a device runs it: a device gives every app a native library
 * folder, Robolectric gives none, and Fresco's loader reads it on start.
 */
public class HostApplication extends MyApplication {
    @Override
    public void onCreate() {
        File libs = new File(getFilesDir(), "lib");
        libs.mkdirs();
        getApplicationInfo().nativeLibraryDir = libs.getPath();
        super.onCreate();
    }
}

/*
 * Loads the system build.prop file from Environment.getRootDirectory into a Properties table when
 * constructed, then answers key lookups from it.
 */
package app.push.net;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildPropReader {
    public Properties properties = new Properties();

    public BuildPropReader() throws IOException {
        // The constructor throws IOException when the file cannot be opened or read.
        FileInputStream is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        properties.load(is);
        is.close();
    }

    public static BuildPropReader loadDefault() throws IOException {
        return new BuildPropReader();
    }

    public String getProperty(String key) {
        // Returns null for a key absent from the file.
        return properties.getProperty(key);
    }
}

package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the physics library's ResourceLoader: finds a resource on the class path, then in each search path. */
public class ResourceLoader {
    private static final List<String> searchPaths = new ArrayList<>();

    public static void addSearchPath(String path) {
        if (!searchPaths.contains(path)) searchPaths.add(path);
    }

    /** The resource's URL, or null where neither the class path nor a search path holds it */
    public static URL getResource(String name) {
        ClassLoader loader = ResourceLoader.class.getClassLoader();
        URL url = loader.getResource(name);
        for (int i = 0; url == null && i < searchPaths.size(); i++) {
            url = loader.getResource(searchPaths.get(i) + name);
            File file = new File(searchPaths.get(i), name);
            if (url == null && file.isFile()) {
                try {
                    url = file.toURI().toURL();
                } catch (java.net.MalformedURLException exc) {
                    // a file's own path is always a URL
                }
            }
        }
        return url;
    }
}

// Stand-in for the runtime's resource loader: search paths, and a look-up on the class path, as a file or as a URL.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  // The name as it is first, then behind each search path; null when none holds it.
  public static URL getResource(String name) {
    URL url = find(name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i) + name);
    return url;
  }

  private static URL find(String path) {
    URL url = ResourceLoader.class.getResource(path.startsWith("/") ? path : "/" + path);
    try {
      if (url == null && new File(path).isFile()) url = new File(path).toURI().toURL();
      if (url == null && path.contains(":")) {
        URL candidate = new URL(path.replace(" ", "%20"));
        try (InputStream in = candidate.openStream()) {
          url = candidate;
        }
      }
    } catch (IOException exception) {
      return null;
    }
    return url;
  }
}

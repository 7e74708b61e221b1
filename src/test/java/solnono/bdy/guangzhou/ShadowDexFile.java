/*
 * Robolectric shadow for DexFile: the constructor and close do nothing, and entries lists every
 * compiled class under the directory that holds App.class, each as a dotted class name, in place
 * of the entries of a dex file.
 */
package solnono.bdy.guangzhou;

import dalvik.system.DexFile;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: lists the app's class folder where a phone would read the APK's dex, so that
 * ARouter's own init finds the route classes.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        File root = classFolder();
        collect(root, root, names);
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    /**
     * Strips the class's relative resource path from its file path, so
     * .../classes/solnono/bdy/guangzhou/App.class gives .../classes/; App must be loaded from a
     * directory, because the resource URL is turned into a File.
     */
    private static File classFolder() {
        String resource = App.class.getName().replace('.', '/') + ".class";
        try {
            File classFile = new File(App.class.getClassLoader().getResource(resource).toURI());
            return new File(classFile.getPath().substring(0, classFile.getPath().length() - resource.length()));
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collect(File root, File dir, List<String> names) {
        // listFiles returns null for a path it cannot list, which ends that branch without adding
        // names.
        File[] kids = dir.listFiles();
        if (kids == null) {
            return;
        }
        for (File kid : kids) {
            if (kid.isDirectory()) {
                collect(root, kid, names);
            } else if (kid.getName().endsWith(".class")) {
                String rel = root.toPath().relativize(kid.toPath()).toString();
                // Drops the six characters of ".class" and turns separators into dots, so
                // solnono/bdy/guangzhou/App$1.class becomes solnono.bdy.guangzhou.App$1; inner
                // classes are listed too.
                names.add(rel.substring(0, rel.length() - 6).replace(File.separatorChar, '.'));
            }
        }
    }
}

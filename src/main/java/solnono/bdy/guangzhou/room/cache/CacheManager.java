/*
 * Saves one object per key as a file in the cache directory's list_cache folder, using Java
 * serialization, and reads it back. Both methods share one class lock, so a read never overlaps a
 * write made through this class.
 */
package solnono.bdy.guangzhou.room.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import solnono.bdy.guangzhou.App;

/**
 * 列表首页缓存：每个 key 一个文件，放在应用缓存目录下，Java 序列化保存。调用方在 IO 线程里用。
 */
public class CacheManager {

    private static File getFile(String key) {
        // The folder is created on first use, for reads as well as writes.
        File dir = new File(App.getInstance().getCacheDir(), "list_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, key);
    }

    public static synchronized void save(String key, Object value) {
        File file = getFile(key);
        // try-with-resources closes the stream before the catch runs, so the failed file can be
        // deleted.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            // not Serializable or disk error: drop the half-written file
            file.delete();
        }
    }

    public static synchronized Object getCache(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            // A file that cannot be read or deserialized gives null, just as a missing one does.
            return null;
        }
    }
}

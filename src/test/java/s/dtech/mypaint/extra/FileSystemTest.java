/*
 * Checks that copying a file keeps its bytes, picks numbered names when the target exists and
 * returns null for a missing source, and that names split at the last dot.
 */
package s.dtech.mypaint.extra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileSystemTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void copyFileWritesTheBytesAndTakesAFreeNameForAnExistingTarget() throws Exception {
        byte[] data = new byte[3000];
        // Casting to byte wraps every 256, so the 3000 bytes repeat a varied pattern.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        File src = tmp.newFile("src.bin");
        Files.write(src.toPath(), data);
        String target = new File(tmp.getRoot(), "photo.png").getPath();
        // Renamed copies come back as the absolute folder plus the new name.
        String dir = tmp.getRoot().getAbsolutePath() + '/';

        assertEquals(target, FileSystem.copyFile(src.getPath(), target));
        // The number goes between the base name and the extension: photo.png, then photo_1.png,
        // then photo_2.png.
        assertEquals(dir + "photo_1.png", FileSystem.copyFile(src.getPath(), target));
        assertEquals(dir + "photo_2.png", FileSystem.copyFile(src.getPath(), target));
        assertArrayEquals(data, Files.readAllBytes(new File(dir + "photo_2.png").toPath()));

        assertNull(FileSystem.copyFile(dir + "missing.png", dir + "out.png"));
    }

    @Test
    public void nameAndExtensionSplitAtTheLastDot() {
        assertEquals("png", FileSystem.getFileExtension("my.photo.png"));
        assertEquals("my.photo", FileSystem.getFileName("my.photo.png"));
    }
}

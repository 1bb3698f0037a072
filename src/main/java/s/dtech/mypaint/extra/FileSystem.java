package s.dtech.mypaint.extra;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileSystem {
    // Copies the file; if the target exists, a free "name_N.ext" is used. Returns the written path or null.
    public static String copyFile(String inputPath, String outputPath) {
        FileInputStream in = null;
        FileOutputStream out = null;
        String result = null;
        try{
            File f = new File(outputPath);
            if(f.exists()){
                int idx = 1;
                // Example: if "photo.png" and "photo_1.png" both exist, this writes "photo_2.png".
                String name = getFileName(f.getName());
                String ext = getFileExtension(f.getName());
                String parent = f.getParentFile().getAbsolutePath()+'/';
                String fname = parent + name+'_'+idx+'.'+ext;
                while(new File(fname).exists()){
                    fname = parent + name+'_'+idx+'.'+ext;
                    idx++;
                }
                outputPath = fname;
            }
            in = new FileInputStream(inputPath);
            out = new FileOutputStream(outputPath);
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at the end of the stream, which ends the loop.
            while((read = in.read(buffer)) > 0){
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
            result = outputPath;
        }
        catch(Exception e){
        }
        // Any failure, including a source that can't be opened, returns null.
        return result;
    }



    public static String getFileExtension(String filename)
    {
        // With no dot the whole name is returned, because -1 + 1 = 0.
        int dotposition = filename.lastIndexOf('.');
        return filename.substring(dotposition+1, filename.length());
    }
    public static String getFileName(String filename)
    {
        // The name must contain a dot: with none, substring(0, -1) throws.
        int dotposition = filename.lastIndexOf('.');
        return filename.substring(0, dotposition);
    }
}

/*
 * Copies files and splits file names into a base name and an extension. copyFile never overwrites:
 * when the target exists, it builds a numbered name in the same folder from getFileName and
 * getFileExtension, then streams the bytes in 1 KB chunks. Any failure is swallowed and reported
 * as a null return.
 */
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
                String name = getFileName(f.getName());
                String ext = f.getName().indexOf('.') < 0 ? "" : '.'+getFileExtension(f.getName());
                String parent = f.getParentFile().getAbsolutePath()+'/';
                String fname = parent + name+'_'+idx+ext;
                // For example, copying to "a.png" when "a.png" exists and "a_1.png" does not
                // yields "a_1.png"; the loop tries higher numbers while names are taken.
                while(new File(fname).exists()){
                    fname = parent + name+'_'+idx+ext;
                    idx++;
                }
                outputPath = fname;
            }
            in = new FileInputStream(inputPath);
            out = new FileOutputStream(outputPath);
            byte[] buffer = new byte[1024];
            int read;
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
        finally{
            // Closing again in finally covers exits from the middle of the try. After a normal run
            // the streams are already closed here.
            try{ if(in != null) in.close(); }catch(Exception e){}
            try{ if(out != null) out.close(); }catch(Exception e){}
        }
        return result;
    }



    public static String getFileExtension(String filename)
    {
        int dotposition = filename.lastIndexOf('.');
        // With no dot, lastIndexOf gives -1 and the whole name comes back; copyFile checks for a
        // dot before calling this.
        return filename.substring(dotposition+1, filename.length());
    }
    public static String getFileName(String filename)
    {
        // With no dot the whole name is returned.
        int dotposition = filename.lastIndexOf('.');
        return dotposition < 0 ? filename : filename.substring(0, dotposition);
    }
}

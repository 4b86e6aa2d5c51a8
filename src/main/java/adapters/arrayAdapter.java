/*
 * Holds one listed file as a name and path pair, set once by the constructor and only read
 * afterwards through the two getters.
 */
package adapters;

// One entry of the status folder: the file's name and its absolute path.
public class arrayAdapter {

    private String fileName;
    private String filePath;

    public arrayAdapter(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}

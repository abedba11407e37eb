package filter;

/**
 * The training manual category a book list is loaded for; the home screen sends its id.
 */
public class TrainingManualCategory {
    private String id;

    public String getId() {
        return id;
    }
}

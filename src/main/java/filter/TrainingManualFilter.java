package filter;

/**
 * A chip of the training manual filters: the type id the books are matched on, the label shown,
 * and how many books it holds ("all" first, then one per book type).
 */
public class TrainingManualFilter {
    private final String id;
    private final String name;
    private final int count;

    public TrainingManualFilter(String id, String name, int count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}

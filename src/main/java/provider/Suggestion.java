package provider;

/**
 * One entry a suggestion panel can show. The provider that made it also builds its row view.
 */
public interface Suggestion {
}

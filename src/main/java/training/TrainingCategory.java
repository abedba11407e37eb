package training;

/**
 * One training category or sub-category as training/get-category and training/get-sub-category
 * list them. No caller reads a field of it yet.
 */
public class TrainingCategory {
}

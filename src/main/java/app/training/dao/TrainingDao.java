package app.training.dao;

/**
 * The training manual store of AppDatabase (tables TrainingEntity, TrainingContentEntity,
 * TrainingContainerEntity). No query is asked of it yet.
 */
public interface TrainingDao {
}

package app.pelrotro.task;

/**
 * Holds no members.
 */
public class SyncTaskConstants {
}
